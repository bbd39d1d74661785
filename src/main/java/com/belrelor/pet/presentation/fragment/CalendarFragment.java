/*
 * Shows one month as a 42-cell day grid and opens a detail screen for a tapped day. onCreate turns
 * the timestamp from the arguments into baseCalendar, and onCreateView calls initView. initView
 * saves the month's yyyyMMdd start and end dates, builds the cells from baseCalendar and asks
 * DiaryPresenter for the month's diary entries. The fetch range comes from timeMillis (set through
 * setTimeByMillis), while the grid comes from baseCalendar, so both need to point at the same
 * month for entries to land on the grid. The presenter's setCalendarDataItems callback attaches
 * entries to cells by date, installs the adapter and wires taps; fragmentListener receives the
 * root view when the activity is created and whenever the page becomes visible.
 */
package com.belrelor.pet.presentation.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.belrelor.pet.R;
import com.belrelor.pet.api.request.CalendarDay;
import com.belrelor.pet.api.request.PetAnimationSource;
import com.belrelor.pet.api.request.ResultCallback;
import com.belrelor.pet.domain.entity.CalendarDailyInfo;
import com.belrelor.pet.domain.entity.DiaryListInfo;
import com.belrelor.pet.domain.entity.response.DiaryListResponse;
import com.belrelor.pet.presenter.DiaryPresenter;
import com.belrelor.pet.view.CalendarView;
import com.belrelor.pet.presentation.activity.BaseActivity2;
import com.belrelor.pet.presentation.activity.CalendarDetailActivity;
import com.belrelor.pet.presentation.adapter.CalendarGridAdapter;
import com.belrelor.pet.presentation.component.LoadingDialog;
import com.belrelor.pet.util.Logs2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;

public class CalendarFragment extends Fragment implements CalendarView {

    private View rootView;

    private Activity activity;

    /**
     * First day of the timeMillis month, used only to get its year and month strings.
     */
    private Date firstDay;
    private Calendar calendar;

    private GridView gridView;
    /**
     * buildDays fills and returns the days list, so after initView dayItems refers to that same
     * list.
     */
    private List<CalendarDay> days, dayItems;
    /**
     * Text colors kept in step with days, one per cell: "#dddee0" for neighbouring-month cells and
     * "#2b2e38" for days of the month. The click handler treats that same grey as not clickable.
     */
    private ArrayList<String> dayColors;
    private String todayString;
    private CalendarGridAdapter adapter;
    private DiaryPresenter presenter;
    private CalendarDay dayItem;
    private CalendarFragmentListener fragmentListener;
    public static final String TAG = CalendarFragment.class.getSimpleName();
    private Calendar baseCalendar;
    /**
     * Set only through setTimeByMillis. If it is never set, it stays 0, and initView fetches the
     * month that contains the epoch instant.
     */
    private long timeMillis ;
    private LoadingDialog loadingDialog;

    SimpleDateFormat yearFormat, monthFormat;

    /**
     * Keyed by each entry's start-date string and read on click with the tapped cell's tag, so the
     * cell tags must use the same date format as the keys.
     */
    final HashMap<String, ArrayList<CalendarDailyInfo>> dailyInfoMap = new HashMap<>();
    /**
     * Hides the loading dialog and logs the first and last cells (0 and 41) of the 42-cell grid
     * once an adapter exists.
     */
    public ResultCallback<DiaryListResponse> mResponseListener = new ResultCallback<DiaryListResponse>() {
        @Override
        public void onResult(DiaryListResponse response) {
            hideLoadingDialog();

            if (adapter != null) {
                Logs2.Logger2.d(TAG, "##### mGridAdapter.getItem(0) : " + adapter.getItem(0));
                Logs2.Logger2.d(TAG, "##### mGridAdapter.getItem(41) : " + adapter.getItem(41));
            }
        }
    };

    public ResultCallback mResultListener = new ResultCallback() {
        @Override
        public void onResult(Object result) {
            Logs2.Logger2.d(TAG, "##### requestDiaryList : result : " + result);
            hideLoadingDialog();
        }

    };
    private int position;

