/*
 * Limits a TimePicker's minute spinner to steps of minuteInterval, so it shows 00, 05, … 55.
 * setupMinutePicker finds the platform NumberPicker by the system id "minute", cuts its range to
 * one position per label and shows formatted labels in place of numbers. The one-argument
 * constructor skips this setup and leaves the stock minute spinner.
 */
package com.belrelor.pet.presentation.component;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.widget.NumberPicker;
import android.widget.TimePicker;

import java.util.ArrayList;
import java.util.List;

public class DailyAlarmTimePicker extends TimePicker {

    private int minuteInterval = 5;
    List<String> minuteLabels;

    public DailyAlarmTimePicker( Context context) {
        super(context);
    }

    public  DailyAlarmTimePicker( Context context,  AttributeSet attrs) {
        super(context, attrs);
        setupMinutePicker(context, attrs);
    }

    public  DailyAlarmTimePicker( Context context,  AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setupMinutePicker(context, attrs);
    }

    public  DailyAlarmTimePicker( Context context,  AttributeSet attrs,
                                  int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setupMinutePicker(context, attrs);
    }

    private void setupMinutePicker( Context context,  AttributeSet attrs) {
        // If the "minute" id is not found, findViewById returns null and the call below throws;
        // the catch only prints it, and the picker stays stock.
        try {
            NumberPicker minutePicker = (NumberPicker) this.findViewById(Resources.getSystem().getIdentifier(
                    "minute", "id", "android"));

            minutePicker.setMinValue(0);
            // The value becomes a label index: with interval 5, the max is 60/5-1 = 11, giving 12
            // positions (index 3 shows "15").
            minutePicker.setMaxValue((60 / this.minuteInterval) - 1);
            minuteLabels = new ArrayList<String>();

            // Produces 0, 5, … 55, which is 12 labels, one for each position from 0 to 11.
            for (int i = 0; i < 60; i += minuteInterval) {
                minuteLabels.add(String.format("%02d", i));
            }

            minutePicker.setDisplayedValues(minuteLabels.toArray(new String[0]));
            minutePicker.setWrapSelectorWheel(true);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
}
