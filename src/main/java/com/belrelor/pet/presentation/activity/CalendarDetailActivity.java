/*
 * Lists the schedule entries of one day, passed as a yyyyMMdd string in the "date" extra, and
 * routes taps to the schedule editor or to links. onCreate reads date, dmiNo and any dailyData
 * list from the intent, then setupViews binds the views and showDetailInfo fills the RecyclerView
 * or shows the empty message. After a pause, onResume asks DiaryPresenter for the whole month
 * around date. When setCalendarDataItems is called with a list, it picks that day's entries into
 * dailyData and runs setupViews again. The static activity field points at the live instance and
 * is cleared only by that instance.
 */
package com.belrelor.pet.presentation.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.adobe.mobile.Analytics;
import com.belrelor.pet.R;
import com.belrelor.pet.api.request.ResultCallback;
import com.belrelor.pet.api.request.UserSession;
import com.belrelor.pet.domain.entity.CalendarDailyInfo;
import com.belrelor.pet.domain.entity.DiaryListInfo;
import com.belrelor.pet.domain.entity.response.DiaryListResponse;
import com.belrelor.pet.presenter.DiaryPresenter;
import com.belrelor.pet.view.CalendarView;
import com.belrelor.pet.presentation.adapter.CalendarDetailAdapter;
import com.belrelor.pet.presentation.component.CalendarToolBar;
import com.belrelor.pet.util.DeepLinkHandler;
import com.belrelor.pet.util.SingleEntryMaps;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;

/**
 * 캘린더 일정 상세보기 액티비티
 *
 */
