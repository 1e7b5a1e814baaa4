/*
 * Gives typed access to the six views with ids in the environment details layout, and holds the
 * view model handed to it. Callers get an instance only through the static inflate or bind
 * factories. Each factory hands the layout id to the data binding runtime, which builds the
 * concrete subclass. That subclass constructor fills the final view fields once, and its setter is
 * the only writer of the view model field that the getter reads back.
 */
package com.example.avicanton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.example.avicanton.R;
import com.example.avicanton.vm.EnvironmentDetailsViewModel;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * Binding for R.layout.activity_environment_details: the environment details: date row, tab strip
 * and pager.
 */
public abstract class ActivityEnvironmentDetailsBinding extends ViewDataBinding {
  /**
   * View fields are final and assigned once in the constructor, so each keeps pointing at the view
   * of the layout this binding was created for.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivVct;

  @NonNull
  public final SlidingTabLayout slideTabLayout;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager vpCommodity;

  @Bindable
  protected EnvironmentDetailsViewModel mEnvironmentDetailsViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; the subclass passes 0. The
   * view arguments arrive in field-name order, not layout order, so the subclass must cast each
   * array slot into the matching position.
   */
  protected ActivityEnvironmentDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ImageView ivVct, SlidingTabLayout slideTabLayout,
      TextView tvDay, TextView tvTitle, ViewPager vpCommodity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivVct = ivVct;
    this.slideTabLayout = slideTabLayout;
    this.tvDay = tvDay;
    this.tvTitle = tvTitle;
    this.vpCommodity = vpCommodity;
  }

  /**
   * The subclass implements this; null is accepted and just clears the stored model.
   */
  public abstract void setEnvironmentDetailsViewModel(
      @Nullable EnvironmentDetailsViewModel environmentDetailsViewModel);

  @Nullable
  public EnvironmentDetailsViewModel getEnvironmentDetailsViewModel() {
    return mEnvironmentDetailsViewModel;
  }

  /**
   * Uses the default component. With attachToRoot true the new views are added to root; otherwise
   * root only supplies layout parameters.
   */
  @NonNull
  public static ActivityEnvironmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEnvironmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEnvironmentDetailsBinding>inflateInternal(inflater, R.layout.activity_environment_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root
   * view, for example as an activity's content view.
   */
  @NonNull
  public static ActivityEnvironmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEnvironmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEnvironmentDetailsBinding>inflateInternal(inflater, R.layout.activity_environment_details, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout instead of inflating a new one.
   */
  public static ActivityEnvironmentDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEnvironmentDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityEnvironmentDetailsBinding)bind(component, view, R.layout.activity_environment_details);
  }
}
