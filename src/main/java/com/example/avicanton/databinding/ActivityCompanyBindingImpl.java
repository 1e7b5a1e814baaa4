/*
 * Keeps the company list's RecyclerView visibility in step with the view model's rvVis LiveData.
 * Setting the view model, or a change in rvVis, sets a dirty bit and a rebind follows.
 * executeBindings then takes and clears the bits, re-observes rvVis and applies its value. The
 * other views are only mapped for the base class.
 */
package com.example.avicanton.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.avicanton.BR;
import com.example.avicanton.R;

public class ActivityCompanyBindingImpl extends ActivityCompanyBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 2 to 6 are found by id; slot 1, the RecyclerView, is absent here because mapBindings
    // finds it by its layout tag.
    sViewsWithIds.put(R.id.iv_back, 2);
    sViewsWithIds.put(R.id.et_search, 3);
    sViewsWithIds.put(R.id.iv_clear_text, 4);
    sViewsWithIds.put(R.id.tv_search, 5);
    sViewsWithIds.put(R.id.refreshLayout, 6);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityCompanyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityCompanyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field: slot 0 observes rvVis.
    super(bindingComponent, root, 1
        , (android.widget.EditText) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
        , (android.widget.TextView) bindings[5]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the tag mapBindings matched on, now that the view is held in the recyclerView field.
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
    if (BR.companyViewModel == variableId) {
      setCompanyViewModel((com.example.avicanton.vm.CompanyViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCompanyViewModel(@Nullable com.example.avicanton.vm.CompanyViewModel CompanyViewModel) {
    this.mCompanyViewModel = CompanyViewModel;
    synchronized(this) {
      // Flag 0x2 marks the view model as changed, so the next pass reads rvVis again from the new
      // model.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.companyViewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeCompanyViewModelRvVis((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCompanyViewModelRvVis(androidx.lifecycle.MutableLiveData<java.lang.Integer> CompanyViewModelRvVis, int fieldId) {
    // LiveData changes arrive as BR._all; any other field id is ignored and reports no change.
    if (fieldId != BR._all) {
      return false;
    }
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are taken and cleared under the lock, so a change that arrives during this pass sets
      // fresh bits for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.example.avicanton.vm.CompanyViewModel companyViewModel = mCompanyViewModel;
    int rvVisGetValueViewGONEViewVISIBLE = 0;
    androidx.lifecycle.MutableLiveData<java.lang.Integer> companyViewModelRvVis = null;
    java.lang.Integer rvVisGetValue = null;

    // 0x7 covers all three flags, so any change reruns the whole block.
    if ((dirtyFlags & 0x7L) != 0) {



                if (companyViewModel != null) {
                    // read CompanyViewModel.rvVis
                    companyViewModelRvVis = companyViewModel.rvVis;
                }
                // Points slot 0's observer at the current rvVis and drops the old one when the
                // model or LiveData changed; with null it just stops observing.
                updateLiveDataRegistration(0, companyViewModelRvVis);


                if (companyViewModelRvVis != null) {
                    // read CompanyViewModel.rvVis.getValue()
                    rvVisGetValue = companyViewModelRvVis.getValue();
                }
                // A null model, LiveData or value unboxes to 0, which is View.VISIBLE; a stored 8,
                // View.GONE, hides the list.
                rvVisGetValueViewGONEViewVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(rvVisGetValue);
    }
    if ((dirtyFlags & 0x7L) != 0) {

            // The Integer is used directly as the visibility constant.
            this.recyclerView.setVisibility(rvVisGetValueViewGONEViewVISIBLE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): CompanyViewModel.rvVis
      flag 1 (0x2L): CompanyViewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
