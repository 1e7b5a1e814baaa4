package com.example.avicanton.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.example.avicanton.R;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class MarkerViews extends MarkerView {
	private TextView tvContent;
	private TextView tvContent1;
	private TextView tvContent2;
	ArrayList<String> xvalue;
	LineChart lineChart;

	public MarkerViews(Context context, int layoutResource,
			LineChart chart, ArrayList<String> xvalue) {
		super(context, layoutResource);
		tvContent = (TextView) findViewById(R.id.tvContent);
		tvContent1 = (TextView) findViewById(R.id.tvContent1);
		tvContent2 = (TextView) findViewById(R.id.tvContent2);
		lineChart = chart;
		this.xvalue = xvalue;
	}

	// callbacks everytime the MarkerView is redrawn, can be used to update the
	// content (user-interface)
	@Override
	public void refreshContent(Entry e, Highlight highlight) {
		LineData lineData = lineChart.getLineData();
		LineDataSet lineDataSet = (LineDataSet) lineData.getDataSetByIndex(0);
		LineDataSet lineDataSet1 = (LineDataSet) lineData.getDataSetByIndex(1);
		// The index is found in whichever data set was highlighted, then used to read both sets,
		// so the two sets are expected to line up entry by entry.
		int entryIndex = (highlight.getDataSetIndex() == 0) ? lineDataSet.getEntryIndex(e): lineDataSet1.getEntryIndex(e);
		Entry entryForIndex = entryIndex < lineDataSet.getEntryCount() ? lineDataSet.getEntryForIndex(entryIndex) : null;
		Entry entryForIndex2 = null;
		// Either data set may have no entry at this index (this year's set ends at the current
		// month); a missing entry stays null, and then only this year's value is shown, if any.
		try {
			entryForIndex2 = lineDataSet1.getEntryForIndex(entryIndex);
		} catch (Exception e2) {
		}
		SpannableString tv3 = new SpannableString("今年排放："+(entryForIndex==null?"":entryForIndex.getY())+"吨");
		ForegroundColorSpan fcs = new ForegroundColorSpan(Color.parseColor("#f59253"));
		SpannableString tv1;
		SpannableString tv2;
		if(entryForIndex==null||entryForIndex2==null){
			 tv1 = new SpannableString("");
			 tv2 = new SpannableString("去年排放："+"吨");
		}else {
			 tv1 = new SpannableString("同比："+myPercent(entryForIndex.getY(), entryForIndex2.getY()));
			 tv2 = new SpannableString("去年排放："+entryForIndex2.getY()+" 吨");
			// Spans start after the 3- or 5-character label and stop before the last character, so
			// the trailing unit or percent sign stays uncoloured.
			tv1.setSpan(fcs, 3, tv1.length()-1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
			tv2.setSpan(fcs, 5, tv2.length()-1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
		}
		
		tv3.setSpan(fcs, 5, tv3.length()-1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

		

		tvContent.setText(tv3);
		
		tvContent1.setText(tv1);
		tvContent2.setText(tv2);

		super.refreshContent(e, highlight);
	}

	@Override
	public MPPointF getOffset() {
		// Centres the marker over the point and places it entirely above it.
		return new MPPointF(-(getWidth() / 2), -getHeight());
	}
	/**
	 * Change against previous: 120 and 100 format as "20.00%". When previous is 0, current itself
	 * is formatted as a percentage, so 1.5 gives "150.00%".
	 */
	public static String myPercent(float current,float previous) {
		 if(previous!=0){
			 return new DecimalFormat("0.00%").format(current/previous-1);
		 }else {
			 return new DecimalFormat("0.00%").format(current);
		}
	}

}
