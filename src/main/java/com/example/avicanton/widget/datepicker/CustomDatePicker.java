/*
 * Dialog of year, month and day NumberPickers that allows only dates between the begin and end
 * timestamps. show() clamps the starting date into that range and fills the wheels from the year
 * down, and each later change of the year or month recomputes the lower wheels' limits. Confirm
 * passes the chosen date, clamped again, to the Callback as milliseconds. onDestroy must be the
 * last call, since it drops the dialog that every other method uses.
 */
package com.example.avicanton.widget.datepicker;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.NumberPicker;

import com.example.avicanton.R;

import java.util.Calendar;

/**
 * 日期选择对话框: year, month and day wheels limited to the range given to the constructor.
 */
public class CustomDatePicker implements View.OnClickListener, NumberPicker.OnValueChangeListener {

    /**
     * Receives the confirmed date in epoch milliseconds: local midnight of the chosen day, or the
     * begin or end timestamp itself when that midnight falls outside the range.
     */
    public interface Callback {
        void onTimeSelected(long timestamp);
    }

    private Callback mCallback;
    private Calendar mBeginTime, mEndTime;
    private Dialog mPickerDialog;
    private NumberPicker mYearPicker, mMonthPicker, mDayPicker;
    private boolean mShowMonth = true, mShowDay = true;
    private boolean mScrollLoop = true;

    public CustomDatePicker(Context context, Callback callback, long beginTimestamp, long endTimestamp) {
        mCallback = callback;
        mBeginTime = Calendar.getInstance();
        mBeginTime.setTimeInMillis(beginTimestamp);
        mEndTime = Calendar.getInstance();
        mEndTime.setTimeInMillis(endTimestamp);

        mPickerDialog = new Dialog(context);
        mPickerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mPickerDialog.setContentView(R.layout.dialog_date_picker);
        mPickerDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mYearPicker = mPickerDialog.findViewById(R.id.np_year);
        mMonthPicker = mPickerDialog.findViewById(R.id.np_month);
        mDayPicker = mPickerDialog.findViewById(R.id.np_day);
        // The day wheel gets no listener, because its value limits no other wheel.
        mYearPicker.setOnValueChangedListener(this);
        mMonthPicker.setOnValueChangedListener(this);
        mPickerDialog.findViewById(R.id.tv_cancel).setOnClickListener(this);
        mPickerDialog.findViewById(R.id.tv_confirm).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        mPickerDialog.dismiss();
        if (v.getId() == R.id.tv_confirm && mCallback != null) {
            mCallback.onTimeSelected(getSelectedTime());
        }
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        // Any year or month change recomputes both lower wheels: the month range depends on the
        // year, and the day range on both.
        updateRanges();
    }

