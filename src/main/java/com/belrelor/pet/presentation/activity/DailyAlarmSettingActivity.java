/*
 * Lets the user switch a daily alarm on or off, pick its time in 5-minute steps and choose
 * weekdays, then saves it through AlarmPresenter2. onCreate binds the views and asks the presenter
 * for the stored alarm, and setDailyAlarm fills the screen from it. The toolbar's right button
 * packs the switch, picker and day icons into a Y/N flag, an HHMM time string and a string of day
 * digits from 1 (Sunday) to 7 (Saturday), and passes them to presenter.setAlarm. setDAilyAlarmAdd
 * hands a result to the caller and closes the screen. The day icons' selected state is the live
 * selection, while the seven boolean flags hold only the days loaded from the stored alarm.
 */
package com.belrelor.pet.presentation.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import com.belrelor.pet.R;
import com.belrelor.pet.domain.entity.DailyMissionAlarm;
import com.belrelor.pet.presenter.AlarmPresenter2;
import com.belrelor.pet.presentation.component.CommonToolbar;
import com.belrelor.pet.presentation.component.DailyAlarmTimePicker;
import com.belrelor.pet.view.DailyAlarmView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DailyAlarmSettingActivity extends BaseActivity2 implements DailyAlarmView, View.OnClickListener {
    private CommonToolbar toolbar;
    private ImageView alarmSwitch;
    private View daySelectorLayout;
    private View dayDivider;
    private TextView alarmTimeText;
    private LinearLayout timePickerLayout;
    /**
     * The picker's minute value is an index of 5-minute steps: every read multiplies it by 5 and
     * every write divides a minute by 5.
     */
    private DailyAlarmTimePicker timePicker;
    private View timeDivider;
    private TextView noDayText;

    /**
     * One label and one icon per weekday. An icon's selected state is the live day choice that
     * save and getDaySelected read.
     */
    private TextView sundayLabel, mondayLabel, tuesdayLabel, wednesdayLabel, thursdayLabel, fridayLabel, saturdayLabel;
    private ImageView sundayImage, mondayImage, tuesdayImage, wednesdayImage, thursdayImage, fridayImage, saturdayImage;

    private AlarmPresenter2 presenter;
    /**
     * Last alarm passed to setDailyAlarm. getDate reads its notiTime only when alarmOn is true,
     * and setDailyAlarm sets both together.
     */
    private DailyMissionAlarm alarm;

    /**
     * True only when the loaded alarm was on. getDate then restores that alarm's time and days
     * instead of proposing the current time.
     */
    private boolean alarmOn = false;
    /**
     * Scratch text for the hour, minute and AM/PM marker. setDailyAlarm and getDate rewrite these
     * before each use.
     */
    private String hourText;
    private String minuteText;
    private String ampmText;

    /**
     * Values last built for presenter.setAlarm by the save button.
     */
    String daySelected, alarmYn;
    String notiTime = "";
    /**
     * Days switched on by setDayImage from the stored alarm. onClickDay never changes these flags,
     * so getDate restores the stored days rather than later taps.
     */
    boolean sundaySelected = false, mondaySelected = false, tuesdaySelected = false, wednesdaySelected = false, thursdaySelected = false, fridaySelected = false, saturdaySelected = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.daily_alarm_setting_main);

        toolbar = (CommonToolbar) findViewById(R.id.common_toolbar);
        toolbar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Save. With the switch on, it builds notiTime as a four-digit HHMM string from the
        // picker. With the switch off, it sends "N", "0000" and an empty day list.
        toolbar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (alarmSwitch.isSelected()) {
                    alarmYn = "Y";
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // Index 0 or 1 gives 0 or 5 minutes, a single digit that needs a leading
                        // zero, and hours below 10 get one too. For example, hour 9 with index 1
                        // gives "09"+"0"+"5" = "0905", and hour 14 with index 6 gives "14"+"30" =
                        // "1430".
                        if (1 == timePicker.getMinute() || timePicker.getMinute() == 0) {
                            if (-1 < timePicker.getHour() && timePicker.getHour() < 10) {
                                notiTime = String.valueOf("0" + timePicker.getHour()) + "0" + String.valueOf(timePicker.getMinute() * 5);
                            } else {
                                notiTime = String.valueOf(timePicker.getHour()) + "0" + String.valueOf(timePicker.getMinute() * 5);
                            }
                        } else {
                            if (timePicker.getHour() >= 0 && timePicker.getHour() < 10) {
                                notiTime = String.valueOf("0" + timePicker.getHour()) + String.valueOf(timePicker.getMinute() * 5);
                            } else {
                                notiTime = String.valueOf(timePicker.getHour()) + String.valueOf(timePicker.getMinute() * 5);
                            }
                        }
                    } else {
                        // The same formatting, using the older getter pair below API 23, where
                        // TimePicker has no getHour or getMinute.
                        if (1 == timePicker.getCurrentMinute() || timePicker.getCurrentMinute() == 0) {
                            if (-1 < timePicker.getCurrentHour() && timePicker.getCurrentHour() < 10) {
                                notiTime = String.valueOf("0" + timePicker.getCurrentHour()) + "0" + String.valueOf(timePicker.getCurrentMinute() * 5);
                            } else {
                                notiTime = String.valueOf(timePicker.getCurrentHour()) + "0" + String.valueOf(timePicker.getCurrentMinute() * 5);
                            }
                        } else {
                            if (timePicker.getCurrentHour() >= 0 && timePicker.getCurrentHour() < 10) {
                                notiTime = String.valueOf("0" + timePicker.getCurrentHour()) + String.valueOf(timePicker.getCurrentMinute() * 5);
                            } else {
                                notiTime = timePicker.getCurrentHour() + String.valueOf(timePicker.getCurrentMinute() * 5);
                            }
                        }
                    }
                    daySelected = getDaySelected();

                    // An empty day string means no day icon is selected. In that case no request
                    // is sent and a toast asks the user to pick a day.
                    if ("".equals(daySelected)) {
                        Toast.makeText(DailyAlarmSettingActivity.this, "요일을 선택해주세요.", Toast.LENGTH_SHORT).show();
                    } else {
                        showLoadingDialog(null);
                        presenter.setAlarm(alarmYn, notiTime, daySelected);
                    }

                } else {
                    // Turning the alarm off still goes through setAlarm, with a fixed all-zero
                    // time and no days.
                    alarmYn = "N";
                    notiTime = "0000";
                    daySelected = "";
                    showLoadingDialog(null);
                    presenter.setAlarm(alarmYn, notiTime, daySelected);
                }

            }
        });
        alarmSwitch = (ImageView) findViewById(R.id.iv_alarm_yn);
        alarmSwitch.setOnClickListener(this);
        daySelectorLayout = findViewById(R.id.alarm_day_selector);
        dayDivider = findViewById(R.id.v_day);
        alarmTimeText = (TextView) findViewById(R.id.tv_alarm_time);
        timePickerLayout = (LinearLayout) findViewById(R.id.ll_timepicker);
        timePicker = (DailyAlarmTimePicker) findViewById(R.id.timepicker);
        // Mirrors the picker into the header as a 12-hour time with the Korean AM/PM prefix. Hours
        // 13 to 23 drop by 12, 12 shows as 오후 12, and 0 to 11 show as 오전 unchanged. For example,
        // hour 15 with index 2 gives "오후 3:10", and hour 0 with index 0 gives "오전 0:00".
        timePicker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {

                if (hourOfDay > 12) {
                    if (1 == minute || minute == 0) {
                        alarmTimeText.setText("오후 " + String.valueOf(hourOfDay - 12) + ":" + "0" + String.valueOf(minute * 5));
                    } else {
                        alarmTimeText.setText("오후 " + String.valueOf(hourOfDay - 12) + ":" + String.valueOf(minute * 5));
                    }

                } else if (hourOfDay == 12) {
                    if (1 == minute || minute == 0) {
                        alarmTimeText.setText("오후 " + String.valueOf(hourOfDay) + ":" + "0" + String.valueOf(minute * 5));
                    } else {
                        alarmTimeText.setText("오후 " + String.valueOf(hourOfDay) + ":" + String.valueOf(minute * 5));
                    }
                } else {
                    if (1 == minute || minute == 0) {
                        alarmTimeText.setText("오전 " + String.valueOf(hourOfDay) + ":" + "0" + String.valueOf(minute * 5));
                    } else {
                        alarmTimeText.setText("오전 " + String.valueOf(hourOfDay) + ":" + String.valueOf(minute * 5));
                    }
                }
            }
        });
        timeDivider = findViewById(R.id.v_time);
        noDayText = (TextView) findViewById(R.id.tv_alarm_day);
        sundayLabel = (TextView) findViewById(R.id.tv_sunday);
        mondayLabel = (TextView) findViewById(R.id.tv_monday);
        tuesdayLabel = (TextView) findViewById(R.id.tv_tuesday);
        wednesdayLabel = (TextView) findViewById(R.id.tv_wednesday);
        thursdayLabel = (TextView) findViewById(R.id.tv_thursday);
        fridayLabel = (TextView) findViewById(R.id.tv_friday);
        saturdayLabel = (TextView) findViewById(R.id.tv_saturday);
        sundayImage = (ImageView) findViewById(R.id.iv_sunday);
        mondayImage = (ImageView) findViewById(R.id.iv_monday);
        tuesdayImage = (ImageView) findViewById(R.id.iv_tuesday);
        wednesdayImage = (ImageView) findViewById(R.id.iv_wednesday);
        thursdayImage = (ImageView) findViewById(R.id.iv_thursday);
        fridayImage = (ImageView) findViewById(R.id.iv_friday);
        saturdayImage = (ImageView) findViewById(R.id.iv_saturday);
        sundayImage.setOnClickListener(this);
        mondayImage.setOnClickListener(this);
        tuesdayImage.setOnClickListener(this);
        wednesdayImage.setOnClickListener(this);
        thursdayImage.setOnClickListener(this);
        fridayImage.setOnClickListener(this);
        saturdayImage.setOnClickListener(this);

        // The presenter must exist before the first request. setDailyAlarm hides the loading
        // dialog shown here.
        presenter = new AlarmPresenter2(this);
        showLoadingDialog(null);
        presenter.getAlarm();

    }

    @Override
    public void setDAilyAlarmAdd(DailyMissionAlarm data) {
        hideLoadingDialog();
        Intent intent = new Intent();
        if (data != null) {
            intent.putExtra("setAlarm", data.getNotiYn());
            setResult(RESULT_OK, intent);
        } else {
            setResult(3, intent);
        }
        finish();
    }

    @Override
    public void setDailyAlarm(DailyMissionAlarm data) {
        hideLoadingDialog();
        if (data != null) {
            alarm = data;
            // The switch's selected state is the on/off flag that save and getDate read later.
            alarmSwitch.setSelected("Y".equals(data.getNotiYn()));

            if (alarmSwitch.isSelected()) {
                alarmOn = true;
                daySelectorLayout.setVisibility(View.VISIBLE);
                dayDivider.setVisibility(View.VISIBLE);
                timePickerLayout.setVisibility(View.VISIBLE);
                timePicker.setVisibility(View.VISIBLE);
                timeDivider.setVisibility(View.VISIBLE);
                alarmTimeText.setTextColor(Color.parseColor("#2b2e38"));

                noDayText.setVisibility(View.GONE);

                // For example, notiTime "1830" shows as "오후 6:30" and sets picker hour 18 with
                // minute index 30/5 = 6. "0905" shows as "오전 9:05".
                hourText = data.getNotiTime().substring(0, 2);
                minuteText = data.getNotiTime().substring(2, 4);
                int notiHour = Integer.parseInt(hourText);
                if (12 < Integer.parseInt(hourText)) {
                    String pmHour = String.valueOf(notiHour - 12);
                    alarmTimeText.setText("오후 " + pmHour + ":" + minuteText);
                } else if (12 == Integer.parseInt(hourText)) {
                    alarmTimeText.setText("오후 " + hourText + ":" + minuteText);
                } else {
                    alarmTimeText.setText("오전 " + String.valueOf(notiHour) + ":" + minuteText);

                }

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    timePicker.setHour(Integer.parseInt(hourText));
                    timePicker.setMinute(Integer.parseInt(minuteText) / 5);
                } else {
                    timePicker.setCurrentHour(Integer.parseInt(hourText));
                    timePicker.setCurrentMinute(Integer.parseInt(minuteText) / 5);
                }

                // Each character of notiWeek is parsed as a digit, and a value from 1 to 7 selects
                // that day through setDayImage. For example, "135" selects Sunday, Tuesday and
                // Thursday. Other digits match no day, and a non-digit makes parseInt throw.
                if (data.getNotiWeek().length() > 0) {
                    for (int k = 0; k < data.getNotiWeek().length(); k++) {
                        for (int i = 1; i < 8; i++) {
                            if (i == Integer.parseInt("" + data.getNotiWeek().charAt(k))) {
                                setDayImage(i);
                            }
                        }
                    }
                }

            } else {
                // Alarm off: the day selector, picker and dividers are hidden, and the header
                // shows "없음" in the muted color.
                alarmOn = false;
                daySelectorLayout.setVisibility(View.GONE);
                dayDivider.setVisibility(View.GONE);
                timePickerLayout.setVisibility(View.GONE);
                timePicker.setVisibility(View.GONE);
                timeDivider.setVisibility(View.GONE);
                alarmTimeText.setTextColor(Color.parseColor("#9b9fa8"));
                alarmTimeText.setText("없음");
                noDayText.setVisibility(View.VISIBLE);
            }


        }


    }

    /**
     * Selects one day icon and records it in that day's flag; in this class it is called only for
     * stored days. A value outside 1 to 7 changes nothing but still recolours the labels.
     */
    public void setDayImage(int day) {
        switch (day) {
            case 1:
                sundayImage.setSelected(true);
                sundaySelected = true;
                break;
            case 2:
                mondayImage.setSelected(true);
                mondaySelected = true;
                break;
            case 3:
                tuesdayImage.setSelected(true);
                tuesdaySelected = true;
                break;
            case 4:
                wednesdayImage.setSelected(true);
                wednesdaySelected = true;
                break;
            case 5:
                thursdayImage.setSelected(true);
                thursdaySelected = true;
                break;
            case 6:
                fridayImage.setSelected(true);
                fridaySelected = true;
                break;
            case 7:
                saturdayImage.setSelected(true);
                saturdaySelected = true;
                break;
            default:
                break;

        }
        setDayColor();
    }

    /**
     * Recolours each of the seven labels from its icon's selected state. Selected days share one
     * color, while unselected Sunday and Saturday keep colors of their own, apart from the
     * weekdays.
     */
    public void setDayColor() {
        if (sundayImage.isSelected()) {
            sundayLabel.setTextColor(Color.parseColor("#14cc76"));
        } else {
            sundayLabel.setTextColor(Color.parseColor("#f25d5d"));
        }
        if (mondayImage.isSelected()) {
            mondayLabel.setTextColor(Color.parseColor("#14cc76"));
        } else {
            mondayLabel.setTextColor(Color.parseColor("#2b2e38"));
        }
        if (tuesdayImage.isSelected()) {
            tuesdayLabel.setTextColor(Color.parseColor("#14cc76"));
        } else {
            tuesdayLabel.setTextColor(Color.parseColor("#2b2e38"));
        }
        if (wednesdayImage.isSelected()) {
            wednesdayLabel.setTextColor(Color.parseColor("#14cc76"));
        } else {
            wednesdayLabel.setTextColor(Color.parseColor("#2b2e38"));
        }
        if (thursdayImage.isSelected()) {
            thursdayLabel.setTextColor(Color.parseColor("#14cc76"));
        } else {
            thursdayLabel.setTextColor(Color.parseColor("#2b2e38"));
        }
        if (fridayImage.isSelected()) {
            fridayLabel.setTextColor(Color.parseColor("#14cc76"));
        } else {
            fridayLabel.setTextColor(Color.parseColor("#2b2e38"));
        }
        if (saturdayImage.isSelected()) {
            saturdayLabel.setTextColor(Color.parseColor("#14cc76"));
        } else {
            saturdayLabel.setTextColor(Color.parseColor("#5c82ff"));
        }
    }

    /**
     * Toggles the alarm switch. Turning it off hides the detail views and resets the header.
     * Turning it on shows the details and fills in either the stored alarm, when alarmOn is true,
     * or the current time rounded up to the next 5-minute step.
     */
    public void getDate() {
        if (alarmSwitch.isSelected()) {
            alarmSwitch.setSelected(false);
            alarmTimeText.setText("없음");
            alarmTimeText.setTextColor(Color.parseColor("#9b9fa8"));

            daySelectorLayout.setVisibility(View.GONE);
            dayDivider.setVisibility(View.GONE);
            timePickerLayout.setVisibility(View.GONE);
            timePicker.setVisibility(View.GONE);
            timeDivider.setVisibility(View.GONE);
            noDayText.setVisibility(View.VISIBLE);
        } else {
            int minute;
            alarmSwitch.setSelected(true);

            daySelectorLayout.setVisibility(View.VISIBLE);
            dayDivider.setVisibility(View.VISIBLE);
            timePickerLayout.setVisibility(View.VISIBLE);
            timePicker.setVisibility(View.VISIBLE);
            timeDivider.setVisibility(View.VISIBLE);
            alarmTimeText.setTextColor(Color.parseColor("#2b2e38"));

            // Restores the stored time the same way setDailyAlarm does, then reselects the days
            // from the stored flags, so taps made since loading are dropped.
            if (alarmOn) {
                noDayText.setVisibility(View.GONE);

                hourText = alarm.getNotiTime().substring(0, 2);
                minuteText = alarm.getNotiTime().substring(2, 4);
                int notiHour = Integer.parseInt(hourText);
                if (12 < Integer.parseInt(hourText)) {
                    String pmHour = String.valueOf(notiHour - 12);
                    alarmTimeText.setText("오후 " + pmHour + ":" + minuteText);
                } else if (12 == Integer.parseInt(hourText)) {
                    alarmTimeText.setText("오후 " + hourText + ":" + minuteText);
                } else {
                    alarmTimeText.setText("오전 " + String.valueOf(notiHour) + ":" + minuteText);

                }

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    timePicker.setHour(Integer.parseInt(hourText));
                    timePicker.setMinute(Integer.parseInt(minuteText) / 5);
                } else {
                    timePicker.setCurrentHour(Integer.parseInt(hourText));
                    timePicker.setCurrentMinute(Integer.parseInt(minuteText) / 5);
                }

                sundayImage.setSelected(sundaySelected);
                mondayImage.setSelected(mondaySelected);
                tuesdayImage.setSelected(tuesdaySelected);
                wednesdayImage.setSelected(wednesdaySelected);
                thursdayImage.setSelected(thursdaySelected);
                fridayImage.setSelected(fridaySelected);
                saturdayImage.setSelected(saturdaySelected);
                setDayColor();

            } else {

                // No stored alarm, so the current time is proposed. For example, 7:37:12 PM
                // formats as "073712,오후", which splits into hour "07", minute "37" and marker
                // "오후".
                noDayText.setVisibility(View.VISIBLE);

                // "hh" gives a 12-hour hour "01"–"12", and "a" gives the Korean AM/PM marker
                // ("오전"/"오후") that the checks below match.
                SimpleDateFormat sdf = new SimpleDateFormat("hhmmss,a", Locale.KOREA);
                long mNow = System.currentTimeMillis();
                Date mReDate = new Date(mNow);
                String nowText = sdf.format(mReDate);
                String[] nowParts = nowText.split(",");
                hourText = nowParts[0].substring(0, 2);
                minuteText = nowParts[0].substring(2, 4);
                ampmText = nowParts[1];
                // Minutes are rounded up to a multiple of 5, and minute receives the matching
                // picker index (minutes / 5).
                if ("00".equals(minuteText)) {
                    minuteText = "00";
                    minute = 0;
                } else if (55 < Integer.parseInt(minuteText) && Integer.parseInt(minuteText) < 60) { // round up to the next hour
                    if ("11".equals(hourText) && "오후".equals(ampmText)) {
                        hourText = "0";
                        minuteText = "00";
                        ampmText = "오전";
                    } else {
                        if ("11".equals(hourText) && "오전".equals(ampmText)) {
                            hourText = "12";
                            minuteText = "00";
                            ampmText = "오후";
                        } else if ("12".equals(hourText)) {
                            hourText = "1";
                        } else {
                            hourText = String.valueOf(Integer.parseInt(hourText) + 1);
                        }
                    }
                    minuteText = "00";
                    minute = 0;
                } else if (0 < Integer.parseInt(minuteText) && Integer.parseInt(minuteText) < 5) { // round up to 5 minutes
                    minuteText = "05";
                    minute = 1;
                } else {
                    // An exact multiple of 5 keeps its value, and anything else rises to the next
                    // multiple. For example, 37 gives index (37+5)/5 = 8 and text 42 - 2 = "40",
                    // and 52 gives index 11 and "55".
                    if (Integer.parseInt(minuteText) % 5 == 0) {
                        minuteText = String.valueOf(Integer.parseInt(minuteText));
                        minute = (Integer.parseInt(minuteText)) / 5;
                    } else {
                        minute = (Integer.parseInt(minuteText) + 5) / 5;
                        minuteText = String.valueOf((Integer.parseInt(minuteText) + 5) - (Integer.parseInt(minuteText) % 5));
                    }
                }

                // The header shows the rounded 12-hour time with the marker in front, for example
                // "오후 07:40".
                alarmTimeText.setText(ampmText + " " + hourText + ":" + minuteText);

                // The picker needs a 24-hour hour. 오후 12 stays 12, 오전 12 becomes 0, other 오후 hours
                // add 12, and other 오전 hours are used as is. For example, 오후 07 sets hour 19.
                if ("오후".equals(ampmText) && "12".equals(hourText)) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        timePicker.setHour(Integer.parseInt(hourText));
                        timePicker.setMinute(minute);
                    } else {
                        timePicker.setCurrentHour(Integer.parseInt(hourText));
                        timePicker.setCurrentMinute(minute);
                    }
                } else if ("오전".equals(ampmText) && "12".equals(hourText)) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        timePicker.setHour(Integer.parseInt(hourText) - 12);
                        timePicker.setMinute(minute);
                    } else {
                        timePicker.setCurrentHour(Integer.parseInt(hourText) - 12);
                        timePicker.setCurrentMinute(minute);
                    }
                } else if ("오후".equals(ampmText)) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        timePicker.setHour(Integer.parseInt(hourText) + 12);
                        timePicker.setMinute(minute);
                    } else {
                        timePicker.setCurrentHour(Integer.parseInt(hourText) + 12);
                        timePicker.setCurrentMinute(minute);
                    }
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        timePicker.setHour(Integer.parseInt(hourText));
                        timePicker.setMinute(minute);
                    } else {
                        timePicker.setCurrentHour(Integer.parseInt(hourText));
                        timePicker.setCurrentMinute(minute);
                    }
                }

                // A fresh alarm starts with no day selected, which matches the no-day text made
                // visible above.
                sundayImage.setSelected(false);
                mondayImage.setSelected(false);
                tuesdayImage.setSelected(false);
                wednesdayImage.setSelected(false);
                thursdayImage.setSelected(false);
                fridayImage.setSelected(false);
                saturdayImage.setSelected(false);

            }

        }
    }

    /**
     * Encodes the selected day icons as digits in Sunday-to-Saturday order, from Sunday = 1 to
     * Saturday = 7. Monday plus Friday gives "26", and no selection gives "", which save rejects.
     */
    public String getDaySelected() {
        String week = "";
        if (sundayImage.isSelected()) {
            week = week + 1 + "";
        }
        if (mondayImage.isSelected()) {
            week = week + 2;
        }
        if (tuesdayImage.isSelected()) {
            week = week + 3;
        }
        if (wednesdayImage.isSelected()) {
            week = week + 4;
        }
        if (thursdayImage.isSelected()) {
            week = week + 5;
        }
        if (fridayImage.isSelected()) {
            week = week + 6;
        }
        if (saturdayImage.isSelected()) {
            week = week + 7;
        }
        return week;
    }

    /**
     * Flips one day icon (1 = Sunday through 7 = Saturday) without touching the stored-day flags.
     * It then shows the no-day text exactly when all seven icons are off, and recolours the
     * labels.
     */
    public void onClickDay(int day) {
        switch (day) {
            case 1:
                if (sundayImage.isSelected()) {
                    sundayImage.setSelected(false);
                } else {
                    sundayImage.setSelected(true);
                }
                break;
            case 2:
                if (mondayImage.isSelected()) {
                    mondayImage.setSelected(false);
                } else {
                    mondayImage.setSelected(true);
                }
                break;
            case 3:
                if (tuesdayImage.isSelected()) {
                    tuesdayImage.setSelected(false);
                } else {
                    tuesdayImage.setSelected(true);
                }
                break;
            case 4:
                if (wednesdayImage.isSelected()) {
                    wednesdayImage.setSelected(false);
                } else {
                    wednesdayImage.setSelected(true);
                }
                break;
            case 5:
                if (thursdayImage.isSelected()) {
                    thursdayImage.setSelected(false);
                } else {
                    thursdayImage.setSelected(true);
                }
                break;
            case 6:
                if (fridayImage.isSelected()) {
                    fridayImage.setSelected(false);
                } else {
                    fridayImage.setSelected(true);
                }
                break;
            case 7:
                if (saturdayImage.isSelected()) {
                    saturdayImage.setSelected(false);
                } else {
                    saturdayImage.setSelected(true);
                }
                break;
            default:
                break;
        }
        // The no-day text is visible only while none of the seven icons is selected.
        if (!sundayImage.isSelected() && !mondayImage.isSelected() && !tuesdayImage.isSelected() && !wednesdayImage.isSelected() &&
                !thursdayImage.isSelected() && !fridayImage.isSelected() && !saturdayImage.isSelected()) {
            noDayText.setVisibility(View.VISIBLE);
        } else {
            noDayText.setVisibility(View.GONE);
        }

        setDayColor();
    }

    /**
     * Routes clicks from the alarm switch and the seven day icons, the only views registered with
     * this listener. Days map to 1 for Sunday through 7 for Saturday.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_alarm_yn:
                getDate();
                break;
            case R.id.iv_sunday:
                onClickDay(1);
                break;
            case R.id.iv_monday:
                onClickDay(2);
                break;
            case R.id.iv_tuesday:
                onClickDay(3);
                break;
            case R.id.iv_wednesday:
                onClickDay(4);
                break;
            case R.id.iv_thursday:
                onClickDay(5);
                break;
            case R.id.iv_friday:
                onClickDay(6);
                break;
            case R.id.iv_saturday:
                onClickDay(7);
                break;
            default:
                break;
        }
    }
}
