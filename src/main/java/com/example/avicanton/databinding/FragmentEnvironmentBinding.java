/*
 * Gives typed access to the views of the fragment_environment layout and holds an
 * EnvironmentViewModel for it. Callers get an instance from the static inflate or bind methods,
 * and each of them ends in a ViewDataBinding helper called with R.layout.fragment_environment. The
 * concrete subclass then finds each view and hands it to the protected constructor, which stores
 * it in a final field. The model is written by the abstract setter and read back by
 * getEnvironmentViewModel.
 */
package com.example.avicanton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.avicanton.R;
import com.example.avicanton.vm.EnvironmentViewModel;
import com.example.avicanton.widget.MyImageView;

public abstract class FragmentEnvironmentBinding extends ViewDataBinding {
  /**
   * Every view field is final and is filled once in the constructor, from the views the subclass
   * found in the inflated layout.
   */
  @NonNull
  public final Button btnSignOut;

  @NonNull
  public final ConstraintLayout cltLayout;

  @NonNull
  public final MyImageView ivHead;

  @NonNull
  public final LinearLayout llCompany;

  @NonNull
  public final RelativeLayout rltAbout;

  @NonNull
  public final RelativeLayout rltPrivacy;

  @NonNull
  public final RelativeLayout rltProtocol;

  @NonNull
  public final RelativeLayout rtlAbout;

  @NonNull
  public final RelativeLayout rtlModifyPassword;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written only by the subclass's setEnvironmentViewModel, so it stays null until that setter is
   * called with a model.
   */
  @Bindable
  protected EnvironmentViewModel mEnvironmentViewModel;

  protected FragmentEnvironmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSignOut, ConstraintLayout cltLayout, MyImageView ivHead, LinearLayout llCompany,
      RelativeLayout rltAbout, RelativeLayout rltPrivacy, RelativeLayout rltProtocol,
      RelativeLayout rtlAbout, RelativeLayout rtlModifyPassword, TextView tvAbout,
      TextView tvCompany, TextView tvTitle) {
    // The subclass passes 0 as _localFieldCount, so the base class tracks no observable fields for
    // this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSignOut = btnSignOut;
    this.cltLayout = cltLayout;
    this.ivHead = ivHead;
    this.llCompany = llCompany;
    this.rltAbout = rltAbout;
    this.rltPrivacy = rltPrivacy;
    this.rltProtocol = rltProtocol;
    this.rtlAbout = rtlAbout;
    this.rtlModifyPassword = rtlModifyPassword;
    this.tvAbout = tvAbout;
    this.tvCompany = tvCompany;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented by the subclass. It may be given null, and getEnvironmentViewModel then returns
   * null.
   */
  public abstract void setEnvironmentViewModel(@Nullable EnvironmentViewModel environmentViewModel);

  @Nullable
  public EnvironmentViewModel getEnvironmentViewModel() {
    return mEnvironmentViewModel;
  }

  @NonNull
  public static FragmentEnvironmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the four-argument overload does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnvironmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_environment, attaching it to root only when attachToRoot is true,
    // and returns the binding created for the inflated tree.
    return ViewDataBinding.<FragmentEnvironmentBinding>inflateInternal(inflater, R.layout.fragment_environment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEnvironmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; see the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnvironmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view has no parent and the
    // caller must add it.
    return ViewDataBinding.<FragmentEnvironmentBinding>inflateInternal(inflater, R.layout.fragment_environment, null, false, component);
  }

  public static FragmentEnvironmentBinding bind(@NonNull View view) {
    // Meant for a view that was already inflated from fragment_environment, such as the fragment's
    // root view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEnvironmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view came from fragment_environment, since the lookup is made with
    // that layout id.
    return (FragmentEnvironmentBinding)bind(component, view, R.layout.fragment_environment);
  }
}
