/* Stand-in for MPAndroidChart (not served here). */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;

public class LineData extends ChartData<LineDataSet> {

    public LineData(ILineDataSet... dataSets) {
        super(new ArrayList<>());
        for (ILineDataSet set : dataSets) {
            // Only LineDataSet gets past this cast.
            mDataSets.add((LineDataSet) set);
        }
    }
}
