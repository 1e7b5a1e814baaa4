/*
 * The chart calls refreshContent with the highlighted entry; the text is set first, so the
 * MarkerView superclass measures and lays out the marker with the new text.
 */
package com.example.avicanton.widget;

import android.content.Context;
import android.widget.TextView;

import com.example.avicanton.R;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * Marker that shows the highlighted entry's value in the layout's tvContent.
 */
public class MyMarkerView extends MarkerView {
    private TextView tvContent;

    public MyMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        // The layout passed as layoutResource must contain a TextView with id tvContent.
        tvContent = (TextView) findViewById(R.id.tvContent);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // Concatenating with "" uses Float's string form, so a y of 5 shows as "5.0".
        tvContent.setText("" + e.getY());
        super.refreshContent(e, highlight);
    }
}