    /**
     * Opens at the given "yyyy-MM-dd" date (a bare year means January 1 of it), moved into the
     * range.
     */
    public void show(String dateStr) {
        // str2Long returns 0 on failure, so for "2021", which does not parse as a full date, the
        // fallback parses "2021-01-01".
        long time = DateFormatUtils.str2Long(dateStr, false);
        if (time == 0 && dateStr.length() >= 4) {
            time = DateFormatUtils.str2Long(dateStr.substring(0, 4) + "-01-01", false);
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(clamp(time));

        setRange(mYearPicker, mBeginTime.get(Calendar.YEAR), mEndTime.get(Calendar.YEAR));
        mYearPicker.setValue(calendar.get(Calendar.YEAR));
        // setValue does not fire onValueChange, and NumberPicker forces a value into its current
        // bounds, so the month range must be narrowed for the chosen year before the month is set;
        // the same holds for the day below.
        updateRanges();
        mMonthPicker.setValue(calendar.get(Calendar.MONTH) + 1);
        updateRanges();
        mDayPicker.setValue(calendar.get(Calendar.DAY_OF_MONTH));
        mPickerDialog.show();
    }

    /**
     * The month and day wheels cover only the part of the range inside the selected year and
     * month.
     */
    private void updateRanges() {
        int year = mYearPicker.getValue();
        boolean beginYear = year == mBeginTime.get(Calendar.YEAR);
        boolean endYear = year == mEndTime.get(Calendar.YEAR);
        // Example with begin 2020-03-15 and end 2021-06-10: year 2020 allows months 3 to 12, and
        // March 2020 allows days 15 to 31; year 2021 allows months 1 to 6, June 2021 days 1 to 10,
        // and February 2021 days 1 to 28.
        setRange(mMonthPicker, beginYear ? mBeginTime.get(Calendar.MONTH) + 1 : 1,
                endYear ? mEndTime.get(Calendar.MONTH) + 1 : 12);

        // Read after the bounds are set, because setting them can move the current month into the
        // new range.
        int month = mMonthPicker.getValue();
        Calendar calendar = Calendar.getInstance();
        // clear() drops the current time fields so getActualMaximum judges exactly the chosen
        // month; February 2020 gives 29.
        calendar.clear();
        calendar.set(year, month - 1, 1);
        boolean beginMonth = beginYear && month == mBeginTime.get(Calendar.MONTH) + 1;
        boolean endMonth = endYear && month == mEndTime.get(Calendar.MONTH) + 1;
        setRange(mDayPicker, beginMonth ? mBeginTime.get(Calendar.DAY_OF_MONTH) : 1,
                endMonth ? mEndTime.get(Calendar.DAY_OF_MONTH) : calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    private void setRange(NumberPicker picker, int min, int max) {
        // Lowering the minimum first keeps min <= max while the maximum moves.
        picker.setMinValue(Math.min(min, picker.getMinValue()));
        picker.setMaxValue(max);
        picker.setMinValue(min);
        picker.setWrapSelectorWheel(mScrollLoop);
    }

    /**
     * Hidden wheels count as January and the 1st.
     */
    private long getSelectedTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(mYearPicker.getValue(), mShowMonth ? mMonthPicker.getValue() - 1 : 0,
                mShowMonth && mShowDay ? mDayPicker.getValue() : 1);
        // Clamped because midnight of an allowed day can precede the begin: with begin 2020-03-15
        // 10:00, choosing March 15 gives midnight, which becomes 10:00.
        return clamp(calendar.getTimeInMillis());
    }

    /**
     * Limits time to the range from begin to end; if begin is after end, the result is always
     * begin.
     */
    private long clamp(long time) {
        return Math.max(mBeginTime.getTimeInMillis(), Math.min(mEndTime.getTimeInMillis(), time));
    }

    public void setCancelable(boolean cancelable) {
        mPickerDialog.setCancelable(cancelable);
    }

    /**
     * (false, false, false) picks year, month and day; (false, false, true) year and month;
     * (false, true, true) the year only. Hour and minute are not offered: every caller passes
     * false for canShowPreciseTime.
     */
    public void setCanShowPreciseTime(boolean canShowPreciseTime, boolean hideMonth, boolean hideDay) {
        mShowMonth = !hideMonth;
        mShowDay = !hideDay;
        mMonthPicker.setVisibility(mShowMonth ? View.VISIBLE : View.GONE);
        // Hiding the month also hides the day, which matches how getSelectedTime ignores the day
        // then.
        mDayPicker.setVisibility(mShowMonth && mShowDay ? View.VISIBLE : View.GONE);
    }

    public void setScrollLoop(boolean canLoop) {
        mScrollLoop = canLoop;
    }

    public void setCanShowAnim(boolean canShowAnim) {
        mPickerDialog.getWindow().setWindowAnimations(canShowAnim ? android.R.style.Animation_Dialog : android.R.style.Animation);
    }

    public void onDestroy() {
        if (mPickerDialog != null) {
            mPickerDialog.dismiss();
            mPickerDialog = null;
        }
    }
}
