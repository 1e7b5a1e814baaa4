/*
 * Binds the horizontal details form layout. It finds its six views by id, casts them into the
 * parent's fields and keeps pending work in a long of dirty bits. sViewsWithIds assigns slots 1 to
 * 6 in a 7-element array, with the root in slot 0. The constructor marks everything dirty and
 * requests a rebind. executeBindings clears the bits without writing to any view, because nothing
 * reads the view model.
 */
package com.example.avicanton.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.avicanton.BR;
import com.example.avicanton.R;

public class ActivityHorizontalDetailsBindingImpl extends ActivityHorizontalDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots must stay unique and below 7. Example: tv_level_data maps to 4, so bindings[4] is
        // cast to EditText for tvLevelData.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_energy_name, 2);
        sViewsWithIds.put(R.id.tv_unit, 3);
        sViewsWithIds.put(R.id.tv_level_data, 4);
        sViewsWithIds.put(R.id.tv_data_sources, 5);
        sViewsWithIds.put(R.id.tv_ok, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityHorizontalDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is one more than the highest slot, 6 for tv_ok.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityHorizontalDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so onFieldChange has nothing to report. The casts follow the parent's
        // parameter order: slot 1, 5, 2, 4, 6, 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root tag is cleared, then setRootTag stores this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mDirtyFlags already holds its all-ones initial value here; invalidateAll narrows it to
        // 0x2 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1 in the mapping below, so the binding counts as pending until
                // executeBindings runs.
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
        if (BR.horizontalDetailsViewModel == variableId) {
            // A value of another class makes this cast throw ClassCastException.
            setHorizontalDetailsViewModel((com.example.avicanton.vm.HorizontalDetailsViewModel) variable);
        }
        else {
            // False tells the runtime that this layout declares no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    public void setHorizontalDetailsViewModel(@Nullable com.example.avicanton.vm.HorizontalDetailsViewModel HorizontalDetailsViewModel) {
        // Only the reference is stored; no dirty bit is set and no rebind is scheduled.
        this.mHorizontalDetailsViewModel = HorizontalDetailsViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The layout has no expressions, so executing just resets all flags to zero.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): HorizontalDetailsViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
