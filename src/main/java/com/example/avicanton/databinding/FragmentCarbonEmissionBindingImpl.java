/*
 * Concrete binding for the carbon emission fragment that only locates views. The constructor maps
 * fourteen array slots from the inflated tree into the parent's fields and schedules one first
 * pass. Because no expression reads the view model, the setter just stores the reference,
 * onFieldChange always reports no change, and executeBindings only clears mDirtyFlags.
 */
package com.example.avicanton.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.avicanton.BR;
import com.example.avicanton.R;

public class FragmentCarbonEmissionBindingImpl extends FragmentCarbonEmissionBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_company, 1);
    sViewsWithIds.put(R.id.tv_company, 2);
    sViewsWithIds.put(R.id.tv_day, 3);
    sViewsWithIds.put(R.id.dayChart, 4);
    sViewsWithIds.put(R.id.tv_month, 5);
    sViewsWithIds.put(R.id.monthChart, 6);
    sViewsWithIds.put(R.id.tv_year, 7);
    sViewsWithIds.put(R.id.tv_quota, 8);
    sViewsWithIds.put(R.id.tv_plan, 9);
    sViewsWithIds.put(R.id.chart1, 10);
    sViewsWithIds.put(R.id.iv_level, 11);
    sViewsWithIds.put(R.id.tv_name, 12);
    sViewsWithIds.put(R.id.chart2, 13);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentCarbonEmissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 covers the root plus the thirteen id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private FragmentCarbonEmissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable slots, because no LiveData or observable field is watched.
    super(bindingComponent, root, 0
        , (com.github.mikephil.charting.charts.LineChart) bindings[10]
        , (com.github.mikephil.charting.charts.BarChart) bindings[13]
        , (com.github.mikephil.charting.charts.LineChart) bindings[4]
        , (com.example.avicanton.widget.MyImageView) bindings[11]
        , (android.widget.LinearLayout) bindings[1]
        , (com.github.mikephil.charting.charts.LineChart) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets 0x2 and requests a pass; that pass only clears the flags, after which
    // hasPendingBindings returns false.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id returns false.
    if (BR.carbonEmissionViewModel == variableId) {
      setCarbonEmissionViewModel((com.example.avicanton.vm.CarbonEmissionViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCarbonEmissionViewModel(@Nullable com.example.avicanton.vm.CarbonEmissionViewModel CarbonEmissionViewModel) {
    // No dirty bit is set and no rebind is requested, because no view depends on the model; the
    // reference is only read back through getCarbonEmissionViewModel.
    this.mCarbonEmissionViewModel = CarbonEmissionViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero local fields nothing is ever registered, so no change can arrive and the answer is
    // always false.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole pass; without this, hasPendingBindings would keep
      // returning true.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
