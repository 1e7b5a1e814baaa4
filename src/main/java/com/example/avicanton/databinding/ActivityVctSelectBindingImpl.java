/*
 * Keeps the list's visibility in step with the rvVis LiveData of the VCTSelectViewModel. Setting
 * the model, or a change in rvVis, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits, re-registers the observer in slot 0 and
 * passes the unboxed value to setVisibility. All reads and writes of mDirtyFlags happen while
 * holding the lock on this, so the setters and the rebind pass never see a half-updated value.
 */
package com.example.avicanton.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.avicanton.BR;
import com.example.avicanton.R;

public class ActivityVctSelectBindingImpl extends ActivityVctSelectBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_back, 2);
    sViewsWithIds.put(R.id.et_search, 3);
    sViewsWithIds.put(R.id.iv_clear_text, 4);
    sViewsWithIds.put(R.id.tv_search, 5);
    sViewsWithIds.put(R.id.refreshLayout, 6);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityVctSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the size of the bindings array: the root, the list and the five id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityVctSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 reserves local field 0, which executeBindings uses for rvVis.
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
    this.recyclerView.setTag(null);
    setRootTag(root);
    // Forces a first pass, so the list's visibility is set even before a model arrives; with no
    // model it ends up 0, which is View.VISIBLE.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns 0x4 instead of ORing it in. Because 0x4 lies inside the 0x7 mask, it alone
        // is enough to make executeBindings re-read everything.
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
    // Any other id returns false so the caller can tell it was not applied.
    if (BR.vCTSelectViewModel == variableId) {
      setVCTSelectViewModel((com.example.avicanton.vm.VCTSelectViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVCTSelectViewModel(@Nullable com.example.avicanton.vm.VCTSelectViewModel VCTSelectViewModel) {
    this.mVCTSelectViewModel = VCTSelectViewModel;
    synchronized(this) {
      // Bit 0x2 records that the model reference itself changed, so the next pass must read rvVis
      // from the new model.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.vCTSelectViewModel);
    // requestRebind schedules executeBindings rather than running it here, so several quick
    // changes collapse into one pass.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Slot 0 is the one registered for rvVis in executeBindings. Any other slot returns false
      // and triggers no rebind.
      case 0 :
        return onChangeVCTSelectViewModelRvVis((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVCTSelectViewModelRvVis(androidx.lifecycle.MutableLiveData<java.lang.Integer> VCTSelectViewModelRvVis, int fieldId) {
    // fieldId BR._all means the LiveData value itself changed; returning true schedules a rebind.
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
      // Copying and then clearing inside the lock means a change that arrives during this pass
      // sets new bits and leads to another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.example.avicanton.vm.VCTSelectViewModel vCTSelectViewModel = mVCTSelectViewModel;
    int rvVisGetValueViewGONEViewVISIBLE = 0;
    androidx.lifecycle.MutableLiveData<java.lang.Integer> vCTSelectViewModelRvVis = null;
    java.lang.Integer rvVisGetValue = null;

    // All three flags lead to the same work, so any dirty bit makes the pass re-read rvVis.
    if ((dirtyFlags & 0x7L) != 0) {



                if (vCTSelectViewModel != null) {
                    // read VCTSelectViewModel.rvVis
                    vCTSelectViewModelRvVis = vCTSelectViewModel.rvVis;
                }
                // This runs even when the model or rvVis is null, which removes the observer from
                // the previous LiveData. Later changes in value reach onFieldChange only once a
                // LifecycleOwner has been set on the binding.
                updateLiveDataRegistration(0, vCTSelectViewModelRvVis);


                if (vCTSelectViewModelRvVis != null) {
                    // read VCTSelectViewModel.rvVis.getValue()
                    rvVisGetValue = vCTSelectViewModelRvVis.getValue();
                }
                // safeUnbox turns null into 0. For example, rvVis holding 8 (View.GONE) hides the
                // list, while a missing model, a missing LiveData or a null value all give 0,
                // View.VISIBLE.
                rvVisGetValueViewGONEViewVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(rvVisGetValue);
    }
    if ((dirtyFlags & 0x7L) != 0) {

            // The integer goes to setVisibility unchanged, so rvVis must hold one of the View
            // visibility constants.
            this.recyclerView.setVisibility(rvVisGetValueViewGONEViewVISIBLE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): VCTSelectViewModel.rvVis
      flag 1 (0x2L): VCTSelectViewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
