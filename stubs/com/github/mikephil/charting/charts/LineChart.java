/* Stand-in for MPAndroidChart (not served here). */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.renderer.LineChartRenderer;

/**
 * Draws its data through mRenderer, which init() sets; subclasses may install their own there.
 */
public class LineChart extends Chart<LineData> implements LineDataProvider {
    protected final ChartAnimator mAnimator = new ChartAnimator();
    protected LineChartRenderer mRenderer;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Unlike the library's LineChart.init, this stub does not first run the base Chart's init.
     */
    protected void init() {
        mRenderer = new LineChartRenderer(this, mAnimator, mViewPortHandler);
    }

    public LineChartRenderer getRenderer() {
        return mRenderer;
    }

    @Override
    public LineData getLineData() {
        return mData;
    }

    @Override
    protected void drawData(Canvas c) {
        mRenderer.drawData(c);
    }
}
