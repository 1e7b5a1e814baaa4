package com.example.avicanton.widget;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Shader;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.renderer.LineChartRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Line renderer that can colour the line by value band.
 */
public class MyLineChartRenderer extends LineChartRenderer {
    private boolean heartLine;
    private int[] levels;
    private int[] colors;

    public MyLineChartRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    /**
     * levels are the lower bounds of the bands, ascending; colors run from the top band down. With
     * six of each, values from levels[i] up to levels[i + 1] are drawn in colors[5 - i], and values
     * above levels[5] in colors[0].
     */
    public void setHeartLine(boolean enable, int[] levels, int[] colors) {
        this.heartLine = enable;
        this.levels = levels;
        this.colors = colors;
    }

    @Override
    public void drawData(Canvas c) {
        if (heartLine) {
            // A vertical gradient from the pixel row of the lowest level to that of the highest,
            // with two stops per band at its two bounds, so the colour changes sharply at each level.
            int n = levels.length;
            float span = levels[n - 1] - levels[0];
            int[] bandColors = new int[2 * n];
            float[] positions = new float[2 * n];
            for (int i = 0; i < n; i++) {
                bandColors[2 * i] = colors[n - 1 - i];
                bandColors[2 * i + 1] = colors[n - 1 - i];
                positions[2 * i] = (levels[i] - levels[0]) / span;
                positions[2 * i + 1] = i + 1 < n ? (levels[i + 1] - levels[0]) / span : 1f;
            }
            float bottom = mViewPortHandler.getPixel(0, levels[0]).y;
            float top = mViewPortHandler.getPixel(0, levels[n - 1]).y;
            mRenderPaint.setShader(new LinearGradient(0, bottom, 0, top, bandColors, positions, Shader.TileMode.CLAMP));
        }
        super.drawData(c);
        mRenderPaint.setShader(null);
    }
}
