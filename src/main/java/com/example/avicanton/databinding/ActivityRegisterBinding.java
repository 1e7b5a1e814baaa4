/*
 * Declares the typed handle for the register layout: four text fields, five image views, four
 * LinearLayout panels, seven text views and a bindable RegisterViewModel. Instances come from
 * inflate, which builds R.layout.activity_register, or from bind, which wraps an existing tree of
 * that layout. Both return the concrete subclass, which assigns all twenty view fields in its
 * constructor. The view model is read through getRegisterViewModel and set through the subclass's
 * setter.
 */
package com.example.avicanton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.avicanton.R;
import com.example.avicanton.vm.RegisterViewModel;

/**
 * Binding for R.layout.activity_register: the register screen and its two success panels.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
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

  @NonNull
  public final ImageView ivBindAgree;

  @NonNull
  public final ImageView ivConfirmPasswordClear;

  @NonNull
  public final ImageView ivNumberClear;

  @NonNull
  public final ImageView ivPasswordClear;

  /**
   * No visibility or content of these panels is bound, so any showing or hiding is done by callers
   * through these fields.
   */
  @NonNull
  public final LinearLayout llJoinSuccess;

  @NonNull
  public final LinearLayout llRegister;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llSuccess;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvVerification;

  /**
   * Null until the setter runs. The subclass setter stores it without triggering a rebind.
   */
  @Bindable
  protected RegisterViewModel mRegisterViewModel;

  /**
   * Takes twenty view parameters in alphabetical order by name. The subclass must supply them in
   * exactly this order, because several share a type and a swap would still compile, leaving a
   * field pointing at the wrong view.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCode, EditText etConfirmPassword, EditText etNumber, EditText etPassword,
      ImageView ivBack, ImageView ivBindAgree, ImageView ivConfirmPasswordClear,
      ImageView ivNumberClear, ImageView ivPasswordClear, LinearLayout llJoinSuccess,
      LinearLayout llRegister, LinearLayout llSearch, LinearLayout llSuccess, TextView tvJoin,
      TextView tvLogin, TextView tvOk, TextView tvProtocol, TextView tvSearch, TextView tvSkip,
      TextView tvVerification) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etConfirmPassword = etConfirmPassword;
    this.etNumber = etNumber;
    this.etPassword = etPassword;
    this.ivBack = ivBack;
    this.ivBindAgree = ivBindAgree;
    this.ivConfirmPasswordClear = ivConfirmPasswordClear;
    this.ivNumberClear = ivNumberClear;
    this.ivPasswordClear = ivPasswordClear;
    this.llJoinSuccess = llJoinSuccess;
    this.llRegister = llRegister;
    this.llSearch = llSearch;
    this.llSuccess = llSuccess;
    this.tvJoin = tvJoin;
    this.tvLogin = tvLogin;
    this.tvOk = tvOk;
    this.tvProtocol = tvProtocol;
    this.tvSearch = tvSearch;
    this.tvSkip = tvSkip;
    this.tvVerification = tvVerification;
  }

  /**
   * The subclass implementation only stores the model, since the layout reads nothing from it.
   */
  public abstract void setRegisterViewModel(@Nullable RegisterViewModel registerViewModel);

  @Nullable
  public RegisterViewModel getRegisterViewModel() {
    return mRegisterViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller adds the
   * returned root itself.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, suited to a whole screen's content.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from R.layout.activity_register, because the
   * two-argument form casts the result to this type.
   */
  public static ActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
