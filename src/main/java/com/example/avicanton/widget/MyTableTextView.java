/*
 * Each onDraw lets TextView paint the text first, then strokes the border over it with the one
 * Paint built in the constructor.
 */
package com.example.avicanton.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Table cell: the text with a 1px border around it.
 */
public class MyTableTextView extends TextView {

    private Paint mPaint;

    public MyTableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint = new Paint();
        mPaint.setColor(Color.parseColor("#DDDDDD"));
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(1);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The far edges sit one pixel in so the stroke stays on the canvas: a 100x40 cell draws
        // from (0,0) to (99,39).
        canvas.drawRect(0, 0, getWidth() - 1, getHeight() - 1, mPaint);
    }
}
