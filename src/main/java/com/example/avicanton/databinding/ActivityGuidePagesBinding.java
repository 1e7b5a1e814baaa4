/*
 * Exposes the single banner view of the guide pages layout, and holds the view model assigned to
 * it. Instances come from the static inflate or bind factories, which pass this layout's id to the
 * data binding runtime. That runtime builds the concrete subclass, whose constructor stores the
 * banner once. The subclass setter writes the model field, and the getter returns it.
 */
package com.example.avicanton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.avicanton.R;
import com.example.avicanton.vm.GuidePagesViewModel;
import com.youth.banner.Banner;

/**
 * Binding for R.layout.activity_guide_pages: guide pages; it exposes the banner.
 */
public abstract class ActivityGuidePagesBinding extends ViewDataBinding {
  /**
   * A banner library view; the binding only keeps the reference and sets no pages on it.
   */
  @NonNull
  public final Banner banner;

  @Bindable
  protected GuidePagesViewModel mGuidePagesViewModel;

  /**
   * The subclass passes 0 for _localFieldCount, so no observable fields are tracked.
   */
  protected ActivityGuidePagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }

  public abstract void setGuidePagesViewModel(@Nullable GuidePagesViewModel guidePagesViewModel);

  @Nullable
  public GuidePagesViewModel getGuidePagesViewModel() {
    return mGuidePagesViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityGuidePagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuidePagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGuidePagesBinding>inflateInternal(inflater, R.layout.activity_guide_pages, root, attachToRoot, component);
  }

  /**
   * Inflates detached, so the caller must place getRoot() into a hierarchy.
   */
  @NonNull
  public static ActivityGuidePagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuidePagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGuidePagesBinding>inflateInternal(inflater, R.layout.activity_guide_pages, null, false, component);
  }

  /**
   * Wraps an already inflated guide pages view tree using the default component.
   */
  public static ActivityGuidePagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuidePagesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGuidePagesBinding)bind(component, view, R.layout.activity_guide_pages);
  }
}
