/*
 * Typed handle on the fragment_energy_consumption layout. It exposes eight views as final fields
 * (a company row, text labels, an image, a pull-to-refresh container and a list) and has one
 * bindable slot for an EnergyConsumptionViewModel. Instances come from an inflate overload, or
 * from bind on an existing view. Every path ends in inflateInternal or bind with the same layout
 * id, and the subclass implements the setter and the visibility binding of the list.
 */
package com.example.avicanton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.avicanton.R;
import com.example.avicanton.vm.EnergyConsumptionViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The constructor assigns each view field once; only the list's visibility is driven by the view
 * model, and the other views are left for code to fill.
 */
public abstract class FragmentEnergyConsumptionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivVct;

  @NonNull
  public final LinearLayout llCompany;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvDay;

  /**
   * Only the subclass setter writes this field; the getter returns null until a model has been
   * set.
   */
  @Bindable
  protected EnergyConsumptionViewModel mEnergyConsumptionViewModel;

  /**
   * The subclass passes 1 as _localFieldCount, reserving the one observable slot it uses for the
   * list's visibility LiveData.
   */
  protected FragmentEnergyConsumptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivVct, LinearLayout llCompany, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TextView tvAdd, TextView tvCompany, TextView tvData,
      TextView tvDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVct = ivVct;
    this.llCompany = llCompany;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvAdd = tvAdd;
    this.tvCompany = tvCompany;
    this.tvData = tvData;
    this.tvDay = tvDay;
  }

  public abstract void setEnergyConsumptionViewModel(
      @Nullable EnergyConsumptionViewModel energyConsumptionViewModel);

  @Nullable
  public EnergyConsumptionViewModel getEnergyConsumptionViewModel() {
    return mEnergyConsumptionViewModel;
  }

  @NonNull
  public static FragmentEnergyConsumptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so callers don't have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnergyConsumptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params, and the caller must attach the
    // returned view itself.
    return ViewDataBinding.<FragmentEnergyConsumptionBinding>inflateInternal(inflater, R.layout.fragment_energy_consumption, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEnergyConsumptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnergyConsumptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No container is given, so the root gets no parent layout params.
    return ViewDataBinding.<FragmentEnergyConsumptionBinding>inflateInternal(inflater, R.layout.fragment_energy_consumption, null, false, component);
  }

  public static FragmentEnergyConsumptionBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEnergyConsumptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view was inflated from fragment_energy_consumption.
    return (FragmentEnergyConsumptionBinding)bind(component, view, R.layout.fragment_energy_consumption);
  }
}