    /**
     * The timestamp is stored under "extra_param", which onCreate and a saved state both read.
     * position is passed on to the adapter.
     */
    public static CalendarFragment newInstance(int position, Long _timeMillis) {
        CalendarFragment f = new CalendarFragment();

        Bundle args = new Bundle();
        args.putInt("position", position);
        args.putLong("extra_param", _timeMillis);
        f.setArguments(args);
        return f;
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }


    /**
     * Depends on activity from onAttach and baseCalendar from onCreate, so it runs from
     * onCreateView and not earlier.
     */
    public void initView() {
        calendar = Calendar.getInstance();
        calendar.setTimeInMillis(this.timeMillis);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        firstDay = calendar.getTime();
        yearFormat = new SimpleDateFormat("yyyy", Locale.KOREA);
        monthFormat = new SimpleDateFormat("MM", Locale.KOREA);
        SimpleDateFormat dayFormat = new SimpleDateFormat("dd", Locale.KOREA);
        // Rebuilds the date from the formatted year and month, leaving calendar on the 1st of the
        // timeMillis month. That field is later passed to the adapter.
        calendar.set(Integer.parseInt(yearFormat.format(firstDay)), Integer.parseInt(monthFormat.format(firstDay)) - 1, 1);
        days = new ArrayList<>();
        dayColors = new ArrayList<>();

        Calendar mCal = Calendar.getInstance();
        todayString = new SimpleDateFormat("yyyyMMdd").format(mCal.getTime());
        presenter = new DiaryPresenter(this);

        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, Integer.valueOf(yearFormat.format(firstDay)));
        cal.set(Calendar.MONTH, Integer.valueOf(monthFormat.format(firstDay)) - 1);

        final String mStartDt, mEndDt;
        SharedPreferences mPreferences = activity.getSharedPreferences("PET_CALENDAR", Context.MODE_PRIVATE);


        int mYear = calendar.get(Calendar.YEAR);
        String mMonth = monthFormat.format(calendar.getTime());