public class CalendarDetailActivity extends BaseActivity2 implements CalendarView
		, CalendarDetailAdapter.CalendarListener {

	public static final String TAG = CalendarDetailActivity.class.getSimpleName();
	/**
	 * Set in onCreate; onDestroy clears it only if it still points at this instance, so a newer
	 * instance keeps its reference.
	 */
	public static CalendarDetailActivity activity;
	CalendarToolBar toolBar;
	Intent intent;
	HashMap<String, ArrayList<CalendarDailyInfo>> dailyMap = null;
	private SimpleDateFormat monthFormat;   			//java api format
	private DiaryPresenter diaryRequester;  			//http request class
	private RecyclerView recyclerView;
	private LinearLayoutManager layoutManager;
	private CalendarDetailAdapter adapter;
	private String date;   				            //날짜
	private TextView noDataText;						//데이터 없음 메세지
	private Date selectedDate; 							//선택 날짜
	private int dmiNo;
	private ArrayList<CalendarDailyInfo> dailyData;
	private ArrayList<CalendarDailyInfo> filteredData;
	private ImageButton registerButton;
	/**
	 * True from onCreate until the first onPause, so onResume sends the month request only when
	 * returning after a pause.
	 */
	private boolean created;

	/**
	 * Both callbacks only hide the loading dialog that onResume showed; neither reads the
	 * response.
	 */
	public ResultCallback<DiaryListResponse> mResponseListener = new ResultCallback<DiaryListResponse>() {

		@Override
		public void onResult(DiaryListResponse response) {
			hideLoadingDialog();
		}
	};

	public ResultCallback mResultListener = new ResultCallback() {

		@Override
		public void onResult(Object object) {
			Log.i("jdoe", "##### requestDiaryList : result : " + object);
			hideLoadingDialog();
		}
	};

	/**
	 * 일정 이미지 버튼 클릭 리스너
	 */
	View.OnClickListener registerClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			switch(view.getId()) {
				case R.id.ib_register_schedule:
					Intent intent = new Intent(getApplicationContext(), CalendarScheduleActivity.class);
					intent.putExtra("mode", "day");
					intent.putExtra("date", date);
					startActivity(intent);
					break;
			}
		}
	};

	/**
	 * 액티비티 기본 구성 및 이벤트 셋팅
	 */
	private void setupViews() {
		//toolbar setting
		toolBar = (CalendarToolBar) findViewById(R.id.common_toolbar);
		toolBar.setOnLeftClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				onBackPressed();
			}
		});

		//설정 버튼
		toolBar.setOnRightClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				startActivity(new Intent(getApplicationContext(), CalendarSettingActivity.class));
			}
		});

		noDataText = (TextView)findViewById(R.id.tv_no_data_message);
		recyclerView = (RecyclerView)findViewById(R.id.recyclerView);

		//일정 등록버튼
		registerButton = (ImageButton)findViewById(R.id.ib_register_schedule);
		registerButton.setOnClickListener(registerClickListener);

		Log.i("jdoe", "##### CalendarDetailACtivity :setDailyInfo : mIntent : " + this.intent);
		// The dialog is shown before showDetailInfo, which hides it at its end on every path.
		showLoadingDialog(null);
		showDetailInfo(toolBar, dmiNo);
	}

	/**
	 * 일정 클릭 이벤트 리스너
	 * @param info
	 */
	@Override
	public void onClickEvent(CalendarDailyInfo info) {
		// A non-empty link that DeepLinkHandler.checkNativeScheme does not handle (returns false)
		// is handed to the system with ACTION_VIEW; null or empty links do nothing.
		String schemeUrl = info.getLinkUrl();
		Log.i("jdoe", "##### schemeUrl : " + schemeUrl);
		if(schemeUrl != null && !schemeUrl.equals("")) {
			if(!DeepLinkHandler.checkNativeScheme(this, schemeUrl)) {
				Intent launchIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(schemeUrl));
				startActivity(launchIntent);
			}
		}
	}

	/**
	 * 일정 클릭 이벤트 리스너
	 *
	 * @param itemInfo
	 */
	@Override
	public void onClickSchedule(CalendarDailyInfo itemInfo) {
		// wrtType picks the action. "0" opens the editor in "mod" mode with the item's fields and
		// this day's date. "3" follows the link, or shows a toast when it is empty. "5" does
		// nothing. Any other type passes a non-empty link to checkNativeScheme with no ACTION_VIEW
		// fallback.
		if(itemInfo.getWrtType().equals("0")) { //일정

			Intent intent = new Intent(this, CalendarScheduleActivity.class);
			intent.putExtra("mode", "mod");
			intent.putExtra("dmiTitle", itemInfo.getTitle());
			intent.putExtra("dmiTypeCd", itemInfo.getWrtType());
			intent.putExtra("startDt", date);
			intent.putExtra("dmiNo", itemInfo.getSeq());
			intent.putExtra("memo", itemInfo.getMemo());
			startActivity(intent);

		} else if(itemInfo.getWrtType().equals("3")) {
			String schemeUrl = itemInfo.getLinkUrl();
			Log.i("jdoe", "##### CalendarDetailAdapter -> schemeUrl :  " + schemeUrl);

			if(schemeUrl != null && !schemeUrl.equals("")) {
				if(!DeepLinkHandler.checkNativeScheme(this, schemeUrl)) {
					Intent launchIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(schemeUrl));
					startActivity(launchIntent);
				}
			} else {
				Toast.makeText(this, "정보가 없어 이동할 수 없습니다.", Toast.LENGTH_SHORT).show();
			}
		} else {
			if(itemInfo.getWrtType().equals("5")) {
				return;
			} else {
				String schemeUrl = itemInfo.getLinkUrl();
				if(schemeUrl != null && !TextUtils.isEmpty(schemeUrl)) {
					DeepLinkHandler.checkNativeScheme(this, itemInfo.getLinkUrl());
				}
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.calendar_schedule_detail);
		Analytics.trackState("Pet|캘린더|상세", SingleEntryMaps.getSingleMap("memNo", UserSession.getInstance().getMemNo()));

		// Without a "dmiNo" extra dmiNo stays 0; a non-numeric value makes Integer.parseInt throw
		// NumberFormatException.
		intent = getIntent();
		if(intent != null) {
			date = intent.getStringExtra("date");
			String dNo = intent.getStringExtra("dmiNo");
			Log.i("jdoe", "##### CalendarDetailACtivity :setDailyInfo : dNo : " + dNo);
			Log.i("jdoe", "##### CalendarDetailACtivity :setDailyInfo : mDate : " + date);

			if(dNo != null) {
				dmiNo = Integer.parseInt(dNo);
			}

			// A list passed in the intent is shown at once by setupViews, before any request is
			// made.
			dailyData = (ArrayList<CalendarDailyInfo>) intent.getSerializableExtra("dailyData");
		}

		// setupViews needs date already set, since showDetailInfo slices it for the toolbar title.
		setupViews();

		created = true;

		activity = this;

		diaryRequester = new DiaryPresenter(CalendarDetailActivity.this);  //for request class
		SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy", Locale.KOREA); //yyyy
		// Gives the two-digit month that onResume uses to build the request range.
		monthFormat = new SimpleDateFormat("MM", Locale.KOREA);  //MM
		SimpleDateFormat dayFormat = new SimpleDateFormat("dd", Locale.KOREA); //dd
	}

	@Override
	protected void onPause() {
		super.onPause();
		created = false;
	}

	@Override
	protected void onDestroy() {
		if(activity == this) {
			activity = null;
		}
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		super.onResume();

		Log.i("jdoe", "##### CalendarDetailACtivity : onResume");
		Log.i("jdoe", "##### CalendarDetailACtivity : mIsOnCreate : " + created);
		// Rebuilds the month range from date: year, zero-based month and day are set, then month 2
		// of a leap year gives startDate yyyy0201 and endDate yyyy0229 via getActualMaximum.
		if(!created) {
			Calendar sCal = Calendar.getInstance();
			sCal.set(Integer.parseInt(date.substring(0,4)), Integer.parseInt(date.substring(4, 6)) - 1, Integer.parseInt(date.substring(6)));
			int year = sCal.get(Calendar.YEAR);
			int day = sCal.get(Calendar.DAY_OF_MONTH);

			selectedDate = sCal.getTime();
			String month = monthFormat.format(selectedDate);

			String startDate = year + month + "01";
			String endDate = year + month + sCal.getActualMaximum(Calendar.DAY_OF_MONTH);

			Log.i("jdoe", "##### CalendarDetailACtivity : onResume : stDate : " + startDate);
			Log.i("jdoe", "##### CalendarDetailACtivity : onResume : edDate : " + endDate);

			showLoadingDialog(null);
			//api request
			diaryRequester.requestDiaryList(startDate, endDate, mResponseListener, mResultListener);
		}
	}

	/**
	 * 전달받은 일기 정보로 캘린더 데이터 셋팅
	 * @param datalist
	 */
	@Override
	public void setCalendarDataItems(List<DiaryListInfo> datalist) {
		// Entries are keyed by startDt: entries without one are skipped, and a later entry with
		// the same startDt replaces an earlier one.
		Hashtable<String, ArrayList<CalendarDailyInfo>> dailyTable = new Hashtable<String, ArrayList<CalendarDailyInfo>>();
		dailyMap = new HashMap<String, ArrayList<CalendarDailyInfo>>();

		for(DiaryListInfo inDailyInfo : datalist) {
			if(inDailyInfo.getStartDt() != null) {
				dailyTable.put(inDailyInfo.getStartDt(), inDailyInfo.getDailyInfo());
				dailyMap.put(inDailyInfo.getStartDt(), inDailyInfo.getDailyInfo());
			}
		}

		Log.i("jdoe", "##### CalendarDetailActivity : setCalendarDataItems : mDate : " + date);
		Log.i("jdoe", "##### CalendarDetailActivity : setCalendarDataItems : dailyData.get(mDate) : " + String.valueOf(dailyMap.get(date)));
		// dailyData becomes null when the month has no entry for date, and showDetailInfo then
		// shows the empty message.
		dailyData = dailyMap.get(date);

		setupViews();
	}

	/**
	 * 세부 데이터 출력
	 * @param toolBar
	 * @param dmiNo
	 */
	private void showDetailInfo(CalendarToolBar toolBar, int dmiNo) {
		//일정 부가정보
		Log.i("jdoe", "##### setDetailInfo : dmiNo : " + dmiNo);

		// The title is month then day taken from the yyyyMMdd string, so month 03 and day 15 give
		// "03월15일".
		String year = date.substring(4, 6) + "월";
		String day = date.substring(6) + "일";
		String month = year + day;

		toolBar.setTitle(month);
		Log.i("jdoe", "##### setDetailInfo : mDailyData : " + dailyData);

		if(dailyData != null) {
			Log.i("jdoe", "##### setDetailInfo : mDailyData.size() : " + dailyData.size());
			// filteredData counts only entries whose wrtType is not "4"; if none remain, the empty
			// message is shown instead of the list.
			if(dailyData.size() > 0) {
				filteredData = new ArrayList<CalendarDailyInfo>();
				for(int i = 0; i < dailyData.size(); i++) {
					if(!dailyData.get(i).getWrtType().equals("4")) {
						filteredData.add(dailyData.get(i));
					}
				}
				Log.i("jdoe", "##### setDetailInfo : inDailyData.size() : " + filteredData.size());
				if(filteredData.size() > 0) {
					recyclerView.setVisibility(View.VISIBLE);
					//set layoutManager
					layoutManager = new LinearLayoutManager(this);
					//set adapter
					adapter = new CalendarDetailAdapter(this);
					adapter.setItems(dailyData);
					adapter.setListener(this);
					//set recycler view
					recyclerView.setLayoutManager(layoutManager);
					recyclerView.setAdapter(adapter);
					noDataText.setVisibility(View.GONE);
				} else {
					noDataText.setVisibility(View.VISIBLE);
				}
			} else {
				noDataText.setVisibility(View.VISIBLE);
			}
		} else { //data 값이 null 일 경우
			//view 초기화
			recyclerView.invalidate();
			recyclerView.setVisibility(View.GONE);
			noDataText.setVisibility(View.VISIBLE);
		}

		// Hides the dialog that setupViews showed, whichever branch ran.
		hideLoadingDialog();
	}
}
