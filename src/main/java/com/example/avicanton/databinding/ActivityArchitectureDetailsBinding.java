/*
 * Data binding class for the activity_architecture_details layout. It exposes a horizontal bar
 * chart, a back image, a company row with its text and a title as final fields. It carries an
 * ArchitectureDetailsViewModel variable whose setter the generated Impl subclass supplies. Its
 * static factories inflate the layout or bind an existing view, defaulting to DataBindingUtil's
 * default component.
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
import com.example.avicanton.vm.ArchitectureDetailsViewModel;
import com.github.mikephil.charting.charts.HorizontalBarChart;

public abstract class ActivityArchitectureDetailsBinding extends ViewDataBinding {
  @NonNull
  public final HorizontalBarChart horizontalBarChart;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llCompany;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvTitle;

  /**
   * Read through getArchitectureDetailsViewModel; null until the Impl setter stores a model.
   */
  @Bindable
  protected ArchitectureDetailsViewModel mArchitectureDetailsViewModel;

  /**
   * The view arguments are stored in the order received; the Impl subclass supplies them from its
   * mapped bindings array.
   */
  protected ActivityArchitectureDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HorizontalBarChart horizontalBarChart, ImageView ivBack,
      LinearLayout llCompany, TextView tvCompany, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.horizontalBarChart = horizontalBarChart;
    this.ivBack = ivBack;
    this.llCompany = llCompany;
    this.tvCompany = tvCompany;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented in ActivityArchitectureDetailsBindingImpl, which only stores the model.
   */
  public abstract void setArchitectureDetailsViewModel(
      @Nullable ArchitectureDetailsViewModel architectureDetailsViewModel);

  @Nullable
  public ArchitectureDetailsViewModel getArchitectureDetailsViewModel() {
    return mArchitectureDetailsViewModel;
  }

  /**
   * Delegates to the four-argument overload with the default component.
   */
  @NonNull
  public static ActivityArchitectureDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityArchitectureDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root and attaches to it only when attachToRoot is true.
    return ViewDataBinding.<ActivityArchitectureDetailsBinding>inflateInternal(inflater, R.layout.activity_architecture_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityArchitectureDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Used for inflating without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityArchitectureDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false leaves the inflated root detached, for the caller to
    // place.
    return ViewDataBinding.<ActivityArchitectureDetailsBinding>inflateInternal(inflater, R.layout.activity_architecture_details, null, false, component);
  }

  public static ActivityArchitectureDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityArchitectureDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from activity_architecture_details and casts the generic binding to
    // this type.
    return (ActivityArchitectureDetailsBinding)bind(component, view, R.layout.activity_architecture_details);
  }
}
