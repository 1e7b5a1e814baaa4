/* Stand-in for MPAndroidChart (not served here). */
package com.github.mikephil.charting.renderer;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Draws each line data set: its line (straight or cubic) in its colour, the fill below it and its
 * circles when the set asks for them. Lines, fill and circles are painted with mRenderPaint.
 */
public class LineChartRenderer {
    protected final LineDataProvider mChart;
    protected final ChartAnimator mAnimator;
    protected final ViewPortHandler mViewPortHandler;
    protected final Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChartRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        mChart = chart;
        mAnimator = animator;
        mViewPortHandler = viewPortHandler;
    }

    public void drawData(Canvas c) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        LineData data = mChart.getLineData();
        for (int i = 0; i < data.getDataSetCount(); i++) {
            LineDataSet set = data.getDataSetByIndex(i);
            int n = set.getEntryCount();
            if (n == 0) {
                continue;
            }
            MPPointF[] p = new MPPointF[n];
            for (int j = 0; j < n; j++) {
                p[j] = mViewPortHandler.getPixel(set.getEntryForIndex(j).getX(), set.getEntryForIndex(j).getY());
            }
            // Each segment's control points follow the direction from the point before to the point
            // after; an intensity of 0 leaves them on the ends, which is a straight line.
            float k = set.getMode() == LineDataSet.Mode.CUBIC_BEZIER ? set.getCubicIntensity() : 0;
            Path line = new Path();
            line.moveTo(p[0].x, p[0].y);
            for (int j = 1; j < n; j++) {
                MPPointF a = p[Math.max(j - 2, 0)], b = p[j - 1], e = p[j], f = p[Math.min(j + 1, n - 1)];
                line.cubicTo(b.x + (e.x - a.x) * k, b.y + (e.y - a.y) * k, e.x - (f.x - b.x) * k, e.y - (f.y - b.y) * k, e.x, e.y);
            }
            if (set.isDrawFilledEnabled()) {
                float bottom = set.getFillFormatter() == null ? mViewPortHandler.getContentRect().bottom
                        : mViewPortHandler.getPixel(0, set.getFillFormatter().getFillLinePosition(set, mChart)).y;
                Path fill = new Path(line);
                fill.lineTo(p[n - 1].x, bottom);
                fill.lineTo(p[0].x, bottom);
                fill.close();
                mRenderPaint.setStyle(Paint.Style.FILL);
                mRenderPaint.setColor(set.getFillColor());
                mRenderPaint.setAlpha(set.getFillAlpha());
                c.drawPath(fill, mRenderPaint);
            }
            mRenderPaint.setStyle(Paint.Style.STROKE);
            mRenderPaint.setStrokeWidth(set.getLineWidth() * density);
            mRenderPaint.setColor(set.getColor(0));
            c.drawPath(line, mRenderPaint);
            if (set.isDrawCirclesEnabled()) {
                mRenderPaint.setStyle(Paint.Style.FILL);
                mRenderPaint.setColor(set.getCircleColor());
                for (MPPointF point : p) {
                    c.drawCircle(point.x, point.y, set.getCircleRadius() * density, mRenderPaint);
                }
            }
        }
    }
}
