/*
 * Gives typed access to the six views with ids in the horizontal details form layout, and holds
 * the assigned view model. Those views are a back icon, name and unit labels, two editable fields
 * and an OK text. Callers create it through the static inflate or bind factories, which pass the
 * layout id to the data binding runtime. The runtime's concrete subclass supplies the views to the
 * constructor once and implements the model setter read back by the getter.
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

import com.example.avicanton.R;
import com.example.avicanton.vm.HorizontalDetailsViewModel;

/**
 * Binding for R.layout.activity_horizontal_details: the activity-level record form.
 */
public abstract class ActivityHorizontalDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  /**
   * Declared as EditText despite its name, so the user can edit it and callers read the entered
   * text from it.
   */
  @NonNull
  public final EditText tvDataSources;

  @NonNull
  public final TextView tvEnergyName;

  /**
   * Also an EditText, so its value comes from user input rather than from this binding.
   */
  @NonNull
  public final EditText tvLevelData;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvUnit;

  @Bindable
  protected HorizontalDetailsViewModel mHorizontalDetailsViewModel;

  /**
   * Arguments follow field-name order. tvDataSources is second here but sits in slot 5, so the
   * subclass casts bindings[5] into this position.
   */
  protected ActivityHorizontalDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, EditText tvDataSources, TextView tvEnergyName,
      EditText tvLevelData, TextView tvOk, TextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvDataSources = tvDataSources;
    this.tvEnergyName = tvEnergyName;
    this.tvLevelData = tvLevelData;
    this.tvOk = tvOk;
    this.tvUnit = tvUnit;
  }

  /**
   * The subclass implements this; passing null clears the model.
   */
  public abstract void setHorizontalDetailsViewModel(
      @Nullable HorizontalDetailsViewModel horizontalDetailsViewModel);

  @Nullable
  public HorizontalDetailsViewModel getHorizontalDetailsViewModel() {
    return mHorizontalDetailsViewModel;
  }

  /**
   * When attachToRoot is true the views are added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityHorizontalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHorizontalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHorizontalDetailsBinding>inflateInternal(inflater, R.layout.activity_horizontal_details, root, attachToRoot, component);
  }

  /**
   * Inflates detached; the caller places getRoot() into its window or parent.
   */
  @NonNull
  public static ActivityHorizontalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHorizontalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHorizontalDetailsBinding>inflateInternal(inflater, R.layout.activity_horizontal_details, null, false, component);
  }

  /**
   * Binds an existing view tree of this layout with the default component.
   */
  public static ActivityHorizontalDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHorizontalDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityHorizontalDetailsBinding)bind(component, view, R.layout.activity_horizontal_details);
  }
}
