/* Stand-in for MPAndroidChart (not served here). */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.utils.MPPointF;

/**
 * Each entry is a bar from 0 to its y, BarData's bar width wide and centred on its x, in its data
 * set's colour; values are written above the bar's end (or inside it) when the set draws values.
 */
public class BarChart extends Chart<BarData> {
    /**
     * Stored but never read, so no bar shadow is drawn, unlike MPAndroidChart, which draws one
     * behind each bar when this is set.
     */
    private boolean mDrawBarShadow;
    private boolean mDrawValueAboveBar = true;
    /**
     * Ignored, since getDataRange always widens the x range by half a bar. MPAndroidChart widens
     * it only when fit bars is on.
     */
    private boolean mFitBars;

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarData getBarData() {
        return mData;
    }

    public void setDrawBarShadow(boolean enabled) {
        mDrawBarShadow = enabled;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        mDrawValueAboveBar = enabled;
    }

    public void setFitBars(boolean enabled) {
        mFitBars = enabled;
    }

    /**
     * The bars' full width and their base at 0.
     */
    @Override
    protected float[] getDataRange() {
        float[] r = super.getDataRange();
        float half = mData.getBarWidth() / 2;
        return new float[]{r[0] - half, r[1] + half, Math.min(r[2], 0), Math.max(r[3], 0)};
    }

    @Override
    protected void drawData(Canvas c) {
        float half = mData.getBarWidth() / 2;
        boolean drawValues = mData.getEntryCount() <= mMaxVisibleValueCount;
        float gap = 4 * mDensity;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            BarDataSet set = mData.getDataSetByIndex(i);
            for (int j = 0; j < set.getEntryCount(); j++) {
                BarEntry e = set.getEntryForIndex(j);
                MPPointF base = mViewPortHandler.getPixel(e.getX() - half, 0);
                MPPointF end = mViewPortHandler.getPixel(e.getX() + half, e.getY());
                mPaint.setColor(set.getColor(j));
                c.drawRect(Math.min(base.x, end.x), Math.min(base.y, end.y), Math.max(base.x, end.x), Math.max(base.y, end.y), mPaint);
                if (!drawValues || !set.isDrawValuesEnabled()) {
                    continue;
                }
                mPaint.setColor(set.getValueTextColor());
                mPaint.setTextSize(set.getValueTextSize() * mDensity);
                mPaint.setTypeface(set.getValueTypeface());
                String text = set.getValueFormatter().getFormattedValue(e.getY(), e, i, mViewPortHandler);
                if (isHorizontal()) {
                    mPaint.setTextAlign(mDrawValueAboveBar ? Paint.Align.LEFT : Paint.Align.RIGHT);
                    c.drawText(text, end.x + (mDrawValueAboveBar ? gap : -gap), (base.y + end.y) / 2 + mPaint.getTextSize() / 3, mPaint);
                } else {
                    mPaint.setTextAlign(Paint.Align.CENTER);
                    c.drawText(text, (base.x + end.x) / 2, mDrawValueAboveBar ? end.y - gap : end.y + gap + mPaint.getTextSize(), mPaint);
                }
            }
        }
    }
}
