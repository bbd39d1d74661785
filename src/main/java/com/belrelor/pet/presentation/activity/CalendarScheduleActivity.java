/*
 * Builds a screen for registering, editing or deleting one calendar schedule entry, tied to one of
 * six event items that the presenter supplies. onCreate reads the launch mode from the intent:
 * "mod" edits an existing entry, "day" starts a new entry on a given date, and anything else
 * starts a new entry on today. It then sets up the views and the date label, shows a loading
 * dialog and asks the presenter for the item list. setScheduleItem receives that list, downloads
 * each item's normal and selected images off the main thread, fills the item names and preselects
 * an item. Clicks then go through onClick to onClickItem and setSelectItem, or to the presenter's
 * add, update and delete calls, whose results return to addSchedule, updateSchedule and
 * deleteSchedule. The item rows, the modify path and setSelectItem all index vaccInfoList and the
 * bitmap lists by position 0 to 5, so they rely on that list having arrived.
 */
package com.belrelor.pet.presentation.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.adobe.mobile.Analytics;
import com.belrelor.pet.R;
import com.belrelor.pet.api.request.UserSession;
import com.belrelor.pet.domain.entity.DiaryVaccInfo;
import com.belrelor.pet.domain.entity.response.DiaryResponse;
import com.belrelor.pet.domain.entity.response.DiaryVaccInfoResponse;
import com.belrelor.pet.presenter.DiaryPresenter2;
import com.belrelor.pet.view.DiaryScheduleView;
import com.belrelor.pet.presentation.component.CalendarToolBar;
import com.belrelor.pet.presentation.component.CommonDialog;
import com.belrelor.pet.util.CommonUtil;
import com.belrelor.pet.util.KeyboardUtil;
import com.belrelor.pet.util.SingleEntryMaps;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Acts as the view for DiaryPresenter2 and as the touch and click listener for its own widgets, so
 * a single onClick switch handles every button, the date label and the six item rows.
 */
public class CalendarScheduleActivity extends BaseActivity2 implements DiaryScheduleView, View.OnTouchListener, View.OnClickListener {

    public static final String TAG = CalendarScheduleActivity.class.getSimpleName();


    CalendarToolBar toolbar;
    /**
     * Created in onCreate with this activity as its view; its results come back through the
     * overridden DiaryScheduleView methods below.
     */
    DiaryPresenter2 presenter;
    private LinearLayout backLayout;
    /**
     * True only when the launch mode is "mod". It decides whether the register button or the
     * modify/delete pair is shown, and it makes the date picker start from startDate.
     */
    private boolean editMode;

    /**
     * Holds the free title field; onClickItem shows it only while the sixth item is selected.
     */
    private LinearLayout titleLayout;
    private EditText titleEdit;

    /**
     * Rows one to six match positions 0 to 5 of vaccInfoList and of both bitmap lists; the same
     * order holds for the name labels and icons below.
     */
    private LinearLayout eventItemLayout1;
    private LinearLayout eventItemLayout2;
    private LinearLayout eventItemLayout3;
    private LinearLayout eventItemLayout4;
    private LinearLayout eventItemLayout5;
    private LinearLayout eventItemLayout6;

    private TextView itemName1;
    private TextView itemName2;
    private TextView itemName3;
    private TextView itemName4;
    private TextView itemName5;
    private TextView itemName6;

    /**
     * The selected flag of these icons is the only record of which item is chosen; register and
     * modify read it back in order from the first to the sixth icon.
     */
    private ImageView ivEventItem1;
    private ImageView ivEventItem2;
    private ImageView ivEventItem3;
    private ImageView ivEventItem4;
    private ImageView ivEventItem5;
    private ImageView ivEventItem6;

    private EditText memoEdit;
    /**
     * Shows the memo length, which the memo watcher updates on every change.
     */
    private TextView textCountView;

    private DatePicker datePicker;

    /**
     * Formatters for two-digit month and day. They are created in onCreate, except when startDate
     * fails to parse, and again in each picker callback.
     */
    SimpleDateFormat monthFormat;
    SimpleDateFormat dayFormat;

    /**
     * The text shows the date with a weekday label. The tag holds the same date as a compact
     * yyyyMMdd string, and that tag is what register and modify send.
     */
    private TextView todayDateView;
    private TextView registerButton;

    private LinearLayout modDelLayout;
    private TextView modifyButton;
    private TextView deleteButton;

    /**
     * The item code and title that are sent to the presenter. In "mod" mode they start from the
     * intent extras and are then overwritten by the selected item.
     */
    private String vacType;
    private String title;
    private String memo;
    /**
     * When an intent is present, this ends as "mod", "day" or the empty string. The initial "reg"
     * survives only if getIntent() returns null.
     */
    private String mode;
    /**
     * Date as a yyyyMMdd string; it is parsed by showDatePicker and onCreate and is sent as the
     * start date.
     */
    private String startDate;

