/*
 * Gives typed access to the views of fragment_environmental_details and holds an
 * EnvironmentalDetailsViewModel for them. Each static inflate and bind method ends in a
 * ViewDataBinding helper called with R.layout.fragment_environmental_details. The concrete
 * subclass finds the views and passes them to the protected constructor, which stores each one in
 * a final field. The subclass also implements the setter, whose model drives the RecyclerView's
 * visibility.
 */
package com.example.avicanton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.avicanton.R;
import com.example.avicanton.vm.EnvironmentalDetailsViewModel;
import com.example.avicanton.widget.MyLineChart;

public abstract class FragmentEnvironmentalDetailsBinding extends ViewDataBinding {
  /**
   * Each view field is final and is set once in the constructor. The field names follow the
   * layout's view ids, for example MyTable for R.id.MyTable.
   */
  @NonNull
  public final LinearLayout MyTable;

  @NonNull
  public final LinearLayout MyTableTitle;

  @NonNull
  public final MyLineChart dayChart;

  @NonNull
  public final LinearLayout llColor;

  @NonNull
  public final LinearLayout llColorTwo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final HorizontalScrollView scrollView;

  /**
   * Written by the subclass setter, which also schedules a rebind. It is null until that setter is
   * called.
   */
  @Bindable
  protected EnvironmentalDetailsViewModel mEnvironmentalDetailsViewModel;

  protected FragmentEnvironmentalDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout MyTable, LinearLayout MyTableTitle, MyLineChart dayChart,
      LinearLayout llColor, LinearLayout llColorTwo, RecyclerView recyclerView,
      HorizontalScrollView scrollView) {
    // The subclass passes 1 here, reserving one observable slot for the model's rvVis LiveData.
    super(_bindingComponent, _root, _localFieldCount);
    this.MyTable = MyTable;
    this.MyTableTitle = MyTableTitle;
    this.dayChart = dayChart;
    this.llColor = llColor;
    this.llColorTwo = llColorTwo;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
  }

  /**
   * Implemented by the subclass, which marks the binding dirty and requests a rebind even when
   * given null.
   */
  public abstract void setEnvironmentalDetailsViewModel(@Nullable EnvironmentalDetailsViewModel environmentalDetailsViewModel);

  @Nullable
  public EnvironmentalDetailsViewModel getEnvironmentalDetailsViewModel() {
    return mEnvironmentalDetailsViewModel;
  }

  @NonNull
  public static FragmentEnvironmentalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the next overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnvironmentalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_environmental_details, attaching it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentEnvironmentalDetailsBinding>inflateInternal(inflater, R.layout.fragment_environmental_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEnvironmentalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; see the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnvironmentalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the returned root detached, so the caller must
    // add it to a container.
    return ViewDataBinding.<FragmentEnvironmentalDetailsBinding>inflateInternal(inflater, R.layout.fragment_environmental_details, null, false, component);
  }

  public static FragmentEnvironmentalDetailsBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_environmental_details.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEnvironmentalDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view came from this layout, since the lookup uses its layout id.
    return (FragmentEnvironmentalDetailsBinding)bind(component, view, R.layout.fragment_environmental_details);
  }
}
