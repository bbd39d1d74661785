/*
 * Shows one paged list of the user's coupons, either usable or expired, chosen by an argument. The
 * first page arrives in setMyCouponList and replaces the list. addMyCouponList appends later
 * pages, which the load-more listener asks the presenter for. A search word passed to
 * getCouponData becomes both the adapter filter and the presenter's search word. An optional
 * dialog listener from the host activity is shown when a request starts and dismissed when data
 * arrives. For usable coupons, the event numbers of every listed coupon are written to preferences
 * after each update.
 */
package com.belrelor.pet.presentation.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrelor.pet.R;
import com.belrelor.pet.domain.entity.MyCoupon;
import com.belrelor.pet.presenter.CouponListPresenter;
import com.belrelor.pet.view.MyCouponListView;
import com.belrelor.pet.presentation.activity.MyCouponActivity;
import com.belrelor.pet.presentation.activity.MyCouponDetail1Activity;
import com.belrelor.pet.presentation.activity.MyCouponDetail2Activity;
import com.belrelor.pet.presentation.adapter.MyCouponAdapter;
import com.belrelor.pet.presentation.component.CommonDialog;
import com.belrelor.pet.util.Logs2.Logger2;
import com.belrelor.pet.util.preference.AppPreferences;
import com.belrelor.pet.util.recycler.ArrowButtonTouchListener;
import com.belrelor.pet.util.recycler.LoadMoreScrollListener;
import com.belrelor.pet.util.recycler.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class MyCouponListFragment extends Fragment implements MyCouponListView,
		View.OnClickListener, OnItemClickListener<MyCoupon> {
	public static final String TAG = MyCouponListFragment.class.getSimpleName();

	/**
	 * The status travels as its name string through the arguments and to the presenter, and
	 * valueOf turns it back into the enum.
	 */
	public enum CouponStatus{
		USABLE, EXPIRED
	}

	private CouponStatus couponStatus;
	private LinearLayoutManager layoutManager;
	private RecyclerView recyclerView;
	private MyCouponAdapter adapter;
	private LoadMoreScrollListener loadMoreListener;
	/**
	 * The total from the first page is kept here so that later appended pages can report progress
	 * against it.
	 */
	private int totalCount;
	/**
	 * This listener is optional. When it is null, no loading dialog is shown or dismissed.
	 */
	private MyCouponActivity.CouponDialogListener dialogListener;
	/**
	 * The presenter is created when the field is initialised, so it already exists before any
	 * lifecycle method runs.
	 */
	private CouponListPresenter presenter = new CouponListPresenter(this);

	public MyCouponActivity.CouponDialogListener getActivityListener() {
		return dialogListener;
	}

	public void setDialogListener(MyCouponActivity.CouponDialogListener dialogListener) {
		this.dialogListener = dialogListener;
	}

	public static MyCouponListFragment newInstance(CouponStatus status){
		Bundle bundle = new Bundle();
		bundle.putString("extra_param", status.toString());
		MyCouponListFragment fragment = new MyCouponListFragment();
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle bundle = getArguments();
		if (bundle != null) {
			String status = bundle.getString("extra_param");
			// The stored string must be a CouponStatus name, which newInstance guarantees. valueOf
			// throws on null or on an unknown name.
			couponStatus = CouponStatus.valueOf(status);
		}
	}

	@Override
	public void onClick(View v) {
		if(v.getId() == R.id.bt_arrow_up){
			recyclerView.scrollToPosition(0);
		}
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.event_main_list, container, false);

		view.findViewById(R.id.bt_arrow_up).setOnClickListener(this);
		recyclerView = (RecyclerView) view.findViewById(R.id.rv_event_main);
		layoutManager = new LinearLayoutManager(getActivity());
		recyclerView.setLayoutManager(layoutManager);
		recyclerView.setOnTouchListener(new ArrowButtonTouchListener(view));
		// When scrolling nears the end, the listener asks the presenter for the next page of the
		// same status. The loadComplete calls further down tell the listener how many items are
		// loaded against the total.
		loadMoreListener = new LoadMoreScrollListener(layoutManager) {
			@Override
			public void onLoadMore() {
				presenter.addCouponData(couponStatus.toString());
			}
		};
		recyclerView.addOnScrollListener(loadMoreListener);
		adapter = new MyCouponAdapter(getActivity(), couponStatus);
		// An empty list is set first, so getItems never returns null before the first page
		// arrives; addMyCouponList relies on this when it calls addAll.
		adapter.setItems(new ArrayList<MyCoupon>());
		adapter.setOnItemClickListener(this);

		recyclerView.setAdapter(adapter);
		// The first load runs with no words, so the search word is empty and the adapter filter is
		// cleared.
		getCouponData();
		return view;
	}

	@Override
	public void getCouponData(String... words) {
		if (dialogListener != null) {
			dialogListener.showDialog();
		}

		// Only the first word is used, and only if it is not empty. getCouponData("abc", "x")
		// searches for "abc", while getCouponData() or getCouponData("") searches for "".
		String searchWord = words != null && words.length > 0 && !TextUtils.isEmpty(words[0]) ? words[0] : "";
		if (adapter != null) {
			if (searchWord != null && !searchWord.equals("")) {
				adapter.setHasFilter(true, searchWord);
			} else {
				adapter.setHasFilter(false, "");
			}
		}
		presenter.setSrchWord(searchWord);

		// The status is null only if the fragment was created without arguments, and then no
		// request is sent.
		if (couponStatus != null) {
			presenter.getCouponData(couponStatus.toString());
		}
	}


	@Override
	public void setMyCouponList(final List<MyCoupon> coupons, int totalCount) {
		adapter.setTotalCount(totalCount);
		this.totalCount = totalCount;
		if (dialogListener != null) {
			dialogListener.dismissDialog();
		}
		// The list update is posted to the RecyclerView's message queue, so it runs after the
		// current layout or scroll pass instead of in the middle of it.
		recyclerView.post(new Runnable() {
			@Override
			public void run() {
				adapter.setItems(coupons);
				adapter.notifyDataSetChanged();
				// The size of the replaced list is reported, with 0 for a null page; for example,
				// 20 items of 45 total.
				loadMoreListener.loadComplete(coupons == null ? 0 : coupons.size(), totalCount);
				if (CouponStatus.USABLE.equals(couponStatus)) {
					saveNewCouponNo(adapter.getItems());
				}
			}
		});
	}

	@Override
	public void addMyCouponList(final List<MyCoupon> coupons) {
		if (dialogListener != null) {
			dialogListener.dismissDialog();
		}
		recyclerView.post(new Runnable() {
			@Override
			public void run() {
				// A null page adds nothing, but the listener is still marked complete so that
				// loading can continue.
				if (coupons != null) {
					adapter.getItems().addAll(coupons);
				}
				adapter.notifyDataSetChanged();
				// The accumulated size is reported, so a second page of 20 after the first 20
				// gives 40 of 45.
				loadMoreListener.loadComplete(adapter.getItems().size(), totalCount);
				if (CouponStatus.USABLE.equals(couponStatus)) {
					saveNewCouponNo(adapter.getItems());
				}
			}
		});
	}

	@Override
	public void onItemClick(MyCoupon item) {
		// Taps on expired coupons are ignored.
		if (couponStatus == CouponStatus.EXPIRED) {
			return;
		}
		// Used coupons never open a detail screen; only kind CPT003 shows a dismissible message.
		// Unused coupons open a detail screen: Detail2 for CPT002, and Detail1 for every other
		// kind.
		if ("y".equalsIgnoreCase(item.getUseYn())) {
			if ("CPT003".equals(item.getCouponKind())) {
				CommonDialog.CommonDialogBuilder builder = new CommonDialog.CommonDialogBuilder(getContext());
				builder.setCloseBtn(false);
				builder.setTitle("");
				builder.setMessage(getResources().getString(R.string.delivery_dialog_end)).setCancelable(true).setPositiveButton("확인", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int id) {
						dialog.dismiss();
					}
				});
				builder.show();
			}
		} else {
			Logger2.v(TAG, "MyCoupon onItemClick");
			Class<? extends Activity> activityClass;
			if ("CPT001".equals(item.getCouponKind()) || "CPT004".equals(item.getCouponKind())) {
				activityClass = MyCouponDetail1Activity.class;
			} else if ("CPT002".equals(item.getCouponKind())) {
				activityClass = MyCouponDetail2Activity.class;
			} else {
				activityClass = MyCouponDetail1Activity.class;
			}
			Intent intent = new Intent(getContext(), activityClass);
			// The coupon's event number is sent under the key "couponNo".
			intent.putExtra("couponNo", item.getEventNo());
			intent.putExtra("couponTitle", item.getEventSubject());
			intent.putExtra("prizeNo", item.getPrizeNo());
			startActivity(intent);
		}
	}

	// Stores the event numbers of the listed coupons as a comma-separated string
	private void saveNewCouponNo(List<MyCoupon> myCouponList) {
		String s = "";
		if (myCouponList != null) {
			for (MyCoupon coupon : myCouponList) {
				s += coupon.getEventNo() + ",";
			}
			// The trailing comma is removed, so event numbers 12 and 34 give "12,34,", which
			// becomes "12,34". An empty list stays "" and skips the trim.
			if (s.length() > 1) {
				s = s.substring(0, s.length() -1);
			}
			AppPreferences.setNewCouponNo(s);
		} else {
			// A null list clears the stored value.
			AppPreferences.setNewCouponNo("");
		}
	}
}
