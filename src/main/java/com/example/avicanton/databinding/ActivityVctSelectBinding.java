/*
 * Typed handle on the activity_vct_select layout. It holds six views from that layout as final
 * fields and has one bindable slot for a VCTSelectViewModel. Callers get an instance from an
 * inflate overload, or from bind on a view that is already inflated. Every path ends in
 * ViewDataBinding.inflateInternal or bind with the same layout id, and the concrete subclass
 * supplies setVCTSelectViewModel and the logic that refreshes the views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.example.avicanton.R;
import com.example.avicanton.vm.VCTSelectViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The constructor assigns each view field exactly once, so code that reads them may keep the
 * references for as long as the binding lives.
 */
public abstract class ActivityVctSelectBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClearText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvSearch;

  /**
   * Only the subclass setter writes this field; getVCTSelectViewModel returns null until a model
   * has been set.
   */
  @Bindable
  protected VCTSelectViewModel mVCTSelectViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve; the subclass
   * passes 1 for the single LiveData it watches.
   */
  protected ActivityVctSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ImageView ivBack, ImageView ivClearText, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivClearText = ivClearText;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvSearch = tvSearch;
  }

  public abstract void setVCTSelectViewModel(@Nullable VCTSelectViewModel vCTSelectViewModel);

  @Nullable
  public VCTSelectViewModel getVCTSelectViewModel() {
    return mVCTSelectViewModel;
  }

  @NonNull
  public static ActivityVctSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component, so callers don't have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVctSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params, and the caller must add the
    // returned root view to a parent itself.
    return ViewDataBinding.<ActivityVctSelectBinding>inflateInternal(inflater, R.layout.activity_vct_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVctSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVctSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout params from a container.
    return ViewDataBinding.<ActivityVctSelectBinding>inflateInternal(inflater, R.layout.activity_vct_select, null, false, component);
  }

  public static ActivityVctSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVctSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from activity_vct_select.
    return (ActivityVctSelectBinding)bind(component, view, R.layout.activity_vct_select);
  }
}
