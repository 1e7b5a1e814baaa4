/*
 * Base activity for the data-binding pattern. onCreate fixes the order binding, view model,
 * variable and lifecycle owner before the two hooks, so initData and initViewObservable can use
 * both binding and viewModel. createViewModel is shared with BaseFragmentMVVM.
 */
package com.weldevel.mvvmsmart.base;

import android.app.Application;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Binds the layout from initContentView, creates the view model named by the subclass's second
 * type argument, hands it to the layout under initVariableId, then runs initData and
 * initViewObservable.
 */
public abstract class BaseActivityMVVM<V extends ViewDataBinding, VM extends BaseViewModelMVVM> extends SwipeBackActivity {
    protected V binding;
    protected VM viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        // ViewModelProvider returns the instance kept for this activity, so after rotation the
        // same view model comes back.
        viewModel = createViewModel(this, getClass(), getApplication());
        binding.setVariable(initVariableId(), viewModel);
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        binding.setLifecycleOwner(this);
        initData();
        initViewObservable();
    }

    @SuppressWarnings("unchecked")
    static <T extends BaseViewModelMVVM> T createViewModel(ViewModelStoreOwner owner, Class<?> cls, Application app) {
        // Walks up from the concrete class to the first superclass written with type arguments:
        // for B extends A extends BaseActivityMVVM<ABinding, AVM>, one step up. With none, it
        // reaches Object, and the null superclass throws.
        Type type = cls.getGenericSuperclass();
        while (!(type instanceof ParameterizedType)) {
            cls = cls.getSuperclass();
            type = cls.getGenericSuperclass();
        }
        // Index 1 is the view model argument; it must be a concrete class, or the cast to Class
        // fails.
        Class<T> vmClass = (Class<T>) ((ParameterizedType) type).getActualTypeArguments()[1];
        // AndroidViewModelFactory builds the class through its constructor that takes an
        // Application, as BaseViewModelMVVM has.
        return new ViewModelProvider(owner, ViewModelProvider.AndroidViewModelFactory.getInstance(app)).get(vmClass);
    }

    public abstract int initContentView(Bundle savedInstanceState);

    public abstract int initVariableId();

    public void initData() {
    }

    public void initViewObservable() {
    }
}
