/*
 * Declares the typed handle for the main layout: a FrameLayout, five TextView tabs and a bindable
 * MainViewModel. Instances come from inflate, which builds R.layout.activity_main, or from bind,
 * which wraps an already inflated tree of that layout. Both return the concrete subclass that
 * assigns the view fields. The view model is exposed through getMainViewModel, and the setter is
 * left to the subclass.
 */
package com.example.avicanton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.avicanton.R;
import com.example.avicanton.vm.MainViewModel;

/**
 * Binding for R.layout.activity_main: the main screen; it exposes the fragment container and the
 * five tabs.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameMain;

  @NonNull
  public final TextView tabCommunityMain;

  @NonNull
  public final TextView tabHomeMain;

  @NonNull
  public final TextView tabMemberMain;

  @NonNull
  public final TextView tabMoneyMain;

  @NonNull
  public final TextView tabSortMain;

  /**
   * Null until setMainViewModel stores a model.
   */
  @Bindable
  protected MainViewModel mMainViewModel;

  /**
   * Stores each view once. Because the fields are final, the set of views cannot change for the
   * life of the binding.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameMain, TextView tabCommunityMain, TextView tabHomeMain,
      TextView tabMemberMain, TextView tabMoneyMain, TextView tabSortMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameMain = frameMain;
    this.tabCommunityMain = tabCommunityMain;
    this.tabHomeMain = tabHomeMain;
    this.tabMemberMain = tabMemberMain;
    this.tabMoneyMain = tabMoneyMain;
    this.tabSortMain = tabSortMain;
  }

  /**
   * The subclass implementation decides whether storing a model schedules a rebind.
   */
  public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

  @Nullable
  public MainViewModel getMainViewModel() {
    return mMainViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters. With true, the inflated tree is
   * added to root as a child.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the layout parameters on the layout's root element take effect only once
   * the view is added to a parent.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from R.layout.activity_main.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
