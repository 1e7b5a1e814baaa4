/* Stand-in for MPAndroidChart (not served here). */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.List;

public class BarData extends ChartData<BarDataSet> {
    /**
     * In x units.
     */
    private float mBarWidth = 0.85f;

    public BarData(List<IBarDataSet> dataSets) {
        super(new ArrayList<>());
        for (IBarDataSet set : dataSets) {
            // Only BarDataSet gets past this cast; the library accepts any IBarDataSet.
            mDataSets.add((BarDataSet) set);
        }
    }

    public void setBarWidth(float width) {
        mBarWidth = width;
    }

    public float getBarWidth() {
        return mBarWidth;
    }
}
