/*
 * Shows or hides the energy list according to the rvVis LiveData of the
 * EnergyConsumptionViewModel. The setter and the LiveData callback both OR bits into mDirtyFlags
 * under the lock and lead to a rebind. executeBindings takes and clears those bits, moves the
 * slot-0 observer onto the current rvVis and writes the unboxed value into the list's visibility.
 * The steps match the VCT select binding; only the layout, the view slots and the model type
 * differ.
 */
package com.example.avicanton.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.avicanton.BR;
import com.example.avicanton.R;

public class FragmentEnergyConsumptionBindingImpl extends FragmentEnergyConsumptionBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_company, 2);
    sViewsWithIds.put(R.id.tv_company, 3);
    sViewsWithIds.put(R.id.tv_add, 4);
    sViewsWithIds.put(R.id.tv_data, 5);
    sViewsWithIds.put(R.id.tv_day, 6);
    sViewsWithIds.put(R.id.iv_vct, 7);
    sViewsWithIds.put(R.id.refreshLayout, 8);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentEnergyConsumptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 covers the root, the list and the seven id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentEnergyConsumptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 reserves local field 0 for rvVis; the casts must match the indices set in
    // sViewsWithIds.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[7]
        , (android.widget.LinearLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.recyclerView.setTag(null);
    setRootTag(root);
    // Runs a first pass so the list's visibility is set before any model arrives; with no model it
    // becomes 0, View.VISIBLE.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x4 rather than ORing it in is enough, since any bit inside the 0x7 mask
        // forces a full re-read.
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
    // False tells the caller any other id was not applied.
    if (BR.energyConsumptionViewModel == variableId) {
      setEnergyConsumptionViewModel((com.example.avicanton.vm.EnergyConsumptionViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setEnergyConsumptionViewModel(@Nullable com.example.avicanton.vm.EnergyConsumptionViewModel EnergyConsumptionViewModel) {
    this.mEnergyConsumptionViewModel = EnergyConsumptionViewModel;
    synchronized(this) {
      // Bit 0x2 marks the model reference as changed, so the next pass reads rvVis from the new
      // model.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.energyConsumptionViewModel);
    // This schedules executeBindings instead of running it now, so changes that come close
    // together are applied in one pass.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Slot 0 is the only registration made in executeBindings; for any other slot the switch
      // falls through to false.
      case 0 :
        return onChangeEnergyConsumptionViewModelRvVis((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeEnergyConsumptionViewModelRvVis(androidx.lifecycle.MutableLiveData<java.lang.Integer> EnergyConsumptionViewModelRvVis, int fieldId) {
    // Only fieldId BR._all, a change of the LiveData value, marks the binding dirty.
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
      // Taking and clearing the bits under the lock means a change made during the pass marks
      // fresh bits and starts another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.example.avicanton.vm.EnergyConsumptionViewModel energyConsumptionViewModel = mEnergyConsumptionViewModel;
    int rvVisGetValueViewGONEViewVISIBLE = 0;
    androidx.lifecycle.MutableLiveData<java.lang.Integer> energyConsumptionViewModelRvVis = null;
    java.lang.Integer rvVisGetValue = null;

    // Any of the three bits leads to the same work: read rvVis and set the visibility again.
    if ((dirtyFlags & 0x7L) != 0) {



                if (energyConsumptionViewModel != null) {
                    // read EnergyConsumptionViewModel.rvVis
                    energyConsumptionViewModelRvVis = energyConsumptionViewModel.rvVis;
                }
                // This also runs with null, which detaches the observer from the old LiveData. New
                // values are delivered only once a LifecycleOwner has been set on the binding.
                updateLiveDataRegistration(0, energyConsumptionViewModelRvVis);


                if (energyConsumptionViewModelRvVis != null) {
                    // read EnergyConsumptionViewModel.rvVis.getValue()
                    rvVisGetValue = energyConsumptionViewModelRvVis.getValue();
                }
                // safeUnbox maps null to 0. For example, rvVis set to 4 (View.INVISIBLE) hides the
                // list but keeps its space, while a null model or value gives 0, View.VISIBLE.
                rvVisGetValueViewGONEViewVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(rvVisGetValue);
    }
    if ((dirtyFlags & 0x7L) != 0) {

            // The value is passed straight through, so rvVis must hold a View visibility constant.
            this.recyclerView.setVisibility(rvVisGetValueViewGONEViewVISIBLE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): EnergyConsumptionViewModel.rvVis
      flag 1 (0x2L): EnergyConsumptionViewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
