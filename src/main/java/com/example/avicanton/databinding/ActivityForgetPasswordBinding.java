/*
 * Holds typed references to the eleven views with ids in the forgot-password layout, and keeps the
 * view model assigned to it. Those views are four input fields, three clear icons, a back icon,
 * the title, a verification text and a login text. Callers obtain it through the static inflate or
 * bind factories, which hand this layout's id to the data binding runtime. The runtime's concrete
 * subclass supplies every view to the constructor once and owns the setter for the model field.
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
import com.example.avicanton.vm.ForgetPasswordViewModel;

/**
 * Binding for R.layout.activity_forget_password: the forgot / change password screen.
 */
public abstract class ActivityForgetPasswordBinding extends ViewDataBinding {
  /**
   * The four input fields are EditText, so callers read entered text from them directly; the
   * binding pushes no values into them.
   */
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivBack;

  /**
   * Clear icons sit beside their fields, with one for the number and one for each password. etCode
   * has no matching icon field.
   */
  @NonNull
  public final ImageView ivConfirmPasswordClear;

  @NonNull
  public final ImageView ivNumberClear;

  @NonNull
  public final ImageView ivPasswordClear;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVerification;

  @Bindable
  protected ForgetPasswordViewModel mForgetPasswordViewModel;

  /**
   * The parameters follow field-name order, not layout order. For example, etCode comes first but
   * is slot 5 in the layout, so the subclass must cast bindings[5] here.
   */
  protected ActivityForgetPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etCode, EditText etConfirmPassword, EditText etNumber,
      EditText etPassword, ImageView ivBack, ImageView ivConfirmPasswordClear,
      ImageView ivNumberClear, ImageView ivPasswordClear, TextView tvLogin, TextView tvTitle,
      TextView tvVerification) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etConfirmPassword = etConfirmPassword;
    this.etNumber = etNumber;
    this.etPassword = etPassword;
    this.ivBack = ivBack;
    this.ivConfirmPasswordClear = ivConfirmPasswordClear;
    this.ivNumberClear = ivNumberClear;
    this.ivPasswordClear = ivPasswordClear;
    this.tvLogin = tvLogin;
    this.tvTitle = tvTitle;
    this.tvVerification = tvVerification;
  }

  /**
   * The subclass implements this and accepts null.
   */
  public abstract void setForgetPasswordViewModel(
      @Nullable ForgetPasswordViewModel forgetPasswordViewModel);

  @Nullable
  public ForgetPasswordViewModel getForgetPasswordViewModel() {
    return mForgetPasswordViewModel;
  }

  /**
   * When attachToRoot is true the inflated tree is added to root; otherwise root only provides
   * layout parameters.
   */
  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Forwards the component, typed as Object, and this layout id to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityForgetPasswordBinding>inflateInternal(inflater, R.layout.activity_forget_password, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching, so the caller places getRoot(), for example as the activity
   * content.
   */
  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityForgetPasswordBinding>inflateInternal(inflater, R.layout.activity_forget_password, null, false, component);
  }

  /**
   * Wraps an existing view tree of this layout rather than inflating a new one.
   */
  public static ActivityForgetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityForgetPasswordBinding)bind(component, view, R.layout.activity_forget_password);
  }
}
