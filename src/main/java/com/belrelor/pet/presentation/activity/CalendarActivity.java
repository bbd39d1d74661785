/*
 * Shows a month calendar in a ViewPager whose pages come from CalendarPagerAdapter, starting at
 * page 12 for the month held in calendar. setupPager rebuilds the adapter around calendar. Its
 * page listener keeps the month label and the stDate/edDate range in the PET_CALENDAR preferences
 * in step with the selected page through updateMonth. When scrolling reaches the first or last
 * page, the listener moves calendar to the adapter's previous or next calendar and rebuilds views
 * and pager, so paging can continue. Fragments report their content view through
 * onFragmentListener, and resizeHeight animates the pager to that view's height; setupViews must
 * run before setupPager, which uses pager and yearMonthText.
 */
package com.belrelor.pet.presentation.activity;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.adobe.mobile.Analytics;
import com.belrelor.pet.R;
import com.belrelor.pet.api.request.UserSession;
import com.belrelor.pet.domain.entity.DiaryListInfo;
import com.belrelor.pet.view.CalendarView;
import com.belrelor.pet.presentation.adapter.CalendarPagerAdapter;
import com.belrelor.pet.presentation.fragment.CalendarFragment;
import com.belrelor.pet.util.SingleEntryMaps;

import java.util.Calendar;
import java.util.List;

/**
 * 캘린더 화면 액티비티
 *
 */
