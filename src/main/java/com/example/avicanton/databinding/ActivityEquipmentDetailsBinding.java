/*
 * Exposes the nine views with ids in the equipment details layout, and holds the view model
 * assigned to it. Those views are two line charts, a bar chart, two year rows with their labels, a
 * back icon and a title. Instances come only from the static inflate or bind factories. Each
 * factory passes the layout id to the data binding runtime, which constructs the concrete
 * subclass. That subclass fills every final view field once, and its setter is the only writer of
 * the model field returned by the getter.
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

import com.example.avicanton.R;
import com.example.avicanton.vm.EquipmentDetailsViewModel;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;

/**
 * Binding for R.layout.activity_equipment_details: the meter details: daily and monthly lines, the
 * annual comparison bars and their year rows.
 */
public abstract class ActivityEquipmentDetailsBinding extends ViewDataBinding {
  /**
   * The chart fields are library chart views. The binding only keeps the references; no chart data
   * or styling is set here.
   */
  @NonNull
  public final BarChart chart2;

  @NonNull
  public final LineChart chartDay;

  @NonNull
  public final LineChart chartMonth;

  @NonNull
  public final ImageView ivBack;

  /**
   * A row container and its label are separate fields, so a caller can attach behaviour to the row
   * and change the label text independently.
   */
  @NonNull
  public final LinearLayout llContrastYear;

  @NonNull
  public final LinearLayout llThisYear;

  @NonNull
  public final TextView tvContrastYear;

  @NonNull
  public final TextView tvThisYear;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected EquipmentDetailsViewModel mEquipmentDetailsViewModel;

  /**
   * Views are received in field-name order, so the subclass must pass bindings[9] first for chart2
   * even though that is the last layout slot.
   */
  protected ActivityEquipmentDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BarChart chart2, LineChart chartDay, LineChart chartMonth,
      ImageView ivBack, LinearLayout llContrastYear, LinearLayout llThisYear,
      TextView tvContrastYear, TextView tvThisYear, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart2 = chart2;
    this.chartDay = chartDay;
    this.chartMonth = chartMonth;
    this.ivBack = ivBack;
    this.llContrastYear = llContrastYear;
    this.llThisYear = llThisYear;
    this.tvContrastYear = tvContrastYear;
    this.tvThisYear = tvThisYear;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented in the subclass; null simply clears the stored model.
   */
  public abstract void setEquipmentDetailsViewModel(
      @Nullable EquipmentDetailsViewModel equipmentDetailsViewModel);

  @Nullable
  public EquipmentDetailsViewModel getEquipmentDetailsViewModel() {
    return mEquipmentDetailsViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static ActivityEquipmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component as Object and forwards it with this layout's id to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ActivityEquipmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEquipmentDetailsBinding>inflateInternal(inflater, R.layout.activity_equipment_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so getRoot() must be placed into a hierarchy by the
   * caller.
   */
  @NonNull
  public static ActivityEquipmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEquipmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEquipmentDetailsBinding>inflateInternal(inflater, R.layout.activity_equipment_details, null, false, component);
  }

  /**
   * Binds an already inflated view tree of this layout using the default component.
   */
  public static ActivityEquipmentDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEquipmentDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityEquipmentDetailsBinding)bind(component, view, R.layout.activity_equipment_details);
  }
}
