/*
 * Draws a chart highlight marker as a dot image centred on the selected point, with a filled
 * rounded bubble and arrow in DEFAULT_INDICATOR_COLOR. The bubble flips below the point when there
 * is no room above it. refreshContent puts the entry's value into the inflated text view before
 * the chart calls draw. draw paints the dot, arrow and background, then the view's content at the
 * bubble's top-left.
 */
package com.example.avicanton.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.TextView;

import com.example.avicanton.R;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.Utils;

/**
 * 自定义MPAndroidChart的MarkerView,用于显示自定义的样式
 */

public class CustomMPLineChartMarkerView extends MarkerView {

    private final TextView tvContent;           // 显示内容的文本
    private Bitmap bitmapForDot;                // 点的图片
    private int bitmapWidth;                    // 图形的宽度
    private int bitmapHeight;                   // 图形的高度

    private final int DEFAULT_INDICATOR_COLOR = 0xFFFD9138;
    /**
     * These sizes are converted from dp once, at construction, and truncated by dp2px, e.g. 5 dp
     * at density 1.5 gives 7 px.
     */
    private final int ARROW_HEIGHT = dp2px(5);      // 箭头的高度
    private final int ARROW_WIDTH = dp2px(10);      // 箭头的宽度
    private final float ARROW_OFFSET = dp2px(2);    // 箭头的偏移量（指向点的点到箭头所在图形的最低点的距离）
    private final float BG_CORNER = dp2px(2);       // 背景图形的圆角半径

    public CustomMPLineChartMarkerView(Context context) {
        super(context, R.layout.layout_for_custom_marker_view);

        tvContent = (TextView) findViewById(R.id.tvContent);

        // The dot image is decoded once; its height sets how far the bubble sits from the point.
        bitmapForDot = BitmapFactory.decodeResource(getResources(), R.drawable.icon_code);
        bitmapWidth = bitmapForDot.getWidth();
        bitmapHeight = bitmapForDot.getHeight();
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {

        // A CandleEntry shows its high and any other entry its y value, both with no decimals;
        // super.refreshContent then runs with the new text already in place.
        if (e instanceof CandleEntry) {

            CandleEntry ce = (CandleEntry) e;
            tvContent.setText(Utils.formatNumber(ce.getHigh(), 0, true));
        } else {
            tvContent.setText(Utils.formatNumber(e.getY(), 0, true));
        }
        super.refreshContent(e, highlight);
    }

    @Override
    public void draw(Canvas canvas, float posX, float posY) {

        // Without an attached chart, the default MarkerView drawing is used.
        if (getChartView() == null) {
            super.draw(canvas, posX, posY);
            return;
        }

        Paint bgPaint = new Paint();
        bgPaint.setStyle(Paint.Style.FILL);
        bgPaint.setAntiAlias(true);
        bgPaint.setColor(DEFAULT_INDICATOR_COLOR);

        Paint arrowPaint = new Paint();
        arrowPaint.setStyle(Paint.Style.FILL);
        arrowPaint.setAntiAlias(true);
        arrowPaint.setColor(DEFAULT_INDICATOR_COLOR);

        // 内容的宽高
        float contentWidth = getWidth();
        float contentHeight = getHeight();

        int saveId = canvas.save();
        // translate to the correct position and draw
        canvas.translate(posX, posY);

        // 以点为中心绘制图片
        canvas.drawBitmap(bitmapForDot, -bitmapWidth / 2.0F, -bitmapHeight / 2.0F, null);

        // draw the background
        Path path = new Path();
        // Flips the bubble below when the space above posY is smaller than the bubble, arrow,
        // offset and half the dot. E.g. at density 1, with content 30 px and dot 20 px, the limit
        // is 5 + 30 + 2 + 10 = 47, so a point at posY 40 gets its bubble underneath.
        if ((posY < ARROW_HEIGHT + contentHeight + ARROW_OFFSET + bitmapHeight / 2.0F)) {

            // 纵向偏移到点的正下方
            canvas.translate(0f, ARROW_HEIGHT + contentHeight + ARROW_OFFSET + bitmapHeight / 2.0F);
            // add arrow
            path.moveTo(0f, -(ARROW_HEIGHT + contentHeight));
            // The arrow base sits BG_CORNER inside the rectangle's edge, so the triangle overlaps
            // the rectangle and the two same-coloured fills join without a seam.
            path.lineTo(+ARROW_WIDTH / 2.0F, -(contentHeight - BG_CORNER));
            path.lineTo(-ARROW_WIDTH / 2.0F, -(contentHeight - BG_CORNER));
            path.lineTo(0f, -(ARROW_HEIGHT + contentHeight));

            RectF rect = new RectF(-contentWidth / 2, -contentHeight, contentWidth / 2, 0);

            canvas.drawPath(path, arrowPaint);
            canvas.drawRoundRect(rect, BG_CORNER, BG_CORNER, bgPaint);

            // 将marker View内容偏移到背景的左上角
            canvas.translate(-contentWidth / 2, -contentHeight);

        } else {

            // 纵向偏移到点的正上方
            canvas.translate(0f, -contentHeight - ARROW_HEIGHT - ARROW_OFFSET - bitmapHeight / 2.0F);
            // add arrow
            path.moveTo(0f, ARROW_HEIGHT + contentHeight);
            path.lineTo(+ARROW_WIDTH / 2.0F, contentHeight - BG_CORNER);
            path.lineTo(-ARROW_WIDTH / 2.0F, contentHeight - BG_CORNER);
            path.lineTo(0f, ARROW_HEIGHT + contentHeight);

            // draw the background
            RectF rect = new RectF(-contentWidth / 2, 0, contentWidth / 2, contentHeight);

            canvas.drawPath(path, arrowPaint);
            canvas.drawRoundRect(rect, BG_CORNER, BG_CORNER, bgPaint);

            // 偏移至背景的左上角
            canvas.translate(-contentWidth / 2, 0f);
        }

        // 绘制内容
        draw(canvas);

        // Undoes every translate above so the chart's later drawing is not shifted.
        canvas.restoreToCount(saveId);
    }

    /**
     * Converts dp to whole pixels with the display's metrics, dropping any fraction.
     */
    private int dp2px(int dpValues) {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValues, dm);
    }
}
