/*
 * Declares the typed handle for the company tree layout: five view references filled once by the
 * generated subclass, plus a @Bindable company tree view model slot whose setter the subclass
 * supplies. Every inflate and bind overload ends in inflateInternal or bind with
 * R.layout.activity_company_tree, so the returned binding is always for that layout.
 */
package com.example.avicanton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.avicanton.R;
import com.example.avicanton.vm.CompanyTreeViewModel;

/**
 * Binding for R.layout.activity_company_tree: the organisation tree and its join-success panel.
 */
public abstract class ActivityCompanyTreeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llJoinSuccess;

  @NonNull
  public final ListView lvTree;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until setCompanyTreeViewModel stores a model.
   */
  @Bindable
  protected CompanyTreeViewModel mCompanyTreeViewModel;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the view arguments come
   * from its mapped bindings array.
   */
  protected ActivityCompanyTreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, LinearLayout llJoinSuccess, ListView lvTree, TextView tvOk,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llJoinSuccess = llJoinSuccess;
    this.lvTree = lvTree;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  public abstract void setCompanyTreeViewModel(@Nullable CompanyTreeViewModel companyTreeViewModel);

  @Nullable
  public CompanyTreeViewModel getCompanyTreeViewModel() {
    return mCompanyTreeViewModel;
  }

  @NonNull
  public static ActivityCompanyTreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is the one set app-wide through DataBindingUtil, or null when none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompanyTreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCompanyTreeBinding>inflateInternal(inflater, R.layout.activity_company_tree, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCompanyTreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompanyTreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCompanyTreeBinding>inflateInternal(inflater, R.layout.activity_company_tree, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_company_tree layout.
   */
  public static ActivityCompanyTreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCompanyTreeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id matching this binding class.
    return (ActivityCompanyTreeBinding)bind(component, view, R.layout.activity_company_tree);
  }
}