        // Every month has at least 28 days, so the day part is always two digits. For example,
        // month "02" with 28 days gives a start ending "0201" and an end ending "0228".
        mStartDt = mYear + mMonth + "01";
        mEndDt = mYear + mMonth + calendar.getActualMaximum(calendar.DAY_OF_MONTH);

        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putString("stDate", mStartDt);
        editor.putString("edDate", mEndDt);
        // commit writes synchronously, so the range is stored before the request starts.
        editor.commit();
        // Either presenter callback, or setCalendarDataItems, hides this dialog again.
        showLoadingDialog(null);
        // buildDays moves its calendar forward by a month, so it gets a clone and baseCalendar
        // stays on the displayed month.
        Calendar gridCalendar = (Calendar) baseCalendar.clone();
        gridCalendar.set(Calendar.DAY_OF_MONTH, 1);
        dayItems = buildDays(gridCalendar);
        presenter.requestDiaryList(mStartDt, mEndDt, mResponseListener, mResultListener);


    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Posting defers the call until the view has been laid out. fragmentListener is read
        // without a null check, so setOnFragmentListener must have been called before this runs.
        rootView.post(new Runnable() {
            @Override
            public void run() {
                fragmentListener.onFragmentListener(CalendarFragment.this.rootView);
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            activity = (Activity) context;
        }


    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        position = getArguments().getInt("position");
        Logs2.Logger2.d(TAG, "##### CalendarFragment : onCreate : position :" + position);

        Bundle bundle = getArguments();
        if (bundle != null) {
            // getLong yields 0 when the key is absent, which would give the epoch month.
            long timeInMillis = bundle.getLong("extra_param");
            baseCalendar = Calendar.getInstance();
            baseCalendar.setTimeInMillis(timeInMillis);

        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        new PetAnimationSource(this);

        // A timestamp saved under the same key takes precedence over the value from the arguments.
        if (savedInstanceState != null && savedInstanceState.containsKey("extra_param")) {
            baseCalendar = Calendar.getInstance();
            baseCalendar.setTimeInMillis(savedInstanceState.getLong("extra_param"));

        }
        rootView = inflater.inflate(R.layout.calendar_view, null);
        gridView = rootView.findViewById(R.id.grid_calendar_view);
        gridView.setBackgroundColor(Color.parseColor("#f4f5fa"));
        gridView.setVerticalSpacing(1);
        gridView.setHorizontalSpacing(1);
        initView();

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Later entries with the same start date replace earlier ones, both in the local map and in
     * dailyInfoMap. Entries without a start date are skipped.
     */
    @Override
    public void setCalendarDataItems(List<DiaryListInfo> items) {
        Hashtable<String, Object> map = new Hashtable<>();

        for (DiaryListInfo item : items) {
            if (item.getStartDt() != null) {
                map.put(item.getStartDt(), item.getDailyInfo());
                dailyInfoMap.put(item.getStartDt(),item.getDailyInfo());
            }

        }
        // Cells whose yyyyMMdd date has no entry get null as their day item.
        applyDayItems(map, dayItems);
        dayItem = new CalendarDay();
        // A new adapter is created on each delivery. It reads dayColors and dayItems, which keep
        // the same order.
        adapter = new CalendarGridAdapter(activity, dayColors, calendar, todayString, this.position, dayItems, dayItem);

        gridView.invalidateViews();
        gridView.setAdapter(adapter);

        // Posted so gridView has a measured height by the time it is used as the cell height.
        rootView.post(new Runnable() {
            @Override
            public void run() {
                rootView.getMeasuredHeight();
                adapter.setCellHeight(gridView.getHeight());
                adapter.notifyDataSetChanged();
            }
        });
        // Returning true only for ACTION_MOVE swallows drags so the grid does not scroll, while
        // down and up still produce item clicks.
        gridView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return motionEvent.getAction() == MotionEvent.ACTION_MOVE;
            }
        });

        gridView.setOnItemClickListener(
                new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

                        int col = ((TextView) view.findViewById(R.id.tv_solar_date))
                                .getTextColors()
                                .getDefaultColor();
                        // A cell whose date text is the neighbouring-month grey ignores the tap.
                        // Any other color opens the detail screen for the date stored in the text
                        // view's tag.
                        if (col != Color.parseColor("#dddee0")) {
                            String day = ((TextView) view.findViewById(R.id.tv_solar_date)).getText().toString();
                            String date = String.valueOf(((TextView) view.findViewById(R.id.tv_solar_date)).getTag());
                            Logs2.Logger2.d(TAG, "##### onItemClick -> day : " + day);
                            Logs2.Logger2.d(TAG, "##### onItemClick -> date : " + date);

                            Intent intent = new Intent(activity, CalendarDetailActivity.class);
                            intent.putExtra("date", date);

                            ArrayList<CalendarDailyInfo> dailyInfoArrayList = dailyInfoMap.get(date);

                            // With entries, the intent also carries the whole list and the seq of
                            // its first entry. Without them, it carries only the date.
                            if (dailyInfoArrayList != null) {
                                intent.putExtra("dailyData",dailyInfoMap.get(date));
                                intent.putExtra("dmiNo",dailyInfoMap.get(date).get(0).getSeq());
                            }
                            activity.startActivity(intent);
                        }
                    }
                }
        );

        hideLoadingDialog();

    }
    public void setOnFragmentListener(CalendarFragmentListener listener) {
        this.fragmentListener = listener;
    }

    public void setTimeByMillis(long mTimeInMillis) {
        this.timeMillis = mTimeInMillis;
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Runs on every change to visible, but reaches the listener only once both the listener
        // and the root view exist.
        if (isVisibleToUser) {
            if (fragmentListener != null) {
                if (rootView != null) {
                    fragmentListener.onFragmentListener(rootView);
                }
            }
        }
        super.setUserVisibleHint(isVisibleToUser);
    }


    public void showLoadingDialog(BaseActivity2.LoadingDialogListener listener) {
        // One dialog is reused until hideLoadingDialog clears it, and it is not shown while the
        // activity is finishing.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(activity);
        }
        if(!activity.isFinishing()){
            loadingDialog.show();

        }

    }

    public interface CalendarFragmentListener {

        void onFragmentListener(View view);
    }

    /**
     * Reads the weekday of baseCal as that of the 1st, so baseCal must be on day 1; it is left in
     * the following month. days is cleared but dayColors is not; initView allocates both fresh
     * first.
     */
    private List<CalendarDay> buildDays(Calendar baseCal) {
        days.clear();

        // 이번 달 1일의 요일
        int currentWeekOfMonth = baseCal.get(Calendar.DAY_OF_WEEK);

        // 이번 달의 마지막 일자를 구함
        int currentMonthLastDay = baseCal.getActualMaximum(Calendar.DAY_OF_MONTH);

        // Steps back one month only to read that month's length for the leading cells.
        baseCal.add(Calendar.MONTH, -1);
        // 지난달의 마지막 일자를 구함
        int lastMonthStartDay = baseCal.getActualMaximum(Calendar.DAY_OF_MONTH);

        Logs2.Logger2.d(TAG, "##### lastMonthStartDay : " + lastMonthStartDay);
        int i = 0;
        // With DAY_OF_WEEK 1 as Sunday, a 1st on Wednesday (4) gives three leading cells. If the
        // previous month has 30 days, they are 30 + (i - 3 + 1), that is 28, 29 and 30.
        for (i = 0; i < (currentWeekOfMonth - 1); i++) {
            days.add(
                    new CalendarDay(
                            baseCal,
                            (lastMonthStartDay + (i - (currentWeekOfMonth - 1) + 1))
                    )
            );
            dayColors.add("#dddee0");
        }

        // Returns to the displayed month before adding its days.
        baseCal.add(Calendar.MONTH, +1);

        // 1부터 말일(3월은 31, 2월은 28) 만큼
        for (i = 1; i <= currentMonthLastDay; i++) {
            days.add(new CalendarDay(baseCal, i));
            dayColors.add("#2b2e38");
        }

        baseCal.set(Calendar.DAY_OF_MONTH, currentMonthLastDay);
        // Cells left in the last row. For example, a 30-day month whose 1st is a Wednesday ends on
        // Thursday (5), leaving 2.
        int weekOfMonth = 7 - baseCal.get(Calendar.DAY_OF_WEEK);
        // 다음 달 날짜로 채울 칸 수 보정
        int extraCells = 8;
        // The default of 8 adds one extra week after the last row. A 1st on Friday with 31 days,
        // or on Saturday with 30 or 31 days, already needs six rows, so only the row remainder is
        // added. A 1st on Sunday with 28 days fills only four rows, so two extra weeks are added.
        // Every month then totals 42 cells; in the Wednesday example, 3 + 30 + (2 + 8 - 1) = 42.
        if ((currentWeekOfMonth == 6 && baseCal.getActualMaximum(Calendar.DAY_OF_MONTH) > 30)
                || (currentWeekOfMonth == 7 && baseCal.getActualMaximum(Calendar.DAY_OF_MONTH) > 29)
        ) {
            extraCells = 1;
        } else if (currentWeekOfMonth == 1 && baseCal.getActualMaximum(Calendar.DAY_OF_MONTH) == 28) {
            extraCells = 15;
        }

        baseCal.add(Calendar.MONTH, +1);
        for (i = 1; i < (weekOfMonth + extraCells); i++) {
            days.add(new CalendarDay(baseCal, i));
            dayColors.add("#dddee0");
        }
        // Returns the days field itself, not a copy.
        return days;
    }

    private void applyDayItems(Hashtable<String, Object> map, List<CalendarDay> dayItems) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");

        for (CalendarDay item : dayItems) {
            // Matches each cell to an entry by formatting the cell's date as yyyyMMdd, so only map
            // keys in that exact form find a cell.
            Object dayItem = map.get(formatter.format(item.getDateTime().getTime()));
            item.setDayItem(dayItem);
        }
    }

}
