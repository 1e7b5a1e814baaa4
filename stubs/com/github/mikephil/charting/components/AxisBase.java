/* Stand-in for MPAndroidChart (not served here). */
package com.github.mikephil.charting.components;

import android.graphics.DashPathEffect;

import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * An axis: its range, its labels (through the value formatter) and its lines.
 */
public abstract class AxisBase extends ComponentBase {
    private ValueFormatter mValueFormatter = new ValueFormatter();
    private boolean mDrawGridLines = true;
    private boolean mDrawAxisLine = true;
    private boolean mDrawLabels = true;
    private int mLabelCount = 6;
    private float mGranularity = 1f;
    protected boolean mGranularityEnabled;
    private float mSpaceMin;
    private boolean mCustomAxisMin;
    private boolean mCustomAxisMax;
    private float mAxisMinimum;
    private float mAxisMaximum;
    private DashPathEffect mGridDashPathEffect;

    public void setValueFormatter(ValueFormatter formatter) {
        mValueFormatter = formatter;
    }

    public ValueFormatter getValueFormatter() {
        return mValueFormatter;
    }

    public void setDrawGridLines(boolean enabled) {
        mDrawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return mDrawGridLines;
    }

    public void setDrawAxisLine(boolean enabled) {
        mDrawAxisLine = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return mDrawAxisLine;
    }

    public void setDrawLabels(boolean enabled) {
        mDrawLabels = enabled;
    }

    public boolean isDrawLabelsEnabled() {
        return mDrawLabels;
    }

    /**
     * About how many labels the axis shows; they fall on round steps.
     */
    public void setLabelCount(int count) {
        mLabelCount = count;
    }

    /**
     * The smallest step between two labels.
     */
    public void setGranularity(float granularity) {
        mGranularity = granularity;
        mGranularityEnabled = true;
    }

    public void setGranularityEnabled(boolean enabled) {
        mGranularityEnabled = enabled;
    }

    /**
     * Space, in axis units, left before the lowest value.
     */
    public void setSpaceMin(float space) {
        mSpaceMin = space;
    }

    public void setAxisMinimum(float min) {
        mCustomAxisMin = true;
        mAxisMinimum = min;
    }

    public void setAxisMaximum(float max) {
        mCustomAxisMax = true;
        mAxisMaximum = max;
    }

    /**
     * The set minimum, else the one fitted to the data when the chart last drew.
     */
    public float getAxisMinimum() {
        return mAxisMinimum;
    }

    public float getAxisMaximum() {
        return mAxisMaximum;
    }

    /**
     * Grid lines drawn dashed, lengths in pixels.
     */
    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        mGridDashPathEffect = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    public DashPathEffect getGridDashPathEffect() {
        return mGridDashPathEffect;
    }

    /**
     * Fits the range to the data, keeping a set minimum or maximum.
     */
    public void calculate(float dataMin, float dataMax) {
        if (!mCustomAxisMin) {
            mAxisMinimum = dataMin - mSpaceMin;
        }
        if (!mCustomAxisMax) {
            mAxisMaximum = dataMax;
        }
        if (mAxisMaximum <= mAxisMinimum) {
            mAxisMaximum = mAxisMinimum + 1f;
        }
    }

    /**
     * The label positions: the multiples of a round step (1, 2 or 5 times a power of ten, at least
     * the granularity when that is on) within the range, about mLabelCount of them.
     */
    public float[] getLabelValues() {
        double raw = (mAxisMaximum - mAxisMinimum) / Math.max(mLabelCount, 1);
        double step = Math.pow(10, Math.floor(Math.log10(raw)));
        double n = raw / step;
        step *= n > 5 ? 10 : n > 2 ? 5 : n > 1 ? 2 : 1;
        if (mGranularityEnabled) {
            step = Math.max(step, mGranularity);
        }
        double first = Math.ceil(mAxisMinimum / step) * step;
        float[] values = new float[Math.max((int) Math.floor((mAxisMaximum - first) / step) + 1, 0)];
        for (int i = 0; i < values.length; i++) {
            values[i] = (float) (first + i * step);
        }
        return values;
    }
}
