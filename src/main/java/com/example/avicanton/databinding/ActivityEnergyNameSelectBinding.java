/*
 * Declares the typed handle for the energy name picker layout: three view references filled once
 * by the generated subclass, plus a @Bindable view model slot whose setter the subclass supplies.
 * Every inflate and bind overload resolves to R.layout.activity_energy_name_select. The overloads
 * without a component pass DataBindingUtil's default one.
 */
package com.example.avicanton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.avicanton.R;
import com.example.avicanton.vm.EnergyNameSelectViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for R.layout.activity_energy_name_select: the energy-name picker.
 */
public abstract class ActivityEnergyNameSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Null until setEnergyNameSelectViewModel stores a model; the getter returns it unchanged.
   */
  @Bindable
  protected EnergyNameSelectViewModel mEnergyNameSelectViewModel;

  /**
   * _localFieldCount is the number of observed fields in the subclass; the generated
   * implementation passes 1, for rvVis.
   */
  protected ActivityEnergyNameSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setEnergyNameSelectViewModel(
      @Nullable EnergyNameSelectViewModel energyNameSelectViewModel);

  @Nullable
  public EnergyNameSelectViewModel getEnergyNameSelectViewModel() {
    return mEnergyNameSelectViewModel;
  }

  @NonNull
  public static ActivityEnergyNameSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEnergyNameSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is deprecated, but inflateInternal still takes it and builds the
    // binding for this layout id.
    return ViewDataBinding.<ActivityEnergyNameSelectBinding>inflateInternal(inflater, R.layout.activity_energy_name_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEnergyNameSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEnergyNameSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller adds the returned root view itself.
    return ViewDataBinding.<ActivityEnergyNameSelectBinding>inflateInternal(inflater, R.layout.activity_energy_name_select, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_energy_name_select layout.
   */
  public static ActivityEnergyNameSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEnergyNameSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id matching this class.
    return (ActivityEnergyNameSelectBinding)bind(component, view, R.layout.activity_energy_name_select);
  }
}
