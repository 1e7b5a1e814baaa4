package com.example.avicanton.widget;

import android.content.Context;
import android.widget.TextView;

import com.example.avicanton.R;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

public class MyElectricView extends MarkerView {
	private TextView tvContent;
    private TextView tvContent1;
    private TextView tvContent2;
	LineChart lineChart;

	public MyElectricView(Context context, int layoutResource, LineChart chart) {
		super(context, layoutResource);
		tvContent = (TextView) findViewById(R.id.tvContent);
		tvContent1 = (TextView) findViewById(R.id.tvContent1);
		tvContent2= (TextView) findViewById(R.id.tvContent2);
		lineChart = chart;
	}

	// callbacks everytime the MarkerView is redrawn, can be used to update the
	// content (user-interface)
	@Override
	public void refreshContent(Entry e, Highlight highlight) {
		LineData lineData = lineChart.getLineData();
		LineDataSet lineDataSet = (LineDataSet) lineData.getDataSetByIndex(0);
		LineDataSet lineDataSet1 = (LineDataSet) lineData.getDataSetByIndex(1);
		// The index comes from the highlighted data set and is then used to read both sets.
		int entryIndex = (highlight.getDataSetIndex() == 0) ? lineDataSet.getEntryIndex(e): lineDataSet1.getEntryIndex(e);
		Entry entryForIndex = entryIndex < lineDataSet.getEntryCount() ? lineDataSet.getEntryForIndex(entryIndex) : null;
		Entry entryForIndex2 = null;
		try {
			// If either data set has no entry at this index, its entry stays null and both labels
			// are shown without values.
			entryForIndex2 = lineDataSet1.getEntryForIndex(entryIndex);
		} catch (Exception e2) {
		}
		// Shows the day of the month, as the axis labels do: index 0 is day 1.
		String tv1 = "日期：" + (entryIndex + 1);
		String tv2="";
		String tv3="";
		try {
			
			if(entryForIndex==null||entryForIndex2==null){
				 tv2="本月";
				 tv3="上月";
			}else {
				tv2 = "本月：" + entryForIndex.getY();
				tv3 = "上月：" + entryForIndex2.getY();
			}
		} catch (Exception e2) {
		}
		tvContent.setText(tv1);
		tvContent1.setText(tv2);
		tvContent2.setText(tv3);
		super.refreshContent(e, highlight);
	}

	@Override
	public MPPointF getOffset() {
		// Centres the marker over the point and places it entirely above it.
		return new MPPointF(-(getWidth() / 2), -getHeight());
	}

}
