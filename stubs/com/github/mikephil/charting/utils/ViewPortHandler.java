/* Stand-in for MPAndroidChart (not served here). */
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

/**
 * The chart's content rectangle and the value ranges it shows, set by the chart before it draws;
 * maps values to pixels.
 */
public class ViewPortHandler {
    private final RectF mContentRect = new RectF();
    private float mXMin, mXMax = 1f, mYMin, mYMax = 1f;
    private boolean mHorizontal;

    /**
     * horizontal: x runs up the content from its bottom and y to the right, as in a horizontal bar chart.
     */
    public void setChartDimens(RectF content, float xMin, float xMax, float yMin, float yMax, boolean horizontal) {
        mContentRect.set(content);
        mXMin = xMin;
        mXMax = xMax;
        mYMin = yMin;
        mYMax = yMax;
        mHorizontal = horizontal;
    }

    public RectF getContentRect() {
        return mContentRect;
    }

    public MPPointF getPixel(float x, float y) {
        float fx = (x - mXMin) / (mXMax - mXMin);
        float fy = (y - mYMin) / (mYMax - mYMin);
        RectF r = mContentRect;
        return mHorizontal ? new MPPointF(r.left + fy * r.width(), r.bottom - fx * r.height())
                : new MPPointF(r.left + fx * r.width(), r.bottom - fy * r.height());
    }
}