public class CalendarActivity extends BaseActivity2 implements CalendarView
		, CalendarFragment.CalendarFragmentListener, View.OnClickListener {

	public static final String TAG = CalendarActivity.class.getSimpleName();
	private Calendar calendar = null;
	private ViewPager pager; 							//pager 객체(페이지뷰)
	private CalendarPagerAdapter pagerAdapter;
	private TextView yearMonthText; 					//년,월 텍스트 뷰
	private ImageButton registerButton;
	private String startDate; 							//검색 시작일
	private String endDate; 							//검색 종료일
	private View prevButton; 							//이전 달
	private View nextButton; 							//다음 달
	private View backButton; 							//back 버튼
	private View settingButton; 						//setting 버튼
	private TextView todayButton; 						//오늘 날짜
	/**
	 * Set true in onCreate so the first onResume skips a rebuild; onPause clears it so a later
	 * onResume rebuilds views and pager.
	 */
	private boolean resumed;
	private int currentPosition;

	/**
	 * 클릭 이벤트
	 * @param view
	 */
	@Override
	public void onClick(View view) {
		switch(view.getId()) {
			case R.id.v_back:
				onBackPressed();
				break;
			case R.id.v_setting:
				startActivity(new Intent(getApplicationContext(), CalendarSettingActivity.class));
				break;
			case R.id.tv_today:
				// Resetting calendar to now and rebuilding the pager returns to the current month
				// at page 12.
				calendar = Calendar.getInstance();
				setupPager();
				break;
		}
	}

	/**
	 * Moves the pager one page back or forward, clamping forward moves at the last page index. The
	 * label takes characters 4 to 6 of the adapter's month string, the two-digit month in the
	 * yyyyMM layout that updateMonth also reads, so month 3 shows as "03월".
	 */
	View.OnClickListener monthClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			int idx = -1;
			String date = "";

			switch(view.getId()) {
				case R.id.v_prev_cal: 		//이전
					idx = pager.getCurrentItem() - 1;
					date = pagerAdapter.getMonthDisplayed(idx);
					pager.setCurrentItem(idx, true);
					break;
				case R.id.v_next_cal:
					idx = pager.getCurrentItem() + 1;
					if(idx > pagerAdapter.getCount() - 1) {
						idx = pagerAdapter.getCount() - 1;
					}
					date = pagerAdapter.getMonthDisplayed(idx);
					pager.setCurrentItem(idx, true);
					break;
				default:
					break;
			}
			Log.i(TAG, "##### onClick -> idx :  " + idx);

			// Concatenating with "" turns a null date into "null", whose length of 4 skips the
			// label update instead of throwing.
			if(("" + date).length() >= 6) {
				String tmpYear = date.substring(4, 6);
				String rtnStr = tmpYear + "월";
				yearMonthText.setText(rtnStr);
			}
			Log.i(TAG, "##### OnClick -> date :  " + date);
		}
	};

	/**
	 * 액티비티 생성시 호출
	 *
	 * @param savedInstanceState
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Clears any range left from an earlier run before the pager writes new values.
		resetDatePrefs();
		resumed = true;
		setupViews();
		setupPager();
	}

	/**
	 * 액티비티 소멸시 호출
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		resetDatePrefs();
	}

	/**
	 * 프래그먼트의 리스너 콜백
	 * @param view
	 */
	@Override
	public void onFragmentListener(View view) {
		resizeHeight(view);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		Log.i(TAG, "##### CalendarActivity : onNewIntent ");
	}

	@Override
	protected void onPause() {
		super.onPause();
		resumed = false;
		Log.i(TAG, "##### CalendarActivity : onPause ");
	}

	@Override
	protected void onResume() {
		super.onResume();
		if(!resumed) {
			setupViews();
			setupPager();
			resumed = true;
		}
	}

	@Override
	public void setCalendarDataItems(List<DiaryListInfo> datalist) {

	}

	/**
	 * 페이지 애니메이션 핸들링(높이값)
	 * @param view
	 */
	public void resizeHeight(View view) {
		// A height below 1 means the fragment view has not been laid out yet, so the call is
		// ignored.
		if(view.getHeight() < 1) return;
		ViewGroup.LayoutParams params = pager.getLayoutParams();
		// With no positive height yet (0, or WRAP_CONTENT/MATCH_PARENT as negative constants), the
		// height is set at once rather than animated from a non-pixel value.
		if(params.height <= 0) {
			params.height = view.getHeight();
			pager.setLayoutParams(params);
			return;
		}

		// Animates from the current pager height to the fragment's height over 500 ms, writing
		// each frame's value into the layout params, e.g. 600 to 720 pixels.
		ValueAnimator a  = ValueAnimator.ofInt(pager.getLayoutParams().height , view.getHeight());
		a.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				int value = (Integer)animation.getAnimatedValue();
				ViewGroup.LayoutParams params = pager.getLayoutParams();
				params.height = value;
				pager.setLayoutParams(params);
			}
		});

		a.setDuration(500);
		a.start();
	}

	/**
	 * 날짜 및 오늘 날짜 기록을 위한 SharedPreference 초기화
	 */
	private void resetDatePrefs() {
		// Empty strings mark that no range is set; updateMonth writes real values under the same
		// keys, and commit writes synchronously so the cleared values are stored before onCreate
		// continues.
		SharedPreferences prefs = getSharedPreferences("PET_CALENDAR", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString("stDate", "");
		editor.putString("edDate", "");
		editor.putString("today", "");
		editor.commit();
	}

	/**
	 * Calendar View 의 각종 이벤트 설정
 	 */
	private void setupViews() {
		// Inflating the layout again replaces every view, so all fields and listeners are re-bound
		// below; onResume and the edge-page rebuild depend on this.
		setContentView(R.layout.calendar_main);
		Analytics.trackState("Pet|캘린더", SingleEntryMaps.getSingleMap("memNo", UserSession.getInstance().getMemNo()));

		backButton = findViewById(R.id.v_back);
		settingButton = findViewById(R.id.v_setting);
		todayButton = findViewById(R.id.tv_today);
		todayButton.setTextColor(Color.parseColor("#14cc76"));

		backButton.setOnClickListener(this);
		settingButton.setOnClickListener(this);
		todayButton.setOnClickListener(this);

		prevButton = findViewById(R.id.v_prev_cal);
		prevButton.setOnClickListener(monthClickListener);
		nextButton = findViewById(R.id.v_next_cal);
		nextButton.setOnClickListener(monthClickListener);
		yearMonthText = (TextView)findViewById(R.id.tv_year_month);
		pager = (ViewPager)findViewById(R.id.pager);

		//일정 등록버튼
		registerButton = (ImageButton)findViewById(R.id.fab_register_schedule);
		registerButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				startActivity(new Intent(getApplicationContext(), CalendarScheduleActivity.class));
			}
		});
	}

	/**
	 * 페이저 데이터 셋팅
	 */
	private void setupPager() {
		Calendar today = Calendar.getInstance(); //오늘

		//달력 객체가 없을 경우 오늘 날짜로 초기화
		if(calendar == null) {
			calendar = today;
		}

		//달력 설정을 위한 페이저 어댑터
		pagerAdapter = new CalendarPagerAdapter(CalendarActivity.this, getSupportFragmentManager(), calendar);
		pager.setAdapter(pagerAdapter);
		pagerAdapter.setOnFragmentListener(CalendarActivity.this);
		pagerAdapter.setNumOfMonth(12);

		// Page 12 is the start page, and the label below is read from that page's month string.
		pager.setCurrentItem(12); //초기 페이지 12
		pager.setOffscreenPageLimit(0);

		String date = pagerAdapter.getMonthDisplayed(12);
		String month = date.substring(4, 6);
		String rtnMonth = month + "월";
		yearMonthText.setText(rtnMonth);

		// This range is built from today's month: month 3 pads to "03", giving startDate yyyy0301
		// and endDate yyyy0331 from getActualMaximum.
		int year = today.get(Calendar.YEAR);
		int todayMonth = today.get(Calendar.MONTH) + 1;
		String mmStr = null;
		if(todayMonth < 10) {
			mmStr = "0" + todayMonth;
		} else {
			mmStr = Integer.toString(todayMonth);
		}

		String yearMonth = Integer.toString(year) + mmStr;
		startDate = yearMonth + "01"; 									 //시작일
		endDate = yearMonth + Integer.toString(today.getActualMaximum(Calendar.DAY_OF_MONTH)); 	 //종료일

		//페이지 전환 핸들러
		pager.clearOnPageChangeListeners();
		pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrollStateChanged(int state) {
				Log.i(TAG, "##### onPageScrollStateChanged : state : " + state);

				//전환 상태
				switch(state) {
					// The loading dialog shows while the pager settles on a page and hides once it
					// is idle.
					case ViewPager.SCROLL_STATE_IDLE: //idle 상태
						hideLoadingDialog(); 								//로딩 화면
						break;
					case ViewPager.SCROLL_STATE_DRAGGING: //페이지 드래그 상태
						break;
					case ViewPager.SCROLL_STATE_SETTLING:
						showLoadingDialog(null); //로딩 화면
						break;
				}
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
				// Reaching the first or last page moves calendar to the adapter's previous or next
				// calendar and rebuilds views and pager, which puts the current item back at 12.
				if(position == 0) {
					calendar = pagerAdapter.getPrevCalendar();
					setupViews();
					setupPager();
				} else if(position == pagerAdapter.getCount() - 1) {
					calendar = pagerAdapter.getNextCalendar();
					setupViews();
					setupPager();
				}
			}

			@Override
			public void onPageSelected(int position) {
				Log.i(TAG, "##### onPageSelected : position : " + position);
				currentPosition = position;
				updateMonth(position);
			}
		});

		hideLoadingDialog();
	}

	/**
	 * 달력 데이터 업데이트
	 * @param pos  현재 달력 페이저의 페이지 포지션 값
	 */
	private void updateMonth(int pos) {
		// Derives the page's range from its yyyyMM string. Setting day 1 before year and month
		// keeps set from rolling over when the copied calendar sits on a day such as the 31st and
		// the target month is shorter. getActualMaximum then gives the last day, so month 4 yields
		// stDate yyyy0401 and edDate yyyy0430.
		String date = pagerAdapter.getMonthDisplayed(pos);
		String month = date.substring(4, 6);
		String rtnStr = month + "월";
		yearMonthText.setText(rtnStr);

		String sYear = date.substring(0, 4);
		String sMonth = date.substring(4, 6);
		Calendar mCalendar = Calendar.getInstance();
		mCalendar.setTimeInMillis(calendar.getTimeInMillis());

		mCalendar.set(Calendar.DAY_OF_MONTH, 1);
		mCalendar.set(Calendar.YEAR, Integer.valueOf(sYear).intValue());
		mCalendar.set(Calendar.MONTH, Integer.valueOf(sMonth).intValue() - 1);
		int day = mCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
		String dMonth = String.valueOf(mCalendar.get(Calendar.MONTH) + 1);

		// Month and last day are zero-padded so both dates are eight characters.
		if(Integer.valueOf(dMonth).intValue() < 10) dMonth = "0" + dMonth;
		String dayStr;

		if(day < 10) {
			dayStr = "0" + day;
		} else {
			dayStr = Integer.toString(day);
		}

		startDate = sYear + dMonth + "01";
		endDate = sYear + dMonth + dayStr;

		//select 시작일 및 종료일 등록
		SharedPreferences prefs = getSharedPreferences("PET_CALENDAR", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString("stDate", startDate);
		editor.putString("edDate",endDate);
		editor.commit();
	}
}
