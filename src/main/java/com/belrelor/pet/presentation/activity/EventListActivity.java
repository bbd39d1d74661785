/*
 * Shows one scrolling list with event promotions and, below them, paged coupon events fed by
 * EventCouponPresenter. Loading follows a fixed order. onCreate asks for promotions,
 * setEventPromotion stores them and only then asks for the first coupon page, and
 * setEventCouponList replaces the items and attaches a fresh load-more listener.
 * addEventCouponList then appends later pages. Picking a new sort order clears the items and the
 * presenter's state and starts again from the first page. Tapping an item or banner opens the
 * event's web page, or shows a notice if the event is closed.
 */
package com.belrelor.pet.presentation.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.adobe.mobile.Analytics;
import com.adobe.mobile.Config;
import com.belrelor.pet.R;
import com.belrelor.pet.api.ApiEndpoints;
import com.belrelor.pet.api.request.UserSession;
import com.belrelor.pet.domain.entity.Event;
import com.belrelor.pet.presenter.EventCouponPresenter;
import com.belrelor.pet.view.EventCouponView;
import com.belrelor.pet.presentation.adapter.PromotionAdapter;
import com.belrelor.pet.presentation.component.CommonDialog;
import com.belrelor.pet.presentation.component.CommonToolbar;
import com.belrelor.pet.util.SingleEntryMaps;
import com.belrelor.pet.util.Logs2.Logger2;
import com.belrelor.pet.util.recycler.LoadMoreScrollListener;
import com.belrelor.pet.util.recycler.OnItemClickListener;
import com.belrelor.pet.util.recycler.VisibilityScrollListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementing ApiEndpoints brings WEB_PAGE_EVENT into scope unqualified for the URL building
 * below.
 */
