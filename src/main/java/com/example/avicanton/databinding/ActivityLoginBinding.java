/*
 * Declares the typed handle for the login layout: nine view references (two text fields, three
 * image views and four text views) and one bindable LoginViewModel. Callers get an instance from
 * inflate, which builds R.layout.activity_login, or from bind, which wraps a view tree already
 * inflated from that layout. Both paths go through ViewDataBinding and return the concrete
 * subclass, which fills these fields in its constructor. The view model is read through
 * getLoginViewModel and set through the setter the subclass supplies.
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
import com.example.avicanton.vm.LoginViewModel;

/**
 * Binding for R.layout.activity_login: the login screen.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText etNumber;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivBindAgree;

  @NonNull
  public final ImageView ivNumberClear;

  @NonNull
  public final ImageView ivPasswordClear;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvRegister;

  /**
   * Holds the view model last passed to the setter. It is null until one is set, and
   * getLoginViewModel returns it as is.
   */
  @Bindable
  protected LoginViewModel mLoginViewModel;

  /**
   * Receives views the subclass has already looked up, so each final field is set exactly once.
   * _localFieldCount tells the base class how many observable slots to track.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etNumber, EditText etPassword, ImageView ivBindAgree, ImageView ivNumberClear,
      ImageView ivPasswordClear, TextView tvForgetPassword, TextView tvLogin, TextView tvProtocol,
      TextView tvRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNumber = etNumber;
    this.etPassword = etPassword;
    this.ivBindAgree = ivBindAgree;
    this.ivNumberClear = ivNumberClear;
    this.ivPasswordClear = ivPasswordClear;
    this.tvForgetPassword = tvForgetPassword;
    this.tvLogin = tvLogin;
    this.tvProtocol = tvProtocol;
    this.tvRegister = tvRegister;
  }

  /**
   * Left to the subclass, which decides whether storing a model also schedules a rebind.
   */
  public abstract void setLoginViewModel(@Nullable LoginViewModel loginViewModel);

  @Nullable
  public LoginViewModel getLoginViewModel() {
    return mLoginViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters, and the caller must add the returned root view itself.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching. This is the usual form when the returned root
   * is handed to setContentView.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from R.layout.activity_login, because the
   * two-argument form casts the result to this type.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
