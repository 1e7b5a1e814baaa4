/*
 * Concrete binding for fragment_environmental_details that keeps the RecyclerView's visibility in
 * step with the model's rvVis LiveData. Setting the model, or a whole-value change of rvVis, sets
 * a bit in mDirtyFlags and leads to a rebind. executeBindings then takes a snapshot of the flags
 * and clears them, re-registers slot 0 on the current rvVis, unboxes its value and passes it to
 * setVisibility. The other views are only found and handed to the parent class.
 */
package com.example.avicanton.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.avicanton.BR;
import com.example.avicanton.R;

public class FragmentEnvironmentalDetailsBindingImpl extends FragmentEnvironmentalDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 7 come from ids. Slot 0 is the root and slot 1 is the RecyclerView, which has
        // no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dayChart, 2);
        sViewsWithIds.put(R.id.ll_color, 3);
        sViewsWithIds.put(R.id.ll_color_two, 4);
        sViewsWithIds.put(R.id.MyTableTitle, 5);
        sViewsWithIds.put(R.id.scroll_view, 6);
        sViewsWithIds.put(R.id.MyTable, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentEnvironmentalDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root, the RecyclerView and the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentEnvironmentalDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single local field is slot 0, which observes rvVis.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (com.example.avicanton.widget.MyLineChart) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.HorizontalScrollView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root's and the RecyclerView's tags are cleared after mapping, and setRootTag then
        // records this binding on root.
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Runs after the flag field's initializer, so the all-ones start value becomes 0x4 and the
        // first pass still reads rvVis.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, which falls inside the 0x7 mask that executeBindings checks.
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
        // Only the environmentalDetailsViewModel id is accepted; any other id returns false.
        if (BR.environmentalDetailsViewModel == variableId) {
            setEnvironmentalDetailsViewModel((com.example.avicanton.vm.EnvironmentalDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEnvironmentalDetailsViewModel(@Nullable com.example.avicanton.vm.EnvironmentalDetailsViewModel EnvironmentalDetailsViewModel) {
        this.mEnvironmentalDetailsViewModel = EnvironmentalDetailsViewModel;
        synchronized(this) {
            // Flag 1 marks the model itself as changed, so the next pass reads rvVis again from
            // the new model.
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners that the environmentalDetailsViewModel property changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.environmentalDetailsViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field, the rvVis LiveData. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeEnvironmentalDetailsViewModelRvVis((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEnvironmentalDetailsViewModelRvVis(androidx.lifecycle.MutableLiveData<java.lang.Integer> EnvironmentalDetailsViewModelRvVis, int fieldId) {
        switch (fieldId) {
            // the whole value changed
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh flags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int rvVisGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> environmentalDetailsViewModelRvVis = null;
        java.lang.Integer environmentalDetailsViewModelRvVisValue = null;
        com.example.avicanton.vm.EnvironmentalDetailsViewModel environmentalDetailsViewModel = mEnvironmentalDetailsViewModel;

        // Any one of the three flags causes rvVis to be read again in full.
        if ((dirtyFlags & 0x7L) != 0) {


                // A null model leaves rvVis null, which drops the slot 0 registration below.
                if (environmentalDetailsViewModel != null) {
                    // read environmentalDetailsViewModel.rvVis
                    environmentalDetailsViewModelRvVis = environmentalDetailsViewModel.rvVis;
                }
                // Points slot 0 at the current LiveData, so changes from a replaced model's rvVis
                // no longer mark this binding dirty.
                updateLiveDataRegistration(0, environmentalDetailsViewModelRvVis);


                if (environmentalDetailsViewModelRvVis != null) {
                    // read environmentalDetailsViewModel.rvVis.getValue()
                    environmentalDetailsViewModelRvVisValue = environmentalDetailsViewModelRvVis.getValue();
                }


                // read safeUnbox(environmentalDetailsViewModel.rvVis.getValue())
                rvVisGetValue = androidx.databinding.ViewDataBinding.safeUnbox(environmentalDetailsViewModelRvVisValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // rvVis holds a View visibility constant. For example, 8 (View.GONE) hides the list,
            // while a null model or null value unboxes to 0 (View.VISIBLE).
            this.recyclerView.setVisibility(rvVisGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): environmentalDetailsViewModel.rvVis
        flag 1 (0x2L): environmentalDetailsViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
