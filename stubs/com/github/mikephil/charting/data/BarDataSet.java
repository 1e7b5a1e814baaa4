/* Stand-in for MPAndroidChart (not served here). */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {
    private boolean mDrawIcons = true;

    public BarDataSet(List<BarEntry> values, String label) {
        super(values, label);
    }

    /**
     * The flag is only stored and never read here, unlike MPAndroidChart, where it decides whether
     * entry icons are drawn.
     */
    public void setDrawIcons(boolean enabled) {
        mDrawIcons = enabled;
    }
}
