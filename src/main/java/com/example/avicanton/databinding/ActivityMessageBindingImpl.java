/*
 * Concrete binding for the message layout, and the only one of these bindings that binds data: it
 * keeps the RecyclerView's visibility in step with MessageViewModel.rvVis. Setting the view model
 * marks flag 0x2 and schedules a rebind, and a change to the rvVis LiveData arrives through
 * onFieldChange and marks 0x1. executeBindings then snapshots and clears the flags, re-registers
 * the observer on whatever rvVis the current model holds, and writes its value as the visibility.
 */
package com.example.avicanton.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.avicanton.BR;
import com.example.avicanton.R;

public class ActivityMessageBindingImpl extends ActivityMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only two ids are listed. The RecyclerView reaches slot 1 through its tag instead, which
        // is why that tag is cleared in the constructor.
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root, RecyclerView, back icon and refresh layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, used for rvVis in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag mapBindings used to find the RecyclerView.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 (0x4) is the full-rebind marker here, because bits 0 and 1 are taken by
                // rvVis and the model.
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
        if (BR.messageViewModel == variableId) {
            setMessageViewModel((com.example.avicanton.vm.MessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessageViewModel(@Nullable com.example.avicanton.vm.MessageViewModel MessageViewModel) {
        this.mMessageViewModel = MessageViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.messageViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the rvVis LiveData registered in executeBindings. Any other id is
        // ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMessageViewModelRvVis((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMessageViewModelRvVis(androidx.lifecycle.MutableLiveData<java.lang.Integer> MessageViewModelRvVis, int fieldId) {
        // A LiveData change is reported with BR._all, so any other field id is not treated as a
        // change.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
                // ORed rather than assigned, so a pending model change in 0x2 is kept.
                mDirtyFlags |= 0x1L;
        }
        // Returning true tells the base class the binding is dirty, so it schedules
        // executeBindings.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing under the lock means a change that arrives during this
            // pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.avicanton.vm.MessageViewModel messageViewModel = mMessageViewModel;
        int rvVisGetValueViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> messageViewModelRvVis = null;
        java.lang.Integer rvVisGetValue = null;

        // The mask 0x7 covers every flag, so any change, including a full invalidate, recomputes
        // the value. Both blocks use the same mask.
        if ((dirtyFlags & 0x7L) != 0) {



                if (messageViewModel != null) {
                    // read MessageViewModel.rvVis
                    messageViewModelRvVis = messageViewModel.rvVis;
                }
                // Runs even when rvVis is null, so switching to a null model, or to one with no
                // rvVis, drops the observer on the previous LiveData.
                updateLiveDataRegistration(0, messageViewModelRvVis);


                if (messageViewModelRvVis != null) {
                    // read MessageViewModel.rvVis.getValue()
                    rvVisGetValue = messageViewModelRvVis.getValue();
                }
                // safeUnbox turns a null value into 0, which is View.VISIBLE. For example, an
                // rvVis holding 8 (View.GONE) hides the list, while an rvVis with no value shows
                // it.
                rvVisGetValueViewGONEViewVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(rvVisGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The integer is passed unchanged, so rvVis is expected to hold View.VISIBLE,
            // View.INVISIBLE or View.GONE.
            this.recyclerView.setVisibility(rvVisGetValueViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): MessageViewModel.rvVis
        flag 1 (0x2L): MessageViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
