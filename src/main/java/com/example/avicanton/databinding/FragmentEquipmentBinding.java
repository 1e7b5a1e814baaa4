/*
 * Gives typed access to the views of fragment_equipment, including a ListView and a
 * com.suke.widget SwitchButton, and holds an EquipmentViewModel. Each static inflate and bind
 * method ends in a ViewDataBinding helper called with R.layout.fragment_equipment. The concrete
 * subclass finds the views, and the protected constructor stores each one in a final field.
 */
package com.example.avicanton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.avicanton.R;
import com.example.avicanton.vm.EquipmentViewModel;
import com.suke.widget.SwitchButton;

public abstract class FragmentEquipmentBinding extends ViewDataBinding {
  /**
   * Each view field is final and is filled once in the constructor by the subclass.
   */
  @NonNull
  public final LinearLayout llCompany;

  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final ListView treeview;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written only by the subclass setter, and null until that setter is called.
   */
  @Bindable
  protected EquipmentViewModel mEquipmentViewModel;

  protected FragmentEquipmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llCompany, SwitchButton switchButton, ListView treeview, TextView tv1,
      TextView tvCompany, TextView tvTitle) {
    // The subclass passes 0 here, so no observable field is tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.llCompany = llCompany;
    this.switchButton = switchButton;
    this.treeview = treeview;
    this.tv1 = tv1;
    this.tvCompany = tvCompany;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented by the subclass, which only stores the value, including null.
   */
  public abstract void setEquipmentViewModel(@Nullable EquipmentViewModel equipmentViewModel);

  @Nullable
  public EquipmentViewModel getEquipmentViewModel() {
    return mEquipmentViewModel;
  }

  @NonNull
  public static FragmentEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the next overload performs the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_equipment, attaching it to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentEquipmentBinding>inflateInternal(inflater, R.layout.fragment_equipment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; see the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the root detached, so the caller must add it.
    return ViewDataBinding.<FragmentEquipmentBinding>inflateInternal(inflater, R.layout.fragment_equipment, null, false, component);
  }

  public static FragmentEquipmentBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_equipment.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEquipmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from fragment_equipment, whose id drives the lookup.
    return (FragmentEquipmentBinding)bind(component, view, R.layout.fragment_equipment);
  }
}