    /**
     * Parsed from the "dmiNo" extra in "mod" mode; Integer.parseInt throws NumberFormatException
     * if that extra is missing or not numeric. The value identifies the entry for update and
     * delete.
     */
    private int scheduleNo;

    /**
     * Assigned in setScheduleItem; until then any item-row click or modify reads from a null list.
     */
    private List<DiaryVaccInfo> vaccInfoList;

    /**
     * Filled by the download threads in item order, so entry i belongs to row i+1. An entry may be
     * null when its image could not be fetched.
     */
    private ArrayList<Bitmap> selectedBitmaps = new ArrayList<>();
    private ArrayList<Bitmap> normalBitmaps = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.calendar_register_schedule);
        // Reports this screen state to Adobe Analytics along with the member number from the
        // session.
        Analytics.trackState("Pet|캘린더|등록수정", SingleEntryMaps.getSingleMap("memNo", UserSession.getInstance().getMemNo()));

        // Defaults that apply before the intent is read, so the non-edit paths begin with an empty
        // title and memo.
        title = "";
        mode = "reg";
        memo = "";

        toolbar = (CalendarToolBar) findViewById(R.id.common_toolbar);
        toolbar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        presenter = new DiaryPresenter2(this);

        if (getIntent() != null) {
            // getStringExtra returns null when no "mode" extra was passed; the null checks below
            // then lead to the last branch.
            mode = getIntent().getStringExtra("mode");

            if (mode != null && mode.equals("mod")) {
                toolbar.setTitle("일정수정");
                editMode = true;
                // In edit mode the remaining fields come straight from the extras; memo and title
                // may stay null if their extras are absent.
                scheduleNo = Integer.parseInt(getIntent().getStringExtra("dmiNo"));
                title = getIntent().getStringExtra("dmiTitle");
                vacType = getIntent().getStringExtra("dmiTypeCd");
                startDate = getIntent().getStringExtra("startDt");
                memo = getIntent().getStringExtra("memo");
            } else if (mode != null && mode.equals("day")) {
                // The "day" mode supplies only a yyyyMMdd date, which becomes the initial date
                // label and tag.
                startDate = getIntent().getStringExtra("date");
                editMode = false;
            } else {
                mode = "";
                editMode = false;
            }
        }

        /*해당 뷰*/
        backLayout = (LinearLayout) findViewById(R.id.ll_back_layout);
        // Touching the background layout runs onTouch, which hides the keyboard and clears focus
        // from both text fields.
        backLayout.setOnTouchListener(this);

        titleEdit = (EditText) findViewById(R.id.et_schedule_title);
        titleEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        eventItemLayout1 = (LinearLayout) findViewById(R.id.ll_event_item1);
        eventItemLayout2 = (LinearLayout) findViewById(R.id.ll_event_item2);
        eventItemLayout3 = (LinearLayout) findViewById(R.id.ll_event_item3);
        eventItemLayout4 = (LinearLayout) findViewById(R.id.ll_event_item4);
        eventItemLayout5 = (LinearLayout) findViewById(R.id.ll_event_item5);
        eventItemLayout6 = (LinearLayout) findViewById(R.id.ll_event_item6);

        eventItemLayout1.setOnClickListener(this);
        eventItemLayout2.setOnClickListener(this);
        eventItemLayout3.setOnClickListener(this);
        eventItemLayout4.setOnClickListener(this);
        eventItemLayout5.setOnClickListener(this);
        eventItemLayout6.setOnClickListener(this);

        ivEventItem1 = (ImageView) findViewById(R.id.iv_event_item1);
        ivEventItem2 = (ImageView) findViewById(R.id.iv_event_item2);
        ivEventItem3 = (ImageView) findViewById(R.id.iv_event_item3);
        ivEventItem4 = (ImageView) findViewById(R.id.iv_event_item4);
        ivEventItem5 = (ImageView) findViewById(R.id.iv_event_item5);
        ivEventItem6 = (ImageView) findViewById(R.id.iv_event_item6);

        itemName1 = (TextView) findViewById(R.id.tv_event_item1);
        itemName2 = (TextView) findViewById(R.id.tv_event_item2);
        itemName3 = (TextView) findViewById(R.id.tv_event_item3);
        itemName4 = (TextView) findViewById(R.id.tv_event_item4);
        itemName5 = (TextView) findViewById(R.id.tv_event_item5);
        itemName6 = (TextView) findViewById(R.id.tv_event_item6);

        titleLayout = (LinearLayout) findViewById(R.id.ll_event_title);

        LinearLayout memoLayout = (LinearLayout) findViewById(R.id.ll_event_memo);
        memoEdit = (EditText) findViewById(R.id.et_schedule_memo);
        textCountView = (TextView) findViewById(R.id.tv_text_count);
        // The counter reflects the length of the whole text after each change; for example, typing
        // three characters into an empty memo shows 3.
        memoEdit.addTextChangedListener(new TextWatcher() {

            // Kept as a field of the watcher, but it is rewritten before each use.
            String countText = "";

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                countText = String.valueOf(s.length());
                textCountView.setText(countText);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Prefills the memo from the intent. setScheduleItem later sets the memo field again, to
        // the same value.
        if (memo != null && !memo.equals("")) {
            memoEdit.setText(memo);
        }

        todayDateView = (TextView) findViewById(R.id.tv_today_date);
        todayDateView.setOnClickListener(this);

        registerButton = (TextView) findViewById(R.id.tv_register_btn);
        registerButton.setOnClickListener(this);

        /*수정 모드시...*/
        modDelLayout = (LinearLayout) findViewById(R.id.ll_mod_del_layout);
        // Edit mode shows only modify and delete; every other mode shows only register.
        if (editMode) {
            registerButton.setVisibility(View.GONE);
            modDelLayout.setVisibility(View.VISIBLE);
        } else {
            registerButton.setVisibility(View.VISIBLE);
            modDelLayout.setVisibility(View.GONE);
        }

        deleteButton = (TextView) findViewById(R.id.tv_del_btn);
        deleteButton.setOnClickListener(this);

        modifyButton = (TextView) findViewById(R.id.tv_mod_btn);
        modifyButton.setOnClickListener(this);

        /*날짜세팅*/
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so one is added for display; for example, index 2 becomes
        // month 3.
        int month = cal.get(Calendar.MONTH) + 1;
        int day = cal.get(Calendar.DAY_OF_MONTH);

        String weekOfDay = "";

        Log.i("devtag", "##### setInitView : mType : " + mode);
        // For "day" and "mod", the label and tag come from startDate instead of today.
        if (mode != null && (mode.equals("day") || mode.equals("mod"))) {
            Log.i("devtag", "##### setInitView : startDt : " + startDate);
            SimpleDateFormat transFormat = new SimpleDateFormat("yyyyMMdd");
            Date to = null;
            try {
                // A malformed startDate throws ParseException, which is caught. In that case the
                // label keeps its layout text, the tag stays unset and the formatters are not
                // created here.
                to = transFormat.parse(startDate);

                /*요일구분 위한 달력 초기화*/
                Calendar dayOfWeekCalander = Calendar.getInstance();
                dayOfWeekCalander.setTime(to);

                year = dayOfWeekCalander.get(Calendar.YEAR);
                month = dayOfWeekCalander.get(Calendar.MONTH) + 1;
                day = dayOfWeekCalander.get(Calendar.DAY_OF_MONTH);

                // Pads to two digits so that the tag keeps a fixed yyyyMMdd width; month 3 becomes
                // "03", and 11 stays "11".
                String preMonth = month < 10 ? "0" + month : String.valueOf(month);
                String preDay = day < 10 ? "0" + day : String.valueOf(day);

                weekOfDay = getWeekdayLabel(dayOfWeekCalander);

                todayDateView.setText(Integer.toString(year) + "." + preMonth + "." + preDay + weekOfDay);

                /*월 포맷*/
                monthFormat = new SimpleDateFormat("MM", Locale.KOREA);
                dayFormat = new SimpleDateFormat("dd", Locale.KOREA);

                // The tag uses the same padded parts without dots, so it parses back with the
                // yyyyMMdd pattern.
                todayDateView.setTag(Integer.toString(year) + preMonth + preDay);

            } catch (ParseException e) {
                e.printStackTrace();
            }

        } else {
            weekOfDay = getWeekdayLabel(cal);

            // In this branch the label text is not padded, while the tag below is padded by the
            // formatters. For example, month 3 and day 5 show as "3.5" followed by the weekday,
            // but the tag ends in "0305".
            todayDateView.setText(Integer.toString(year) + "." + Integer.toString(month) + "." + Integer.toString(day) + weekOfDay);

            /*월 포맷*/
            monthFormat = new SimpleDateFormat("MM", Locale.KOREA);
            dayFormat = new SimpleDateFormat("dd", Locale.KOREA);

            todayDateView.setTag(Integer.toString(year) + monthFormat.format(cal.getTime()) + dayFormat.format(cal.getTime()));
        }

        // Uses the keyboard visibility library: when the soft keyboard closes, both fields lose
        // focus, so the cursor does not stay in a hidden field.
        net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent.setEventListener(this, new net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener() {
            @Override
            public void onVisibilityChanged(boolean visible) {

                if (!visible) {
                    memoEdit.clearFocus();
                    titleEdit.clearFocus();
                }
            }
        });
        // The dialog is hidden at the end of the UI runnable that setScheduleItem posts, once
        // names and selection are set.
        showLoadingDialog(null);
        presenter.getScheduleItem();
    }

    /**
     * 소프트 키보드 내리기
     */
    public void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        titleEdit.clearFocus();
        memoEdit.clearFocus();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        hideKeyboard(v);

        return true;
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.tv_today_date:
                showDatePicker();
                break;
            case R.id.tv_register_btn:
                // The register body runs only when Utils.isDoubleClickEvent() returns true;
                // otherwise the click does nothing.
                if (vn.soltarix.mediapicker.utils.Utils.isDoubleClickEvent()) {
                    // The first selected icon, checked from row one to row six, decides the title
                    // and code. Rows one to five take their title from the row label.
                    if (ivEventItem1.isSelected()) {
                        title = itemName1.getText().toString();
                        vacType = "VAC101";
                    } else if (ivEventItem2.isSelected()) {
                        title = itemName2.getText().toString();
                        vacType = "VAC102";
                    } else if (ivEventItem3.isSelected()) {
                        title = itemName3.getText().toString();
                        vacType = "VAC103";
                    } else if (ivEventItem4.isSelected()) {
                        title = itemName4.getText().toString();
                        vacType = "VAC104";
                    } else if (ivEventItem5.isSelected()) {
                        title = itemName5.getText().toString();
                        vacType = "VAC105";
                    } else if (ivEventItem6.isSelected()) {
                        // For the sixth item an empty title is refused. A title made only of the
                        // allowed Hangul, Latin, digit and dot-like characters passes. Any other
                        // title is refused only when it is made of spaces alone, so "  " is
                        // refused and "a b" is accepted.
                        if ("".equals(titleEdit.getText().toString())) {
                            Toast.makeText(this, "일정 명을 입력해주세요", Toast.LENGTH_SHORT).show();
                            return;
                        } else {
                            if (titleEdit.getText().toString().matches("^[ㄱ-ㅎㅏ-ㅣ가-힣a-zA-Z0-9ㆍᆞᆢ•‥a·﹕]*$")) {

                            } else {
                                if (titleEdit.getText().toString().matches("^[ ]+$")) {
                                    Toast.makeText(this, "일정 명을 바르게 입력해주세요.", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            }
                        }
                        title = titleEdit.getText().toString();
                        vacType = "VAC106";
                    }

                    // In the register modes memo starts as the empty string, so the memo field's
                    // text is what gets sent here.
                    if (memo == null) {
                        memo = "";
                    } else {
                        memo = memoEdit.getText().toString();
                    }

                    if (mode != null && mode.equals("mod")) {

                    } else {
                        // Outside "mod", the start date is the yyyyMMdd tag of the date view, as
                        // set in onCreate or in the picker callback. The clear button empties it.
                        if ("".equals(todayDateView.getTag().toString())) {
                            Toast.makeText(this, "날짜를 선택해주세요.", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        startDate = todayDateView.getTag().toString();
                    }
                    // The outcome arrives later in addSchedule.
                    presenter.addSchedule(title, vacType, startDate, memo);
                }

                break;
            // Deletion asks for confirmation first. Only the positive button sends scheduleNo, as
            // a string, to the presenter, whose reply arrives in deleteSchedule.
            case R.id.tv_del_btn:

                Log.i("devtag", "##### onClick requestRemoveDiary : dmiNo : " + scheduleNo);

                new CommonDialog.CommonDialogBuilder(this)
                        .setMessage("일정을 삭제하시겠어요?")
                        .setPositiveButton("삭제", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                presenter.deleteSchedule(String.valueOf(scheduleNo));
                            }
                        }).setNegativeButton("취소", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();

                break;
            case R.id.tv_mod_btn:

                // The date is the yyyyMMdd tag of the date view, the same one the register path
                // reads. The clear button empties it, and then nothing is sent until a date is
                // picked again.
                if ("".equals(todayDateView.getTag().toString())) {
                    Toast.makeText(this, "날짜를 선택해주세요.", Toast.LENGTH_SHORT).show();
                    return;
                }
                startDate = todayDateView.getTag().toString();
                // Rows one to five take their title from vaccInfoList rather than from the labels;
                // both hold the same names, because setScheduleItem copies them into the labels.
                if (ivEventItem1.isSelected()) {
                    vacType = "VAC101";
                    title = vaccInfoList.get(0).getVacNm();
                } else if (ivEventItem2.isSelected()) {
                    vacType = "VAC102";
                    title = vaccInfoList.get(1).getVacNm();
                } else if (ivEventItem3.isSelected()) {
                    vacType = "VAC103";
                    title = vaccInfoList.get(2).getVacNm();
                } else if (ivEventItem4.isSelected()) {
                    vacType = "VAC104";
                    title = vaccInfoList.get(3).getVacNm();
                } else if (ivEventItem5.isSelected()) {
                    vacType = "VAC105";
                    title = vaccInfoList.get(4).getVacNm();
                } else if (ivEventItem6.isSelected()) {
                    vacType = "VAC106";
                    // The sixth item applies the same title checks as register before its free
                    // text becomes the title.
                    if ("".equals(titleEdit.getText().toString())) {
                        Toast.makeText(this, "일정 명을 입력해주세요.", Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        if (titleEdit.getText().toString().matches("^[ㄱ-ㅎㅏ-ㅣ가-힣a-zA-Z0-9ㆍᆞᆢ•‥a·﹕]*$")) {

                        } else {
                            if (titleEdit.getText().toString().matches("^[ ]+$")) {
                                Toast.makeText(this, "일정 명을 바르게 입력해주세요.", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }
                    }
                    title = titleEdit.getText().toString();
                }

                // Unlike register, modify always sends the memo field's current text.
                memo = memoEdit.getText().toString();
                Log.i("devtag", "##### requestModDiaryInfo : memo : " + memo);
                // The result arrives in updateSchedule, which closes the screen only on success.
                presenter.updateSchedule(scheduleNo, title, vacType, startDate, memo);
                break;
            // Each row passes its list item's type code to onClickItem, which selects the matching
            // icon by that code. The list is assumed to have at least six entries.
            case R.id.ll_event_item1:
                onClickItem(vaccInfoList.get(0).getVacType());
                break;
            case R.id.ll_event_item2:
                onClickItem(vaccInfoList.get(1).getVacType());
                break;
            case R.id.ll_event_item3:
                onClickItem(vaccInfoList.get(2).getVacType());
                break;
            case R.id.ll_event_item4:
                onClickItem(vaccInfoList.get(3).getVacType());
                break;
            case R.id.ll_event_item5:
                onClickItem(vaccInfoList.get(4).getVacType());
                break;
            case R.id.ll_event_item6:
                // Row six also focuses the title field and opens the keyboard, since this row
                // needs a typed title.
                titleEdit.requestFocus();
                KeyboardUtil.showSoftInput(this, titleEdit);
                onClickItem(vaccInfoList.get(5).getVacType());
                break;
        }
    }

    /**
     * Opens a date dialog that starts on startDate in edit or "day" mode, and on today otherwise.
     * Picking a date rewrites the label and tag; the neutral button empties them.
     */
    private void showDatePicker() {

        String yearStr;
        String monthStr;
        String dayStr;

        int year;
        int month;
        int day;

        Log.i("devtag", "##### mType : " + mode);
        if (editMode || mode.equals("day")) {
            yearStr = startDate.substring(0, 4);
            monthStr = startDate.substring(4, 6);
            dayStr = startDate.substring(7, 8);

            Date to = null;
            SimpleDateFormat transFormat = new SimpleDateFormat("yyyyMMdd");
            try {
                // If parsing fails, "to" stays null and is then passed to setTime.
                to = transFormat.parse(startDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            Calendar c = Calendar.getInstance();
            c.setTime(to);

            year = c.get(Calendar.YEAR);        // 달력의 연도를 가져오고
            // Stays zero-based here, which is the month form that DatePickerDialog expects.
            month = c.get(Calendar.MONTH);      // 달력의 월을 가져오고
            day = c.get(Calendar.DAY_OF_MONTH); // 달력의 일을 가져옵니다
        } else {
            long now = System.currentTimeMillis();
            Date date = new Date(now);

            Calendar c = Calendar.getInstance();
            c.setTime(date);

            year = c.get(Calendar.YEAR);        // 달력의 연도를 가져오고
            month = c.get(Calendar.MONTH);      // 달력의 월을 가져오고
            day = c.get(Calendar.DAY_OF_MONTH); // 달력의 일을 가져옵니다
        }

        Context themeDialogContext;
        // Chooses between two Holo light dialog themes depending on
        // CommonUtil.isBrokenSamsungDevice().
        if (CommonUtil.isBrokenSamsungDevice()) {
            themeDialogContext = new ContextThemeWrapper(this, android.R.style.Theme_Holo_Light_Dialog);
        } else {
            themeDialogContext = new ContextThemeWrapper(this, AlertDialog.THEME_HOLO_LIGHT);
        }

        final DatePickerDialog datePickerDialog = new DatePickerDialog(themeDialogContext, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                datePicker = view;

                /*월 포맷*/
                monthFormat = new SimpleDateFormat("MM", Locale.KOREA);
                dayFormat = new SimpleDateFormat("dd", Locale.KOREA);

                Calendar cal = Calendar.getInstance();

                cal.set(Calendar.YEAR, year);
                cal.set(Calendar.MONTH, monthOfYear);
                cal.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                int chooseYear = cal.get(Calendar.YEAR);
                int chooseMonth = cal.get(Calendar.MONTH);
                int chooseDay = cal.get(Calendar.DAY_OF_MONTH);

                // The weekday label comes from the same calendar, so it always matches the picked
                // date.
                String weekOfDay = getWeekdayLabel(cal);

                todayDateView.setText(Integer.toString(chooseYear) + "." + monthFormat.format(cal.getTime()) + "." + dayFormat.format(cal.getTime()) + weekOfDay);

                todayDateView.setTag(Integer.toString(year) + monthFormat.format(cal.getTime()) + dayFormat.format(cal.getTime()));
            }
        }, year, month, day) {
            // These overrides only call the superclass and change nothing.
            @Override
            public void onClick(DialogInterface dialog, int which) {
                super.onClick(dialog, which);
            }

            @Override
            public void dismiss() {
                super.dismiss();
            }
        };

        /*최대 선택 날짜 제한*/
        Calendar calendar = Calendar.getInstance();
        calendar.set(2099, 12, 31);
        datePickerDialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());

        /*지우기 버튼: 피커를 오늘 날짜로 되돌리고 날짜 표시와 태그를 비움*/
        datePickerDialog.setButton(DialogInterface.BUTTON_NEUTRAL, "지우기", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                long now = System.currentTimeMillis();
                Date date = new Date(now);

                Calendar c = Calendar.getInstance();

                c.setTime(date);
                int year = c.get(Calendar.YEAR);        // 달력의 연도를 가져오고
                int month = c.get(Calendar.MONTH);      // 달력의 월을 가져오고
                int day = c.get(Calendar.DAY_OF_MONTH); // 달력의 일을 가져옵니다

                // Moves the open picker back to today, while the label and tag are blanked. The
                // screen therefore shows no date until another one is picked.
                datePickerDialog.updateDate(year, month, day);

                todayDateView.setText("");
                todayDateView.setTag("");

            }
        });
        datePickerDialog.show();
    }

    /**
     * Maps DAY_OF_WEEK to a Korean weekday label in parentheses. All seven Calendar constants are
     * covered, so the empty default is returned only for values outside them.
     */
    private String getWeekdayLabel(Calendar calendar) {
        String weekOfDay = "";
        switch (calendar.get(Calendar.DAY_OF_WEEK)) {
            case Calendar.SUNDAY:
                weekOfDay = "(일)";
                break;
            case Calendar.MONDAY:
                weekOfDay = "(월)";
                break;
            case Calendar.TUESDAY:
                weekOfDay = "(화)";
                break;
            case Calendar.WEDNESDAY:
                weekOfDay = "(수)";
                break;
            case Calendar.THURSDAY:
                weekOfDay = "(목)";
                break;
            case Calendar.FRIDAY:
                weekOfDay = "(금)";
                break;
            case Calendar.SATURDAY:
                weekOfDay = "(토)";
                break;
        }
        return weekOfDay;
    }

    /**
     * Turns a type code into a row index and selects only that row's icon. The title field is
     * shown only for the sixth code. An unknown code leaves index -1, which keeps the current
     * selection, but setSelectItem still repaints every row.
     */
    public void onClickItem(String type) {

        int typeIndex = -1;

        switch (type) {
            case "VAC101":
                typeIndex = 0;
                break;
            case "VAC102":
                typeIndex = 1;
                break;
            case "VAC103":
                typeIndex = 2;
                break;
            case "VAC104":
                typeIndex = 3;
                break;
            case "VAC105":
                typeIndex = 4;
                break;
            case "VAC106":
                typeIndex = 5;
                break;
            default:
                break;
        }

        switch (typeIndex) {
            case 0:
                ivEventItem1.setSelected(true);
                ivEventItem2.setSelected(false);
                ivEventItem3.setSelected(false);
                ivEventItem4.setSelected(false);
                ivEventItem5.setSelected(false);
                ivEventItem6.setSelected(false);

                titleLayout.setVisibility(View.GONE);
                break;
            case 1:
                ivEventItem1.setSelected(false);
                ivEventItem2.setSelected(true);
                ivEventItem3.setSelected(false);
                ivEventItem4.setSelected(false);
                ivEventItem5.setSelected(false);
                ivEventItem6.setSelected(false);

                titleLayout.setVisibility(View.GONE);
                break;
            case 2:
                ivEventItem1.setSelected(false);
                ivEventItem2.setSelected(false);
                ivEventItem3.setSelected(true);
                ivEventItem4.setSelected(false);
                ivEventItem5.setSelected(false);
                ivEventItem6.setSelected(false);

                titleLayout.setVisibility(View.GONE);
                break;
            case 3:
                ivEventItem1.setSelected(false);
                ivEventItem2.setSelected(false);
                ivEventItem3.setSelected(false);
                ivEventItem4.setSelected(true);
                ivEventItem5.setSelected(false);
                ivEventItem6.setSelected(false);

                titleLayout.setVisibility(View.GONE);
                break;
            case 4:
                ivEventItem1.setSelected(false);
                ivEventItem2.setSelected(false);
                ivEventItem3.setSelected(false);
                ivEventItem4.setSelected(false);
                ivEventItem5.setSelected(true);
                ivEventItem6.setSelected(false);

                titleLayout.setVisibility(View.GONE);
                break;
            case 5:
                ivEventItem1.setSelected(false);
                ivEventItem2.setSelected(false);
                ivEventItem3.setSelected(false);
                ivEventItem4.setSelected(false);
                ivEventItem5.setSelected(false);
                ivEventItem6.setSelected(true);

                titleLayout.setVisibility(View.VISIBLE);
                break;
        }
        // The icon images and colours are refreshed only here, so any change to the selected flags
        // needs this call to show.
        setSelectItem();
    }

    /**
     * Gives each selected row its selected bitmap and dark text, and each other row its normal
     * bitmap and grey text. get(i) throws IndexOutOfBoundsException if fewer than six bitmaps have
     * been added so far.
     */
    public void setSelectItem() {

        if (ivEventItem1.isSelected()) {
            if (selectedBitmaps != null) {
                ivEventItem1.setImageBitmap(selectedBitmaps.get(0));
            }
            itemName1.setTextColor(Color.parseColor("#0b0d0f"));
        } else {
            if (normalBitmaps != null) {
                ivEventItem1.setImageBitmap(normalBitmaps.get(0));
            }
            itemName1.setTextColor(Color.parseColor("#7b7e86"));
        }

        if (ivEventItem2.isSelected()) {
            ivEventItem2.setImageBitmap(selectedBitmaps.get(1));
            itemName2.setTextColor(Color.parseColor("#0b0d0f"));
        } else {
            ivEventItem2.setImageBitmap(normalBitmaps.get(1));
            itemName2.setTextColor(Color.parseColor("#7b7e86"));
        }

        if (ivEventItem3.isSelected()) {
            ivEventItem3.setImageBitmap(selectedBitmaps.get(2));
            itemName3.setTextColor(Color.parseColor("#0b0d0f"));
        } else {
            ivEventItem3.setImageBitmap(normalBitmaps.get(2));
            itemName3.setTextColor(Color.parseColor("#7b7e86"));
        }

        if (ivEventItem4.isSelected()) {
            ivEventItem4.setImageBitmap(selectedBitmaps.get(3));
            itemName4.setTextColor(Color.parseColor("#0b0d0f"));
        } else {
            ivEventItem4.setImageBitmap(normalBitmaps.get(3));
            itemName4.setTextColor(Color.parseColor("#7b7e86"));
        }

        if (ivEventItem5.isSelected()) {
            ivEventItem5.setImageBitmap(selectedBitmaps.get(4));
            itemName5.setTextColor(Color.parseColor("#0b0d0f"));
        } else {
            ivEventItem5.setImageBitmap(normalBitmaps.get(4));
            itemName5.setTextColor(Color.parseColor("#7b7e86"));
        }

        if (ivEventItem6.isSelected()) {
            ivEventItem6.setImageBitmap(selectedBitmaps.get(5));
            itemName6.setTextColor(Color.parseColor("#0b0d0f"));
        } else {
            ivEventItem6.setImageBitmap(normalBitmaps.get(5));
            itemName6.setTextColor(Color.parseColor("#7b7e86"));
        }
    }

    @Override
    public void setScheduleItem(DiaryVaccInfoResponse response) {

        if (response != null) {
            vaccInfoList = response.getData();

            // Clearing first makes sure index i again means item i when the lists are refilled.
            normalBitmaps.clear();
            selectedBitmaps.clear();
            // The downloads run on this thread, so the main thread never waits on them. The views
            // are filled back on the main thread.
            new Thread() {
                public void run() {
                    for (int i = 0; i < response.getData().size(); i++) {

                        // Each image URL is the file path concatenated directly with the file
                        // name.
                        final String normalPath = vaccInfoList.get(i).getNormalFile().getFilePath() + vaccInfoList.get(i).getNormalFile().getFileNm();
                        final String selectedPath = vaccInfoList.get(i).getSelectFile().getFilePath() + vaccInfoList.get(i).getSelectFile().getFileNm();

                        Thread t = new Thread() {
                            public void run() {
                                Bitmap normalImageBitmap = getBitmapFromURL(normalPath);
                                // A download that returns null is added as null, so every entry stays at
                                // its item's index and the item is shown without a picture.
                                normalBitmaps.add(normalImageBitmap);

                                Bitmap selectedImageBitmap = getBitmapFromURL(selectedPath);
                                selectedBitmaps.add(selectedImageBitmap);

                            }
                        };
                        t.start();
                        try {
                            // Joining before the next item means the lists grow in item order, one
                            // normal and one selected entry per item. The runnable posted below
                            // then finds entry i already in place.
                            t.join();
                            final int index = i;
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The loop index picks the row whose icon gets its normal
                                    // image as soon as that item's download finishes.
                                    switch (index) {
                                        case 0:
                                            if (normalBitmaps != null) {
                                                ivEventItem1.setImageBitmap(normalBitmaps.get(0));
                                            }
                                            break;
                                        case 1:
                                            if (normalBitmaps != null) {
                                                ivEventItem2.setImageBitmap(normalBitmaps.get(1));
                                            }
                                            break;
                                        case 2:
                                            if (normalBitmaps != null) {
                                                ivEventItem3.setImageBitmap(normalBitmaps.get(2));
                                            }
                                            break;
                                        case 3:
                                            if (normalBitmaps != null) {
                                                ivEventItem4.setImageBitmap(normalBitmaps.get(3));
                                            }
                                            break;
                                        case 4:
                                            if (normalBitmaps != null) {
                                                ivEventItem5.setImageBitmap(normalBitmaps.get(4));
                                            }
                                            break;
                                        case 5:
                                            if (normalBitmaps != null) {
                                                ivEventItem6.setImageBitmap(normalBitmaps.get(5));
                                            }
                                            break;
                                        default:
                                            break;
                                    }
                                }
                            });
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }

                    // Posted after the loop finishes, so it runs after every per-item image
                    // runnable has been queued.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            itemName1.setText(vaccInfoList.get(0).getVacNm());
                            itemName2.setText(vaccInfoList.get(1).getVacNm());
                            itemName3.setText(vaccInfoList.get(2).getVacNm());
                            itemName4.setText(vaccInfoList.get(3).getVacNm());
                            itemName5.setText(vaccInfoList.get(4).getVacNm());
                            itemName6.setText(vaccInfoList.get(5).getVacNm());

                            // In edit mode the stored title is compared with names one to five.
                            // Any other title, including a custom one, selects the sixth item and
                            // is put into the title field.
                            if (editMode) {
                                if (title.equals(vaccInfoList.get(0).getVacNm())) {
                                    onClickItem(vaccInfoList.get(0).getVacType());
                                } else if (title.equals(vaccInfoList.get(1).getVacNm())) {
                                    onClickItem(vaccInfoList.get(1).getVacType());
                                } else if (title.equals(vaccInfoList.get(2).getVacNm())) {
                                    onClickItem(vaccInfoList.get(2).getVacType());
                                } else if (title.equals(vaccInfoList.get(3).getVacNm())) {
                                    onClickItem(vaccInfoList.get(3).getVacType());
                                } else if (title.equals(vaccInfoList.get(4).getVacNm())) {
                                    onClickItem(vaccInfoList.get(4).getVacType());
                                } else {
                                    onClickItem(vaccInfoList.get(5).getVacType());
                                    titleEdit.setText(title);
                                    titleEdit.requestFocus();
                                }
                            } else {
                                // New entries always start with the first item selected.
                                onClickItem(vaccInfoList.get(0).getVacType());
                            }
                            // In the register modes memo is the empty string, so this clears the
                            // field; in edit mode it restores the intent memo.
                            memoEdit.setText(memo);
                            hideLoadingDialog();
                        }
                    });
                }
            }.start();
        }

    }

    /**
     * Opens an HTTP connection to the URL and decodes the response body into a bitmap. It returns
     * null when an IOException occurs or the stream cannot be decoded, and it always disconnects
     * in the finally block. It runs blocking I/O, so here it is called only from the download
     * threads.
     */
    public Bitmap getBitmapFromURL(String imageUrl) {
        HttpURLConnection conn = null;
        Bitmap resBitmap = null;

        try {
            URL url = new URL(imageUrl);
            conn = (HttpURLConnection) url.openConnection();
            conn.setDoInput(true);
            conn.connect();

            resBitmap = BitmapFactory.decodeStream(conn.getInputStream());

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
        return resBitmap;
    }

    @Override
    public void addSchedule(DiaryResponse response) {
        if (response != null) {
            if (response.getResultCode().equals("0000")) {
                Toast.makeText(this, "등록에 성공했습니다", Toast.LENGTH_SHORT).show();
                finish();
            } else {
                Toast.makeText(this, "등록에 실패했습니다", Toast.LENGTH_SHORT).show();
                finish();
            }
        }
    }

    /**
     * Only a "0000" result shows the success toast and closes the screen. The presenter passes
     * null for a failed or refused request, and then the failure toast is shown and the screen
     * stays open.
     */
    @Override
    public void updateSchedule(DiaryResponse response) {
        if (response != null && response.getResultCode().equals("0000")) {
            Toast.makeText(this, "일정이 수정되었습니다.", Toast.LENGTH_SHORT).show();
            finish();
        } else {
            Toast.makeText(this, "일정 수정에 실패했습니다.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Only a "0000" result shows the deleted toast and closes the screen. A null (failed or
     * refused) response shows the failure toast and the screen stays open.
     */
    @Override
    public void deleteSchedule(DiaryResponse response) {
        if (response != null && response.getResultCode().equals("0000")) {
            Toast.makeText(this, "일정이 삭제되었습니다.", Toast.LENGTH_SHORT).show();
            finish();
        } else {
            Toast.makeText(this, "일정 삭제에 실패했습니다.", Toast.LENGTH_SHORT).show();
        }
    }

}
