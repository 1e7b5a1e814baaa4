/*
 * Maps the views of the inflated equipment details layout into the abstract parent's fields and
 * tracks pending work in one long of dirty bits. The static table gives each view id a slot in the
 * 10-element array produced by mapBindings. The private constructor then casts each slot into the
 * parent constructor in field-name order. invalidateAll marks the binding dirty and requests a
 * rebind. executeBindings only clears the flags, since no view reads the view model.
 */
package com.example.avicanton.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.avicanton.BR;
import com.example.avicanton.R;

public class ActivityEquipmentDetailsBindingImpl extends ActivityEquipmentDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so ids take slots 1 through 9. Example: chart2 maps to 9, the
        // highest index allowed by the array size of 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.chartDay, 3);
        sViewsWithIds.put(R.id.chartMonth, 4);
        sViewsWithIds.put(R.id.ll_contrastYear, 5);
        sViewsWithIds.put(R.id.tv_contrast_year, 6);
        sViewsWithIds.put(R.id.ll_thisYear, 7);
        sViewsWithIds.put(R.id.tv_this_year, 8);
        sViewsWithIds.put(R.id.chart2, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityEquipmentDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 passed here must exceed the largest slot in sViewsWithIds, or mapBindings could
        // not store chart2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityEquipmentDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means no observable objects are watched. Example of the cast
        // order: bindings[3] holds chartDay, bindings[4] chartMonth, and both are LineChart.
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.BarChart) bindings[9]
            , (com.github.mikephil.charting.charts.LineChart) bindings[3]
            , (com.github.mikephil.charting.charts.LineChart) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root tag is cleared before setRootTag stores this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts at all ones from its initialiser, which runs after super returns.
        // This call replaces that with 0x2 and asks for the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) is the invalidate-all bit from the mapping below.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the initial 0x2 until executeBindings
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.equipmentDetailsViewModel == variableId) {
            // Throws ClassCastException if the value is not an EquipmentDetailsViewModel.
            setEquipmentDetailsViewModel((com.example.avicanton.vm.EquipmentDetailsViewModel) variable);
        }
        else {
            // False tells the runtime this layout does not declare that variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setEquipmentDetailsViewModel(@Nullable com.example.avicanton.vm.EquipmentDetailsViewModel EquipmentDetailsViewModel) {
        // Only the reference changes; no flag is set and no rebind happens.
        this.mEquipmentDetailsViewModel = EquipmentDetailsViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported as needing a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing in the layout depends on the model, so executing only resets the flags to
            // zero.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): EquipmentDetailsViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
