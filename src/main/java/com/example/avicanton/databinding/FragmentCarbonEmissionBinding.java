/*
 * Typed handle on the fragment_carbon_emission layout. It exposes thirteen views as final fields:
 * a company row, text labels, three line charts, a bar chart and a MyImageView. It also has one
 * bindable slot for a CarbonEmissionViewModel. Instances come from an inflate overload, or from
 * bind on a view that is already inflated. Every path ends in ViewDataBinding.inflateInternal or
 * bind with the same layout id, and the subclass implements setCarbonEmissionViewModel.
 */
package com.example.avicanton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.avicanton.R;
import com.example.avicanton.vm.CarbonEmissionViewModel;
import com.example.avicanton.widget.MyImageView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;

/**
 * No layout expression fills these views, so chart data and label text have to be set by code
 * through these fields.
 */
public abstract class FragmentCarbonEmissionBinding extends ViewDataBinding {
  @NonNull
  public final LineChart chart1;

  @NonNull
  public final BarChart chart2;

  @NonNull
  public final LineChart dayChart;

  @NonNull
  public final MyImageView ivLevel;

  @NonNull
  public final LinearLayout llCompany;

  @NonNull
  public final LineChart monthChart;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPlan;

  @NonNull
  public final TextView tvQuota;

  @NonNull
  public final TextView tvYear;

  /**
   * Holds the model last passed to setCarbonEmissionViewModel; it is null until then.
   */
  @Bindable
  protected CarbonEmissionViewModel mCarbonEmissionViewModel;

  /**
   * The parameters follow alphabetical field order, not the order in the layout; the subclass
   * picks each view out of its bindings array by index, and a mismatch there would fail at the
   * cast.
   */
  protected FragmentCarbonEmissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LineChart chart1, BarChart chart2, LineChart dayChart, MyImageView ivLevel,
      LinearLayout llCompany, LineChart monthChart, TextView tvCompany, TextView tvDay,
      TextView tvMonth, TextView tvName, TextView tvPlan, TextView tvQuota, TextView tvYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart1 = chart1;
    this.chart2 = chart2;
    this.dayChart = dayChart;
    this.ivLevel = ivLevel;
    this.llCompany = llCompany;
    this.monthChart = monthChart;
    this.tvCompany = tvCompany;
    this.tvDay = tvDay;
    this.tvMonth = tvMonth;
    this.tvName = tvName;
    this.tvPlan = tvPlan;
    this.tvQuota = tvQuota;
    this.tvYear = tvYear;
  }

  public abstract void setCarbonEmissionViewModel(
      @Nullable CarbonEmissionViewModel carbonEmissionViewModel);

  @Nullable
  public CarbonEmissionViewModel getCarbonEmissionViewModel() {
    return mCarbonEmissionViewModel;
  }

  @NonNull
  public static FragmentCarbonEmissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so callers don't have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCarbonEmissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params, and the caller must attach the
    // returned view itself, as a fragment normally does.
    return ViewDataBinding.<FragmentCarbonEmissionBinding>inflateInternal(inflater, R.layout.fragment_carbon_emission, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCarbonEmissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCarbonEmissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No container is given, so the root gets no parent layout params.
    return ViewDataBinding.<FragmentCarbonEmissionBinding>inflateInternal(inflater, R.layout.fragment_carbon_emission, null, false, component);
  }

  public static FragmentCarbonEmissionBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, such as one from a fragment, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCarbonEmissionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a fragment_carbon_emission layout.
    return (FragmentCarbonEmissionBinding)bind(component, view, R.layout.fragment_carbon_emission);
  }
}
