/*
 * Android screen that lists buckets under a header of weekly popular items, with a search layer
 * over it that lists bucket topics. onCreate wires the views and adapters, then creates the
 * presenter and asks for the popular list. setPopularList then asks the presenter for the bucket
 * list, whose pages arrive in setBucketList and addBucketList. Each search request reads the
 * shared fields searchType, sortCode, pageNo and bucketNo. A new search resets pageNo to 1 and its
 * results land in setBucketSearchList, while scrolling to the end raises pageNo and appends
 * through addBucketSearchList. Screens opened for a result report back through onActivityResult,
 * keyed by request code.
 */
package com.belrelor.pet.presentation.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.adobe.mobile.Analytics;
import com.adobe.mobile.Config;
import com.belrelor.pet.R;
import com.belrelor.pet.api.request.ResultCallback;
import com.belrelor.pet.api.request.UserSession;
import com.belrelor.pet.domain.entity.Bucket;
import com.belrelor.pet.domain.entity.BucketTopic;
import com.belrelor.pet.domain.entity.BucketWeeklyListItem;
import com.belrelor.pet.domain.entity.FileInfo;
import com.belrelor.pet.domain.entity.UserInfo;
import com.belrelor.pet.presenter.BucketPresenter;
import com.belrelor.pet.view.BucketView;
import com.belrelor.pet.presentation.adapter.BucketAdapter;
import com.belrelor.pet.presentation.adapter.BucketTopicAdapter;
import com.belrelor.pet.presentation.component.CommonDialog;
import com.belrelor.pet.presentation.component.CommonSearchbar;
import com.belrelor.pet.presentation.component.CommonToolbar;
import com.belrelor.pet.presentation.fragment.ReportSelectFragment;
import com.belrelor.pet.util.SingleEntryMaps;
import com.belrelor.pet.util.Logs2.Logger2;
import com.belrelor.pet.util.recycler.ArrowButtonTouchListener;
import com.belrelor.pet.util.recycler.LoadMoreScrollListener;
import com.belrelor.pet.util.recycler.OnItemClickListener;
import com.belrelor.pet.util.recycler.VisibilityScrollListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@SuppressLint("DefaultLocale")
public class BucketListActivity extends BaseActivity2 implements BucketView,
		OnItemClickListener<Bucket>, BucketAdapter.OnBucketListener, View.OnClickListener {
	/**
	 * Log tag and fragment-manager tag for the report dialog, taken from the simple class name.
	 */
	private static final String TAG = BucketListActivity.class.getSimpleName();

	/**
	 * Request code that onCommItemClick uses; when that screen returns, onActivityResult reloads
	 * the popular list whatever the result code.
	 */
	public static final int IS_REFRESH_POP = 1;

	private CommonToolbar 				toolbar;
	private ConstraintLayout 			searchLayer;
	private CommonSearchbar				searchBar;
	private RecyclerView 				bucketRecyclerView;
	private BucketAdapter 				bucketAdapter;
	private BucketTopicAdapter 			searchAdapter;
	private LoadMoreScrollListener  	bucketScrollListener;
	private LoadMoreScrollListener 		searchScrollListener;
	private RecyclerView 				searchRecyclerView;
	private ImageView 					arrowUpButton;
	private ImageView 					searchArrowUpButton;

	private BucketPresenter presenter;

	/**
	 * Search type sent with every search request, starting at "B"; onAdapterSetSearchType replaces
	 * it.
	 */
	private String searchType = "B";
	/**
	 * Page index for topic search: 1 on every new search or filter change, incremented by the
	 * search scroll listener before each load-more request.
	 */
	private int pageNo = 1;
	/**
	 * Nothing in this class reassigns it, so 0 is passed as the bucket number in every search,
	 * comment and share request that uses it.
	 */
	private int bucketNo = 0;

	/**
	 * sortCodes and sortNames come from parallel string arrays, so index i in one matches index i
	 * in the other; onAdapterSetSearchFilter relies on this to map a chosen position to its code.
	 */
	private List<String> 		sortCodes;
	private List<String> 		sortNames;
	/**
	 * Starts empty and is set to the first sort code at the end of onCreate, so the first search
	 * already uses a real code.
	 */
	private String 				sortCode 	= "";

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Runs on each initial touch anywhere in the window, before super hands the event to the
		// child views.
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			searchBar.initInput();
		}
		return super.dispatchTouchEvent(ev);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
			// The popular-list reload also refreshes the bucket list, because setPopularList calls
			// presenter.getBucketList() when it finishes.
			case IS_REFRESH_POP: {
				showLoadingDialog(null);
				presenter.getBucketPopularList(presenter.getPetType());
				break;
			}
			// Request code 0 is used by onItemClick and by the topic content and comment clicks; a
			// returned Bucket replaces the matching row in the bucket adapter.
			case 0:
				// 버킷 상세에서 변경된 좋아요/참여 수를 목록에 반영
				if (resultCode == RESULT_OK) {
					if (data == null) {
						Logger2.v(TAG, "data is null");
						return;
					}

					// The instanceof test also rejects a missing extra, because instanceof is
					// false for null.
					if (!(data.getParcelableExtra("extra_result") instanceof Bucket)) {
						Logger2.e("EXTRA_RESULT is not Bucket type");
						return;
					}

					final Bucket result = data.getParcelableExtra("extra_result");
					if (result == null) {
						Logger2.v(TAG, "REQUEST_CODE_TOPIC result is null");
					} else {
						Logger2.v(TAG, "REQUEST_CODE_TOPIC result");
						Logger2.v(TAG, " - BucketNo : " + result.getBucketNo());
						Logger2.v(TAG, " - LikeCnt : " + result.getLikeCnt());
						Logger2.v(TAG, " - JoinCnt : " + result.getJoinCnt());
						Logger2.v(TAG, " - getPostCnt : " + result.getPostCnt());
						bucketAdapter.updateBucket(result);
					}
				} else {
					Logger2.v(TAG, "resultCode : " + resultCode);
				}
				break;
			// Other request codes, including 2 from the topic edit action, go to the superclass.
			default:
				super.onActivityResult(requestCode, resultCode, data);
				break;
		}
	}

	@Override
	public void onAdapterTabClick(String petType) {
		Logger2.v(TAG, "onAdapterTabClick");
		presenter.setPetType(petType);
		presenter.getBucketPopularList(presenter.getPetType());
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.iv_arrow_up:
				// Each arrow-up button jumps its own list back to the top;
				// VisibilityScrollListener controls when each button is visible.
				bucketRecyclerView.scrollToPosition(0);
				break;
			case R.id.iv_rv_arrow_up:
				searchRecyclerView.scrollToPosition(0);
				break;
		}
	}

	@Override
	public void onCommItemClick(BucketWeeklyListItem event) {
		// Opened with IS_REFRESH_POP, so returning from comments reloads the popular header and
		// the list below it.
		startActivityForResult(BucketCommentActivity.createIntent(this, event.getBucketNo(), event.getBucketJoinNo()), 1);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.bucket_list_main);

		// Reports the screen state to Adobe Analytics with the current member number as the only
		// context entry.
		Analytics.trackState("Pet|버킷리스트",
				SingleEntryMaps.getSingleMap("memNo", UserSession.getInstance().getMemNo()));

		toolbar = findViewById(R.id.common_toolbar);
		searchLayer = findViewById(R.id.v_search);
		searchBar = findViewById(R.id.common_searchbar);
		searchBar.setSearchLayer(searchLayer);
		searchBar.setSearchBarListener(new CommonSearchbar.OnSearchListener() {
			@Override
			public void onSearchWordClear() {

			}

			@Override
			public void onSearch(String keyword) {
				showLoadingDialog(null);
				pageNo = 1;
				presenter.getBucketJoinSearch(searchType, keyword, sortCode, pageNo, 20, bucketNo, sortCode);
			}

			@Override
			public void onSearchBlocked() {
				showLoadingDialog(null);
				pageNo = 1;
				presenter.getBucketJoinSearch(searchType, "", sortCode, pageNo, 20, bucketNo, sortCode);
			}
		});

		toolbar.setOnLeftClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
		// The right toolbar button shows the search bar and moves input focus into it.
		toolbar.setOnRightClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				searchBar.setVisibility(View.VISIBLE);
				searchBar.requestInputFocus();
			}
		});

		bucketRecyclerView = findViewById(R.id.recyclerView);

		LinearLayoutManager bucketLayoutManager = new LinearLayoutManager(this);
		bucketRecyclerView.setLayoutManager(bucketLayoutManager);
		// Paging for the main list is handled by the presenter, so this listener only asks it for
		// the next page; setBucketList and addBucketList report back through loadComplete.
		bucketScrollListener = new LoadMoreScrollListener
				(bucketLayoutManager) {
					@Override
					public void onLoadMore() {
						presenter.loadMoreBucketList();
					}
				};

		bucketRecyclerView.addOnScrollListener(bucketScrollListener);

		bucketRecyclerView.setOnTouchListener(new ArrowButtonTouchListener(bucketRecyclerView));

		bucketAdapter = new BucketAdapter(this);
		bucketAdapter.setListener(this);
		bucketAdapter.setOnItemClickListener(this);
		bucketRecyclerView.setAdapter(bucketAdapter);

		// Loaded before the search adapter is built, because setCateList and the default filter
		// below index into these lists.
		sortCodes = Arrays.asList(getResources().getStringArray(R.array.bucket_list_search_sort_code));
		sortNames 		= Arrays.asList(getResources().getStringArray(R.array.bucket_list_search_sort));
		LinearLayoutManager searchLayoutManager = new LinearLayoutManager(this);
		searchRecyclerView = findViewById(R.id.rv_search);
		searchRecyclerView.setLayoutManager(searchLayoutManager);
		searchAdapter = new BucketTopicAdapter(this);
		searchAdapter.setOnItemClickListener(new OnItemClickListener<BucketTopic>() {
			@Override
			public void onItemClick(BucketTopic item) {
				// Banned topics are ignored; only a ban flag of exactly "N" opens the comment
				// screen, here without a result, bucket number 0 and the bucket-list title.
				if (item != null)
					if ("N".equals(item.getBanYn())) {
						startActivity(BucketCommentActivity.createIntent(BucketListActivity.this, 0, item.getBucketJoinNo(), getString(R.string.bucket_list)));
					}
			}
		});
		searchAdapter.setListener(new BucketTopicAdapter.BucketTopicAdapterListener() {
			@Override
			public void onAdapterContentClick(BucketTopic data) {
				Logger2.d(TAG, "onAdapterContentClick BucketJoinNo : " + data.getBucketJoinNo());

				// Same ban rule as the item click, but opened with request code 0 so a returned
				// Bucket can update the main list.
				if (!"N".equals(data.getBanYn())) {
					return;
				}

				startActivityForResult(BucketCommentActivity.createIntent(
						BucketListActivity.this, bucketNo, data.getBucketJoinNo(),
						ShareSNSActivity.getBucketTitle("버킷리스트", "버킷리스트")),
						0);

			}

			@Override
			public void onAdapterMore(final BucketTopic data) {
				Logger2.d(TAG, "onAdapterTopicMoreClick. bucketJoinNo : " + data.getBucketJoinNo());

				if (BucketListActivity.this == null || BucketListActivity.this.isFinishing()) {
					return;
				}

				// Offers edit or delete for the topic; edit opens the post editor with the topic's
				// contents and files under request code 2, and delete goes through confirmDelete
				// for a second confirmation.
				new CommonDialog.CommonDialogBuilder(BucketListActivity.this)
						.setMessage(R.string.show_detail)
						.setCloseBtn(true)
						.setPositiveButton(R.string.edit,new DialogInterface.OnClickListener(){
							@Override
							public void onClick(DialogInterface dialog, int which) {
								if (data.getFileInfo() != null && !data.getFileInfo().isEmpty()) {
									FileInfo fileInfo = data.getFileInfo().get(0);
								}

								Intent intent = PostsActivity.createIntent(BucketListActivity.this, "bucket_topic", data.getBucketJoinNo(), 0, data.getContents(), (ArrayList<FileInfo>)data.getFileInfo());
								startActivityForResult(intent, 2);

							}
						}).setNegativeButton(R.string.delete,new DialogInterface.OnClickListener(){
							@Override
							public void onClick(DialogInterface dialog, int which) {
								confirmDelete(data);
							}
						})
						.show();
			}

			@Override
			public void onAdapterProfile(BucketTopic data) {
				// Opens the author's home only when the topic has a status code other than
				// "MCS003"; a null status also skips it.
				if (data != null && !"MCS003".equals(data.getStatusCd()) && null != data.getStatusCd()) {
					myHomeCheck(data.getNickname(), data.getMemNo(), data.getAuthYn());
				}
			}

			@Override
			public void onAdapterLike(BucketTopic data) {

				if(!isLogin()){
					popupLoginActivity();
					return ;
				}

				Logger2.d(TAG, String.format("onAdapterTopicHeartClick. bucketJoinNo : %d, current likeYn : %s",
						data.getBucketJoinNo(), data.getLikeYn()));

				// The request asks for the opposite of the current state: likeYn "Y" gives like =
				// true, so likeTopic(joinNo, false) removes the like. Any other value, including
				// null, adds one.
				boolean like = "Y".equals(data.getLikeYn());

				presenter.likeTopic(data.getBucketJoinNo(), !like);
			}

			@Override
			public void onAdapterLikeList(BucketTopic data) {
				// A topic with zero likes opens nothing. The member number defaults to -1 when no
				// user info is in the session.
				if (data.getLikeCnt() != 0) {
					UserInfo userInfo = UserSession.getInstance().getUserInfo();

					int memNo = -1;
					if (userInfo != null) {
						memNo = userInfo.getMemberInfo().getMemNo();
					}

					Intent intent = FollowLikeListActivity.createIntent(BucketListActivity.this, data.getBucketJoinNo(), "MNU020", memNo);
					startActivity(intent);
				}
			}

			@Override
            public void onAdapterReport(final BucketTopic data) {

                if(!isLogin()){
                    popupLoginActivity();
                    return ;
                }

				Logger2.d(TAG, "onAdapterTopicReportClick. bucketJoinNo : " + data.getBucketJoinNo());

				// A topic already reported ("Y") only shows a toast. Otherwise the reason picker
				// opens first, then a confirm dialog, and the presenter is called only after
				// confirmation, with the chosen reason.
				if ("Y".equals(data.getReportYn())) {
					Toast.makeText(BucketListActivity.this, getString(R.string.report_already), Toast.LENGTH_SHORT).show();
					return;
				}

				// 신고 사유
				ReportSelectFragment
						.newInstance()
						.setOnResultListenerListener(new ResultCallback<String>() {
							@Override
							public void onResult(final String reportReason) {

								new CommonDialog.CommonDialogBuilder(BucketListActivity.this)
										.setMessage(R.string.report_question)
										.setNegativeButton(R.string.cancel,new DialogInterface.OnClickListener(){
											@Override
											public void onClick(DialogInterface dialog, int which) {
											}
										})
										.setPositiveButton(R.string.confirm,new DialogInterface.OnClickListener(){
											@Override
											public void onClick(DialogInterface dialog, int which) {
												Logger2.w(TAG, "REPORT_TOPIC : " + reportReason);

												presenter.reportTopic(data.getBucketJoinNo(), reportReason);
											}
										})
										.show();
							}
						})
						.show(getSupportFragmentManager(), TAG);
			}

			@Override
			public void onAdapterShare(final BucketTopic data) {
				Logger2.d(TAG, "onAdapterTopicShareClick. bucketJoinNo : " + data.getBucketJoinNo());

				Intent intent = new Intent(BucketListActivity.this, ShareSNSActivity.class);
				String imgUrl = "";
				// The share image comes only from the first attached file: type "I" joins path and
				// file name, type "M" joins path and thumbnail, and any other type or no file
				// leaves an empty string. For example path "/img/" with file name "a.jpg" gives
				// "/img/a.jpg".
				if(data.getFileInfo().size() > 0)		// 파일이 있는 경우.
				{
					switch (data.getFileInfo().get(0).getFileType()) {
						case "I":
							imgUrl = data.getFileInfo().get(0).getFilePath() + data.getFileInfo().get(0).getFileNm();
							break;
						case "M":
							imgUrl = data.getFileInfo().get(0).getFilePath() + data.getFileInfo().get(0).getThumbnail();
							break;
						default:
							imgUrl = "";
							break;
					}
				}
				intent.putExtra("shareType", "shareBucketComment");
				intent.putExtra("shareBucketNo", bucketNo);
				intent.putExtra("shareBucketJoinNo", data.getBucketJoinNo());
				intent.putExtra("shareTitle", ShareSNSActivity.getBucketTitle("버킷리스트", "버킷리스트"));
				// Null contents are sent as an empty string so the share screen always receives a
				// value.
				intent.putExtra("shareContents", data.getContents() != null ? data.getContents() : "");
				intent.putExtra("shareImgUrl", imgUrl);
				BucketListActivity.this.startActivity(intent);
			}

			@Override
			public void onAdapterComment(BucketTopic data) {
				// Like the content click, but the extra "Y" argument is passed to the comment
				// screen; request code 0 brings changed counts back to the main list.
				startActivityForResult(BucketCommentActivity.createIntent(BucketListActivity.this,
						bucketNo, data.getBucketJoinNo(), "Y", ShareSNSActivity.getBucketTitle("버킷리스트", "버킷리스트")), 0);
			}

			@Override
			public void onAdapterSetSearchFilter(int position) {
				// The adapter reports a position in the sort-name list; the parallel code list
				// turns it into the code sent to the server, and the search restarts at page 1
				// with the current word.
				sortCode = sortCodes.get(position);

				showLoadingDialog(null);
				pageNo = 1;
				presenter.getBucketJoinSearch(searchType, searchBar.getSearchWord(), sortCode, pageNo, 20, bucketNo, sortCode);

			}

			@Override
			public void onAdapterSetSearchType(String searchType) {
				// The parameter shadows the field, so the field is set explicitly; the request
				// below uses the parameter, which now holds the same value.
				BucketListActivity.this.searchType = searchType;
				searchBar.initInput();
				showLoadingDialog(null);
				pageNo = 1;

				presenter.getBucketJoinSearch(searchType, searchBar.getSearchWord(), sortCode, pageNo, 20, bucketNo, sortCode);
			}

		});
		searchRecyclerView.setAdapter(searchAdapter);


		searchScrollListener = new LoadMoreScrollListener
				(searchLayoutManager) {
					@Override
					public void onLoadMore() {
						// The page is raised before the request, so the first load-more after a
						// new search asks for page 2.
						pageNo++;
						showLoadingDialog(null);
						presenter.addBucketJoinSearch(searchType, searchBar.getSearchWord(), sortCode, pageNo, 20, bucketNo, sortCode);
					}
				};
		searchRecyclerView.addOnScrollListener(searchScrollListener);
		searchAdapter.setCateList(sortCodes, sortNames);
		// The first sort entry is the default filter; the adapter's label and sortCode are set
		// together so they match.
		searchAdapter.setSearchFilter(sortNames.get(0));
		sortCode 	= sortCodes.get(0);


		arrowUpButton = findViewById(R.id.iv_arrow_up);
		arrowUpButton.setOnClickListener(this);

		searchArrowUpButton = findViewById(R.id.iv_rv_arrow_up);
		searchArrowUpButton.setOnClickListener(this);

		bucketRecyclerView.addOnScrollListener(new VisibilityScrollListener(bucketLayoutManager, arrowUpButton));
		searchRecyclerView.addOnScrollListener(new VisibilityScrollListener(searchLayoutManager, searchArrowUpButton));

		showLoadingDialog(null);
		// The presenter is created only here, after every listener that uses it is wired; listener
		// callbacks run later, once the view tree is in use.
		presenter = new BucketPresenter(this);
		presenter.getBucketPopularList(presenter.getPetType());
	}

	@Override
	public void onLikeTopicFail(String message) {
		Logger2.w(TAG, "onLikeTopicFail : " + message);

	}

	@Override
	public void onLikeTopicSuccess(BucketTopic topic) {
		Logger2.w(TAG, "onLikeTopicSuccess");

		// The like result replaces the matching topic in the search list so its heart state and
		// count refresh.
		searchAdapter.updateTopic(topic);
	}

	@Override
	public void onReportTopicFail(String message) {
		Logger2.w(TAG, "onReportTopicFail : " + message);
	}

	@Override
	public void onReportTopicSuccess(BucketTopic topic) {
		Logger2.w(TAG, "onReportTopicSuccess");
		// The returned topic replaces the listed one, which updates its report state shown in the
		// list.
		searchAdapter.updateTopic(topic);
	}

	@Override
	public void onDeleteTopicFail(String message) {
		Logger2.w(TAG, "onDeleteTopicFail : " + message);
	}

	@Override
	public void onDeleteTopicSuccess() {
		Logger2.w(TAG, "onDeleteTopicSuccess");
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Pauses and resumes Adobe lifecycle collection together with the activity.
		Config.pauseCollectingLifecycleData();
	}

	@Override
	protected void onResume() {
		super.onResume();
		Config.collectLifecycleData(this);
	}

	@Override
	public void setBucketList(int itemTotalCnt, int totalCnt, List<Bucket> bucketList) {
		Logger2.v(TAG, String.format("setBucketList. %d/%d", itemTotalCnt, totalCnt));

		// Adapter changes are posted to the RecyclerView's queue rather than run at once; the
		// loading dialog is hidden right away, before the post runs.
		bucketRecyclerView.post(new Runnable() {
			@Override
			public void run() {
				bucketAdapter.setTotalCnt(totalCnt);
				bucketAdapter.setOrderType(presenter.getOrderType());
				// A null list becomes an empty list, and any list is copied, so the adapter never
				// holds the caller's list.
				List<Bucket> newData = new ArrayList<>();
				if (bucketList != null) {
					newData.addAll(bucketList);
				}

				bucketAdapter.setItems(newData);
				// Gives the scroll listener the loaded and total counts so it can tell whether
				// more pages remain.
				bucketScrollListener.loadComplete(itemTotalCnt, totalCnt);
			}
		});

		hideLoadingDialog();
	}

	@Override
	public void addBucketList(final int itemTotalCnt, final int totalCnt, final List<Bucket> bucketList) {
		Logger2.v(TAG, String.format("addBucketList. %d/%d", itemTotalCnt, totalCnt));

		bucketRecyclerView.post(new Runnable() {
			@Override
			public void run() {
				bucketAdapter.setTotalCnt(totalCnt);
				if (bucketList != null) {
					bucketAdapter.addItems(bucketList);
				}

				bucketScrollListener.loadComplete(itemTotalCnt, totalCnt);
			}
		});
	}

	@Override
	public void  setBucketSearchList(int itemTotalCnt, int totalCnt ,List<BucketTopic> bucketList){
		// Both branches show the search layer. A null result clears the list, the total and the
		// highlighted word and reports 0 of 0 to the scroll listener. Otherwise the loaded count
		// is read back from the adapter.
		if (bucketList != null) {
			searchLayer.setVisibility(View.VISIBLE);

			searchAdapter.setTotalCnt(totalCnt);
			searchAdapter.setItems(bucketList);
			searchAdapter.setSearchWord(searchBar.getSearchWord());
			pageNo = 1;

			searchScrollListener.loadComplete(searchAdapter.getItemCount(), totalCnt);
		} else {
			searchLayer.setVisibility(View.VISIBLE);
			searchAdapter.setTotalCnt(0);
			searchAdapter.setItems(new ArrayList<BucketTopic>());
			searchAdapter.setSearchWord("");
			pageNo = 1;

			searchScrollListener.loadComplete(0, 0);
		}
		hideLoadingDialog();
	}

	@Override
	public void addBucketSearchList(final int itemTotalCnt, final int totalCnt , final List<BucketTopic> bucketList) {
		searchRecyclerView.post(new Runnable() {
			@Override
			public void run() {

				// A null page only hides the loading dialog; the adapter and scroll listener are
				// left untouched.
				if (bucketList != null){
					searchAdapter.addItems(bucketList);
					searchScrollListener.loadComplete(searchAdapter.getItemCount(), totalCnt);
				}
				hideLoadingDialog();
			}
		});
	}

	@Override
	public void setPopularList(List<BucketWeeklyListItem> bucketPopularList) {
		hideLoadingDialog();
		// Header items are set before the main list is requested, so the first setBucketList finds
		// the header already in place.
		if(bucketAdapter != null)
		    bucketAdapter.setHeaderItems(bucketPopularList);
		presenter.getBucketList();
	}

	private void confirmDelete(final BucketTopic data){

		// The dialog is not built while the activity is finishing. Cancel has no listener and only
		// closes the dialog; confirm passes the whole topic to the presenter.
		if(!isFinishing()){
			new CommonDialog.CommonDialogBuilder(this)
					.setMessage(R.string.require_delete)
					.setNegativeButton(R.string.cancel,null)
					.setPositiveButton(R.string.confirm,new DialogInterface.OnClickListener(){
						@Override
						public void onClick(DialogInterface dialog, int which) {
							presenter.deleteTopic(data);
						}
					})
					.show();
		}
	}


	@Override
	public void onItemClick(Bucket item) {
		// Opened with request code 0, so a Bucket returned from the topic screen updates this row
		// in onActivityResult.
		startActivityForResult(BucketTopicActivity.createIntent(this, item.getBucketNo()), 0);
	}
}
