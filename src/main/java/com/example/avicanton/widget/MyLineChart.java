package com.example.avicanton.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.LineChart;

/**
 * LineChart drawn by MyLineChartRenderer, so its line can be coloured by value band.
 */
public class MyLineChart extends LineChart {

    public MyLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init() {
        mRenderer = new MyLineChartRenderer(this, mAnimator, mViewPortHandler);
    }
}
