/* Stand-in for MPAndroidChart (not served here). */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

/**
 * A chart with an x axis and a left y axis (the right one is held but not drawn). Without entries
 * it shows the no-data text. It draws grid, axis labels, data, legend and, for a highlighted entry,
 * the marker. A tap selects the nearest entry when highlighting per tap is on; there is no
 * animation, dragging or zooming.
 */
public abstract class Chart<T extends ChartData<?>> extends View {
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final float mDensity = getResources().getDisplayMetrics().density;
    protected T mData;
    private String mNoDataText = "No chart data";
    private int mNoDataTextColor = Color.GRAY;
    /**
     * Never drawn here, unlike MPAndroidChart, which draws the description text near the bottom
     * right of the chart.
     */
    private final Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private OnChartValueSelectedListener mListener;
    private MarkerView mMarker;
    private Highlight mHighlight;
    private boolean mTouchEnabled = true;
    private boolean mHighlightPerTapEnabled = true;
    private boolean mHighlightPerDragEnabled = true;
    private boolean mDragEnabled = true;
    private boolean mScaleXEnabled = true;
    private boolean mScaleYEnabled = true;
    private boolean mPinchZoom;
    private boolean mDrawGridBackground;
    private float mDragDecelerationFrictionCoef;
    private float mVisibleXRangeMaximum;
    /**
     * In dp.
     */
    private float mMaxHighlightDistance = 500f;
    protected int mMaxVisibleValueCount = 100;
    private float[] mViewPortOffsets;

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setColor(Color.LTGRAY);
    }

    public void setData(T data) {
        mData = data;
        mHighlight = null;
        invalidate();
    }

    public T getData() {
        return mData;
    }

    public void notifyDataSetChanged() {
        invalidate();
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public void setNoDataTextColor(int color) {
        mNoDataTextColor = color;
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        mListener = listener;
    }

    public void setMarker(MarkerView marker) {
        mMarker = marker;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        mHighlightPerTapEnabled = enabled;
    }

    /**
     * Stored but not read, so dragging never moves the highlight, unlike MPAndroidChart, where
     * this makes the highlight follow the finger.
     */
    public void setHighlightPerDragEnabled(boolean enabled) {
        mHighlightPerDragEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
        mScaleYEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        mScaleYEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoom = enabled;
    }

    /**
     * Stored but not read, so no grid background is filled, unlike MPAndroidChart, which fills the
     * content area when this is set.
     */
    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setDragDecelerationFrictionCoef(float coef) {
        mDragDecelerationFrictionCoef = coef;
    }

    /**
     * Stored but not read, so the whole data range stays in view. MPAndroidChart would limit the
     * visible x range to this width.
     */
    public void setVisibleXRangeMaximum(float range) {
        mVisibleXRangeMaximum = range;
    }

    /**
     * How far, in dp, a tap may be from an entry to select it.
     */
    public void setMaxHighlightDistance(float distance) {
        mMaxHighlightDistance = distance;
    }

    /**
     * Bar values are drawn only while the data has at most this many entries.
     */
    public void setMaxVisibleValueCount(int count) {
        mMaxVisibleValueCount = count;
    }

    /**
     * Fixed margins, in pixels, around the content instead of room for the labels.
     */
    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        mViewPortOffsets = new float[]{left, top, right, bottom};
    }

    /**
     * Only redraws at once and ignores durationMillis, unlike MPAndroidChart, which animates the x
     * values over that time.
     */
    public void animateX(int durationMillis) {
        invalidate();
    }

    /**
     * Only redraws at once and ignores durationMillis, unlike MPAndroidChart, which animates the y
     * values over that time.
     */
    public void animateY(int durationMillis) {
        invalidate();
    }

    /**
     * Selects the entry of data set dataSetIndex whose x is nearest to x, calls the listener and
     * shows the marker there.
     */
    public void highlightValue(float x, int dataSetIndex) {
        Entry e = mData == null || dataSetIndex < 0 || dataSetIndex >= mData.getDataSetCount()
                ? null : nearest(mData.getDataSetByIndex(dataSetIndex).getValues(), x);
        select(e == null ? null : new Highlight(e.getX(), dataSetIndex), e);
    }

    private void select(Highlight h, Entry e) {
        mHighlight = h;
        if (mListener != null) {
            if (h == null) {
                mListener.onNothingSelected();
            } else {
                mListener.onValueSelected(e, h);
            }
        }
        invalidate();
    }

    private static Entry nearest(List<? extends Entry> values, float x) {
        Entry best = null;
        for (Entry e : values) {
            if (best == null || Math.abs(e.getX() - x) < Math.abs(best.getX() - x)) {
                best = e;
            }
        }
        return best;
    }

    private boolean hasEntries() {
        return mData != null && mData.getEntryCount() > 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || !hasEntries()) {
            return false;
        }
        // Any ACTION_UP counts as a tap here, even at the end of a move. A tap on the entry
        // already highlighted selects it again, whereas MPAndroidChart clears the highlight on
        // such a second tap.
        if (event.getActionMasked() == MotionEvent.ACTION_UP && mHighlightPerTapEnabled && mData.isHighlightEnabled()) {
            prepare();
            float best = mMaxHighlightDistance * mDensity;
            Highlight h = null;
            Entry hit = null;
            for (int i = 0; i < mData.getDataSetCount(); i++) {
                for (Entry e : mData.getDataSetByIndex(i).getValues()) {
                    MPPointF p = mViewPortHandler.getPixel(e.getX(), e.getY());
                    float distance = (float) Math.hypot(p.x - event.getX(), p.y - event.getY());
                    if (distance <= best) {
                        best = distance;
                        hit = e;
                        h = new Highlight(e.getX(), i);
                    }
                }
            }
            select(h, hit);
        }
        return true;
    }

    /**
     * Whether x runs up the chart and y across it.
     */
    protected boolean isHorizontal() {
        return false;
    }

    /**
     * {xMin, xMax, yMin, yMax} over all entries.
     */
    protected float[] getDataRange() {
        float[] r = {Float.MAX_VALUE, -Float.MAX_VALUE, Float.MAX_VALUE, -Float.MAX_VALUE};
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            for (Entry e : mData.getDataSetByIndex(i).getValues()) {
                r[0] = Math.min(r[0], e.getX());
                r[1] = Math.max(r[1], e.getX());
                r[2] = Math.min(r[2], e.getY());
                r[3] = Math.max(r[3], e.getY());
            }
        }
        return r;
    }

    protected abstract void drawData(Canvas c);

    /**
     * Fits the axes to the data and places the content rectangle inside the room the labels and
     * the legend need.
     */
    private void prepare() {
        float[] r = getDataRange();
        mXAxis.calculate(r[0], r[1]);
        mAxisLeft.calculate(r[2], r[3]);
        boolean h = isHorizontal();
        float[] o = mViewPortOffsets;
        if (o == null) {
            float x = labelRoom(mXAxis, !h);
            float y = labelRoom(mAxisLeft, h);
            float top = mLegend.isEnabled() ? (mLegend.getYOffset() + mLegend.getTextSize()) * mDensity : 0;
            o = new float[]{(h ? x : y) + 8 * mDensity, top + 12 * mDensity, 12 * mDensity, (h ? y : x) + 8 * mDensity};
        }
        mViewPortHandler.setChartDimens(new RectF(o[0], o[1], getWidth() - o[2], getHeight() - o[3]),
                mXAxis.getAxisMinimum(), mXAxis.getAxisMaximum(), mAxisLeft.getAxisMinimum(), mAxisLeft.getAxisMaximum(), h);
    }

    /**
     * The room the axis labels take: their height below the content, their width beside it.
     */
    private float labelRoom(AxisBase axis, boolean below) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) {
            return 0;
        }
        setTextStyle(axis);
        if (below) {
            return mPaint.getTextSize() + axis.getYOffset() * mDensity;
        }
        float width = 0;
        for (float v : axis.getLabelValues()) {
            width = Math.max(width, mPaint.measureText(axis.getValueFormatter().getAxisLabel(v, axis)));
        }
        return width + axis.getXOffset() * mDensity;
    }

    private void setTextStyle(ComponentBase component) {
        mPaint.setColor(component.getTextColor());
        mPaint.setTextSize(component.getTextSize() * mDensity);
        mPaint.setTypeface(component.getTypeface());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!hasEntries()) {
            mPaint.setColor(mNoDataTextColor);
            mPaint.setTextSize(12 * mDensity);
            mPaint.setTypeface(null);
            mPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mPaint);
            return;
        }
        prepare();
        drawAxis(canvas, mXAxis, true);
        drawAxis(canvas, mAxisLeft, false);
        int saveId = canvas.save();
        canvas.clipRect(mViewPortHandler.getContentRect());
        drawData(canvas);
        canvas.restoreToCount(saveId);
        drawLegend(canvas);
        if (mHighlight != null && mMarker != null && mHighlight.getDataSetIndex() < mData.getDataSetCount()) {
            Entry e = nearest(mData.getDataSetByIndex(mHighlight.getDataSetIndex()).getValues(), mHighlight.getX());
            if (e != null) {
                MPPointF p = mViewPortHandler.getPixel(e.getX(), e.getY());
                mMarker.refreshContent(e, mHighlight);
                mMarker.draw(canvas, p.x, p.y);
            }
        }
    }

    /**
     * Grid lines, labels and the axis line of the x axis (isX) or the left axis.
     */
    private void drawAxis(Canvas c, AxisBase axis, boolean isX) {
        if (!axis.isEnabled()) {
            return;
        }
        boolean below = isX != isHorizontal();
        RectF r = mViewPortHandler.getContentRect();
        setTextStyle(axis);
        mPaint.setTextAlign(below ? Paint.Align.CENTER : Paint.Align.RIGHT);
        mLinePaint.setPathEffect(axis.getGridDashPathEffect());
        for (float v : axis.getLabelValues()) {
            MPPointF p = isX ? mViewPortHandler.getPixel(v, mAxisLeft.getAxisMinimum()) : mViewPortHandler.getPixel(mXAxis.getAxisMinimum(), v);
            if (axis.isDrawGridLinesEnabled()) {
                if (below) {
                    c.drawLine(p.x, r.top, p.x, r.bottom, mLinePaint);
                } else {
                    c.drawLine(r.left, p.y, r.right, p.y, mLinePaint);
                }
            }
            if (axis.isDrawLabelsEnabled()) {
                String label = axis.getValueFormatter().getAxisLabel(v, axis);
                if (below) {
                    c.drawText(label, p.x, r.bottom + axis.getYOffset() * mDensity + mPaint.getTextSize(), mPaint);
                } else {
                    c.drawText(label, r.left - axis.getXOffset() * mDensity, p.y + mPaint.getTextSize() / 3, mPaint);
                }
            }
        }
        mLinePaint.setPathEffect(null);
        if (axis.isDrawAxisLineEnabled()) {
            if (below) {
                c.drawLine(r.left, r.bottom, r.right, r.bottom, mLinePaint);
            } else {
                c.drawLine(r.left, r.top, r.left, r.bottom, mLinePaint);
            }
        }
    }

    /**
     * One row at the top: for each labelled data set its colour (a line or a square) and label.
     */
    private void drawLegend(Canvas c) {
        if (!mLegend.isEnabled()) {
            return;
        }
        setTextStyle(mLegend);
        mPaint.setTextAlign(Paint.Align.LEFT);
        float key = mPaint.getTextSize();
        float gap = 6 * mDensity;
        float width = 0;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            String label = mData.getDataSetByIndex(i).getLabel();
            width += label == null || label.isEmpty() ? 0 : key + mPaint.measureText(label) + 2 * gap;
        }
        Legend.LegendHorizontalAlignment a = mLegend.getHorizontalAlignment();
        float x = a == Legend.LegendHorizontalAlignment.LEFT ? mLegend.getXOffset() * mDensity
                : a == Legend.LegendHorizontalAlignment.RIGHT ? getWidth() - width - mLegend.getXOffset() * mDensity : (getWidth() - width) / 2;
        // Only the horizontal alignment is read, so the legend always sits at the top.
        // MPAndroidChart honours the vertical alignment as well, and its default is the bottom.
        float y = mLegend.getYOffset() * mDensity + key;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            DataSet<?> set = mData.getDataSetByIndex(i);
            String label = set.getLabel();
            if (label == null || label.isEmpty()) {
                continue;
            }
            int textColor = mPaint.getColor();
            mPaint.setColor(set.getColor(0));
            if (mLegend.getForm() == Legend.LegendForm.LINE) {
                c.drawRect(x, y - key / 2 - mDensity, x + key, y - key / 2 + mDensity, mPaint);
            } else {
                c.drawRect(x, y - key * 0.8f, x + key, y + key * 0.2f, mPaint);
            }
            mPaint.setColor(textColor);
            c.drawText(label, x + key + gap, y, mPaint);
            x += key + mPaint.measureText(label) + 2 * gap;
        }
    }
}