public class EventListActivity extends BaseActivity2
        implements EventCouponView
        , ApiEndpoints
        , View.OnClickListener
        , OnItemClickListener<Event>
        , PromotionAdapter.OnPromotionListener
{
    private final static String TAG = EventListActivity.class.getSimpleName();
    private EventCouponPresenter presenter;

    private PromotionAdapter adapter;
    private LinearLayoutManager layoutManager;
    private LoadMoreScrollListener loadMoreListener;
    private RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.event_list_main);
        Analytics.trackState("Pet|이벤트리스트", SingleEntryMaps.getSingleMap("memNo", UserSession.getInstance().getMemNo()));


        CommonToolbar commonToolbar = findViewById(R.id.common_toolbar);
        commonToolbar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventListActivity.this.onBackPressed();
            }
        });

        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new PromotionAdapter(this);
        // The adapter reports list item taps to onItemClick, and sort changes and banner taps to
        // the OnPromotionListener methods.
        adapter.setOnItemClickListener(this);
        adapter.setListener(this);
        recyclerView.setAdapter(adapter);

        ImageView arrowView = findViewById(R.id.iv_arrow_up);
        arrowView.setOnClickListener(this);

        // The scroll listener gets the same arrow view that onClick uses to jump back to the top.
        recyclerView.addOnScrollListener(new VisibilityScrollListener(layoutManager, arrowView));

        presenter = new EventCouponPresenter(this);
        presenter.getEventPromotion();
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void setEventPromotion(List<Event> list) {
        // A null list means the promotions failed to load. Because the confirm button has no
        // listener, any dismissal, including pressing it, finishes the screen. The dialog is
        // skipped when the activity is already finishing.
        if(list == null) {
            Logger2.e(TAG, "setEventPromotion. null");
            if (!isFinishing()) {
                new CommonDialog.CommonDialogBuilder(EventListActivity.this)
                        .setMessage(R.string.network_error)
                        .setPositiveButton(R.string.confirm, null)
                        .setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                EventListActivity.this.finish();
                            }
                        })
                        .show();
            }
        } else {
            Logger2.v(TAG, String.format("setEventPromotion : %d", list.size()));
            adapter.setPromotions(list);
            // Coupons are requested only after promotions have arrived. An empty but non-null
            // promotion list still continues to this step.
            presenter.getEventCoupon();
        }
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void setEventCouponList(int currentPageNo, int totalCnt, List<Event> list) {
        Logger2.v(TAG, String.format("setEventCouponList. %d/%d", currentPageNo, totalCnt));
        // A new list is passed to the adapter, so a null page becomes an empty list rather than
        // null.
        List<Event> eventList = new ArrayList<>();

        if(list != null)
            eventList.addAll(list);

        adapter.setItems(eventList);
        adapter.setTotalCnt(totalCnt);
        adapter.notifyDataSetChanged();

        // Removes a load-more listener left by an earlier first-page load, such as one after a
        // sort change. Otherwise two listeners would each call loadMoreEventCoupon.
        if(loadMoreListener != null) {
            recyclerView.removeOnScrollListener(loadMoreListener);
            loadMoreListener = null;
            Logger2.w(TAG, "onLoadMoreScrollListener is already set");
        }
        loadMoreListener = new LoadMoreScrollListener(layoutManager) {
            @Override
            public void onLoadMore() {
                presenter.loadMoreEventCoupon();
            }
        };

        recyclerView.addOnScrollListener(loadMoreListener);
        // Hands the new listener the page number and total count of the page just shown.
        loadMoreListener.loadComplete(currentPageNo, totalCnt);
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void addEventCouponList(int currentPageNo, int totalCnt, List<Event> list) {
        Logger2.v(TAG, String.format("eventList. %d/%d", currentPageNo, totalCnt));

        int count = adapter.getItems().size();
        // Appends straight into the adapter's own list. This relies on setEventCouponList having
        // run first, because loadMoreListener is only created there.
        adapter.getItems().addAll(list);
        adapter.notifyDataSetChanged();

        loadMoreListener.loadComplete(currentPageNo, totalCnt);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses lifecycle data collection; onResume starts it again, so collection follows the
        // activity's visibility.
        Config.pauseCollectingLifecycleData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Config.collectLifecycleData(this);
    }

    @Override
    public void onAdapterSortSelected(String orderType) {
        // Selecting the order that is already active does nothing.
        if(!orderType.equals(presenter.getOrderType())) {
            presenter.setOrderType(orderType);

            int count = 0;
            if(adapter != null && adapter.getItems() != null) {
                count = adapter.getItems().size();
                adapter.getItems().clear();
            }
            presenter.clearEventCoupon();
            // The removal is reported from adapter position 1, leaving position 0 untouched. For
            // example, with 20 coupon items, positions 1 through 20 are removed. The presenter's
            // coupon state was reset just before, so the next request starts from the first page.
            adapter.notifyItemRangeRemoved(1, count);
            presenter.getEventCoupon();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_arrow_up:
                recyclerView.scrollToPosition(0);
                break;
        }
    }

    @Override
    public void onItemClick(Event item) {
        Logger2.v(TAG, "Event onAdapterContentClick");
        // An event whose status equals this literal gets the already-closed notice. Putting the
        // literal first means a null status opens the page instead of throwing.
        if("종료".equals(item.getEventStatus())) {
            new CommonDialog.CommonDialogBuilder(EventListActivity.this)
                    .setMessage(R.string.already_closed_event)
                    .setPositiveButton(R.string.confirm, null)
                    .show();
        } else {
            // Builds the page URL as WEB_PAGE_EVENT, a slash and the event number; event 57 gives
            // WEB_PAGE_EVENT/57.
            String contentUrl = String.format("%s/%d", WEB_PAGE_EVENT, item.getEventNo());
            Logger2.v(TAG, " - contentUrl : " + contentUrl);
            WebContentsActivity.startActivity(this, contentUrl);
        }
    }

    @Override
    public void onAdapterEventBannerClick(Event item) {
        // Banner taps follow the same closed-event rule and URL format as list taps.
        if("종료".equals(item.getEventStatus())) {
            new CommonDialog.CommonDialogBuilder(EventListActivity.this)
                    .setMessage(R.string.already_closed_event)
                    .setPositiveButton(R.string.confirm, null)
                    .show();
        } else {
            String contentUrl = String.format("%s/%d", WEB_PAGE_EVENT, item.getEventNo());
            Logger2.v(TAG, String.format("onAdapterEventBannerClick. contentUrl : %s", contentUrl));
            WebContentsActivity.startActivity(this, contentUrl);
        }
    }
}
