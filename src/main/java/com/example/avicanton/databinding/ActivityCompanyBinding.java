/*
 * Data binding class for the activity_company layout. It exposes a search field with a clear icon
 * and search text, a back image, a RecyclerView and a SmartRefreshLayout. It also holds a
 * CompanyViewModel variable whose setter a subclass implements. Its static factories inflate the
 * layout or bind an existing view, using the default binding component unless one is given.
 */
package com.example.avicanton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.avicanton.R;
import com.example.avicanton.vm.CompanyViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityCompanyBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClearText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvSearch;

  /**
   * Null until setCompanyViewModel is called on the concrete subclass.
   */
  @Bindable
  protected CompanyViewModel mCompanyViewModel;

  /**
   * Assigns the six views as passed. Callers must keep the parameter order, since both ImageViews
   * share a type and a swap would still compile.
   */
  protected ActivityCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ImageView ivBack, ImageView ivClearText, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivClearText = ivClearText;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvSearch = tvSearch;
  }

  public abstract void setCompanyViewModel(@Nullable CompanyViewModel companyViewModel);

  @Nullable
  public CompanyViewModel getCompanyViewModel() {
    return mCompanyViewModel;
  }

  @NonNull
  public static ActivityCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default component for the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root or only uses root for its
    // layout parameters.
    return ViewDataBinding.<ActivityCompanyBinding>inflateInternal(inflater, R.layout.activity_company, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root comes back detached.
    return ViewDataBinding.<ActivityCompanyBinding>inflateInternal(inflater, R.layout.activity_company, null, false, component);
  }

  public static ActivityCompanyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCompanyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_company; the result is cast to this type.
    return (ActivityCompanyBinding)bind(component, view, R.layout.activity_company);
  }
}
