/* Stand-in for MPAndroidChart (not served here). */
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;

/**
 * Turns values into text. Axis labels and drawn values both end in getFormattedValue(float), so
 * overriding that one covers both.
 */
public class ValueFormatter {

    /**
     * Whole numbers without decimals, others with up to two: 50 gives "50", 12.345 gives "12.35".
     */
    public String getFormattedValue(float value) {
        return new DecimalFormat("0.##").format(value);
    }

    /**
     * The older form, used for the values drawn on bars.
     */
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        return getFormattedValue(value);
    }

    public String getAxisLabel(float value, AxisBase axis) {
        return getFormattedValue(value);
    }
}
