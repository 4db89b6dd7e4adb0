/*
 * One Dialog holds three NumberPickers whose values mirror the year, month and day fields. The
 * setters only store fields; show() applies the range and the selection to the wheels, so they
 * must be called before show(). Every change to the year or month calls updateWheels, which
 * narrows the month and day wheels and clamps the stored values. As a result the fields hold a
 * date inside the range once the dialog is shown.
 */
package com.bribevio.appgsqm.datapicker;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bribevio.appgsqm.R;

import java.util.Calendar;

/**
 * Dialog with year, month and day wheels kept inside the set range. Moving a wheel reports to the
 * wheel listener; confirming reports the year and the two-digit month and day.
 */
public class DatePicker {

    private Dialog dialog;
    private View root;
    private TextView title;
    private NumberPicker yearWheel, monthWheel, dayWheel;
    /**
     * Range bounds are inclusive, and months are 1-based (1 to 12), unlike Calendar's 0-based
     * months.
     */
    private int startYear = 1900, startMonth = 1, startDay = 1;
    private int endYear = 2100, endMonth = 12, endDay = 31;
    /**
     * The current selection, kept in step with the wheels by the change listeners and
     * updateWheels, and read by the getSelected methods.
     */
    private int year = 1900, month = 1, day = 1;
    private boolean useWeight;
    private boolean resetWhileWheel;
    private OnYearMonthDayPickListener onDatePickListener;
    private OnWheelListener onWheelListener;

    public interface OnYearMonthDayPickListener {
        void onDatePicked(String year, String month, String day);
    }

    public interface OnWheelListener {
        void onYearWheeled(int index, String year);

        void onMonthWheeled(int index, String month);

        void onDayWheeled(int index, String day);
    }

    public DatePicker(Activity activity) {
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_date_picker);
        root = dialog.findViewById(R.id.picker_root);
        title = dialog.findViewById(R.id.picker_title);
        yearWheel = dialog.findViewById(R.id.picker_year);
        monthWheel = dialog.findViewById(R.id.picker_month);
        dayWheel = dialog.findViewById(R.id.picker_day);
        // The new year is stored before updateWheels, which reads it to clamp the month and day.
        // The reported index is the offset from startYear: with a start of 1990, picking 2000
        // gives index 10.
        yearWheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
            year = newVal;
            updateWheels();
            if (onWheelListener != null) {
                onWheelListener.onYearWheeled(newVal - startYear, getSelectedYear());
            }
        });
        monthWheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
            month = newVal;
            updateWheels();
            if (onWheelListener != null) {
                // The index is counted from the wheel's current minimum. With a range starting at
                // 2000-03, picking May of 2000 gives a minimum of 3 and an index of 2.
                onWheelListener.onMonthWheeled(newVal - picker.getMinValue(), getSelectedMonth());
            }
        });
        dayWheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
            // A day change does not affect the other wheels, so no re-clamp is needed.
            day = newVal;
            if (onWheelListener != null) {
                onWheelListener.onDayWheeled(newVal - picker.getMinValue(), getSelectedDay());
            }
        });
        dialog.findViewById(R.id.picker_cancel).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.picker_confirm).setOnClickListener(v -> {
            // The dialog is dismissed first, then the stored fields are reported in their
            // formatted string form.
            dialog.dismiss();
            if (onDatePickListener != null) {
                onDatePickListener.onDatePicked(getSelectedYear(), getSelectedMonth(), getSelectedDay());
            }
        });
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
    }

    public void setUseWeight(boolean useWeight) {
        this.useWeight = useWeight;
    }

    public void setTopPadding(int topPadding) {
        // Only the top padding changes; the other three sides keep the layout's values.
        root.setPadding(root.getPaddingLeft(), topPadding, root.getPaddingRight(), root.getPaddingBottom());
    }

    /**
     * Takes effect on the next show(), which rebuilds the wheel bounds.
     */
    public void setRangeStart(int year, int month, int day) {
        startYear = year;
        startMonth = month;
        startDay = day;
    }

    public void setRangeEnd(int year, int month, int day) {
        endYear = year;
        endMonth = month;
        endDay = day;
    }

    /**
     * Not clamped here; show() and updateWheels clamp it. For example, a year of 1800 with a start
     * of 1900 shows as 1900.
     */
    public void setSelectedItem(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public void setResetWhileWheel(boolean resetWhileWheel) {
        this.resetWhileWheel = resetWhileWheel;
    }

    public void setOnDatePickListener(OnYearMonthDayPickListener listener) {
        onDatePickListener = listener;
    }

    public void setOnWheelListener(OnWheelListener listener) {
        onWheelListener = listener;
    }

    public void setTitleText(CharSequence text) {
        title.setText(text);
    }

    public String getSelectedYear() {
        return String.valueOf(year);
    }

    public String getSelectedMonth() {
        // Pads to two digits: month 3 becomes "03". getSelectedDay formats the day the same way.
        return String.format("%02d", month);
    }

    public String getSelectedDay() {
        return String.format("%02d", day);
    }

    public void show() {
        yearWheel.setMinValue(startYear);
        yearWheel.setMaxValue(endYear);
        // Clamps the stored year as well as the wheel, so the first updateWheels call works from a
        // year inside the range.
        year = Math.max(startYear, Math.min(endYear, year));
        yearWheel.setValue(year);
        updateWheels();
        dialog.show();
    }

    // Limits the month and day wheels to the range for the chosen year and month.
    private void updateWheels() {
        // The month's lower limit is startMonth only in startYear, and its upper limit is endMonth
        // only in endYear. With a start of 2000-03, a month of 1 in year 2000 becomes 3.
        month = setBounds(monthWheel, month, year == startYear ? startMonth : 1, year == endYear ? endMonth : 12);
        Calendar calendar = Calendar.getInstance();
        // Calendar months are 0-based, hence month - 1. Day 1 exists in every month, so set()
        // cannot roll over into the next month before the month's length is read: 2024-02 gives
        // 29, and 2023-02 gives 28.
        calendar.set(year, month - 1, 1);
        // The day bounds are startDay only in the start month of the start year, and endDay only
        // in the end month of the end year; otherwise the month's real length applies. A day of 31
        // in April becomes 30.
        day = setBounds(dayWheel, day, year == startYear && month == startMonth ? startDay : 1,
                year == endYear && month == endMonth ? endDay : calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    /**
     * Sets both bounds before the value and clamps the value first. It returns what the wheel
     * shows, so the caller's field matches it. setValue does not fire the change listeners, so
     * updateWheels cannot recurse.
     */
    private int setBounds(NumberPicker wheel, int value, int min, int max) {
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        value = Math.max(min, Math.min(max, value));
        wheel.setValue(value);
        return value;
    }
}
