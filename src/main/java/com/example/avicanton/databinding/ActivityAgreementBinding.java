/*
 * Data binding class for the activity_agreement layout. It exposes the back image and two title
 * text views as final fields and holds an AgreementViewModel variable whose setter a subclass
 * implements. Its static factories either inflate the layout or bind an already inflated view,
 * using the default binding component unless one is passed.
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

import com.example.avicanton.R;
import com.example.avicanton.vm.AgreementViewModel;

public abstract class ActivityAgreementBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvContentTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until setAgreementViewModel stores a model; the getter returns it as it is.
   */
  @Bindable
  protected AgreementViewModel mAgreementViewModel;

  /**
   * _localFieldCount is handed to ViewDataBinding together with the root; the three views arrive
   * already located.
   */
  protected ActivityAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TextView tvContentTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvContentTitle = tvContentTitle;
    this.tvTitle = tvTitle;
  }

  public abstract void setAgreementViewModel(@Nullable AgreementViewModel agreementViewModel);

  @Nullable
  public AgreementViewModel getAgreementViewModel() {
    return mAgreementViewModel;
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_agreement under root and attaches it only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityAgreementBinding>inflateInternal(inflater, R.layout.activity_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the layout is inflated unattached.
    return ViewDataBinding.<ActivityAgreementBinding>inflateInternal(inflater, R.layout.activity_agreement, null, false, component);
  }

  public static ActivityAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_agreement; the generic result is cast to this type.
    return (ActivityAgreementBinding)bind(component, view, R.layout.activity_agreement);
  }
}
