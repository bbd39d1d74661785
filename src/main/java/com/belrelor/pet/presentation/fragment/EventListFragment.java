/*
 * Shows one of three event lists, chosen by the EventListType name passed in the arguments. The
 * PRIZE list is paged: it gets a dashed divider and a load-more listener, and it is filled through
 * getEventPrizeData and addRequestEventPrizeData, with answers arriving in setEventPrizeData and
 * addEventPrizeData. DOING and ENDED are loaded once through getEventData into setEventData, and
 * DOING keeps the host's loading dialog up until the data arrives. Opening a non-prize event marks
 * the fragment for refresh, so onResume refetches the list and updates only that event. Like
 * toggles go to the presenter and come back through setEventCouponLike.
 */
package com.belrelor.pet.presentation.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrelor.pet.R;
import com.belrelor.pet.domain.entity.Event;
import com.belrelor.pet.domain.entity.Paging;
import com.belrelor.pet.domain.entity.response.EventPrizeResponse;
import com.belrelor.pet.presenter.EventPrizePresenter;
import com.belrelor.pet.view.EventView;
import com.belrelor.pet.presentation.activity.BaseActivity2;
import com.belrelor.pet.presentation.activity.EventPrizeDetailActivity;
import com.belrelor.pet.presentation.activity.WebContentsActivity;
import com.belrelor.pet.presentation.adapter.EventAdapter;
import com.belrelor.pet.presentation.component.DashLineDecoration;
import com.belrelor.pet.api.ApiEndpoints;
import com.belrelor.pet.util.Logs2.Logger2;
import com.belrelor.pet.util.recycler.LoadMoreScrollListener;
import com.belrelor.pet.util.recycler.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class EventListFragment extends Fragment implements EventView,
        View.OnClickListener,
        EventAdapter.EventAdapterListener,
        OnItemClickListener<Event>,
        ApiEndpoints {

    public static final String TAG = EventListFragment.class.getSimpleName();

    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private EventListType listType;
    private EventAdapter eventAdapter;
    private EventPrizePresenter eventPresenter;
    private LoadMoreScrollListener endlessScrollListener;

    /**
     * Number of the last non-prize event opened; setEventDataRequest uses it to pick which
     * refetched entry to update.
     */
    private int selectedEventNo;
    private boolean needsRefresh = false;

    /**
     * The enum's name is stored under "extra_param" and turned back with valueOf in onCreate, so
     * it must match a constant exactly. Without arguments, listType stays null.
     */
    public static EventListFragment newInstance(EventListType type) {
        Bundle bundle = new Bundle();
        bundle.putString("extra_param", type.toString());
        EventListFragment fragment = new EventListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            listType = EventListType.valueOf(bundle.getString("extra_param"));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.event_main_list, container, false);
        recyclerView = view.findViewById(R.id.rv_event_main);
        layoutManager = new LinearLayoutManager(getActivity());

        // Only PRIZE creates endlessScrollListener; for DOING and ENDED it stays null, and only
        // the prize callbacks call it.
        if (listType == EventListType.PRIZE) {

            Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.shape_divider_basic_line_1);
            DashLineDecoration dividerDecoration = new DashLineDecoration(drawable).setExistLastDivider(true);
            recyclerView.addItemDecoration(dividerDecoration);

            endlessScrollListener = new LoadMoreScrollListener(layoutManager) {
                @Override
                public void onLoadMore() {
                    eventPresenter.addRequestEventPrizeData();
                }
            };
            recyclerView.addOnScrollListener(endlessScrollListener);
        }
        recyclerView.setLayoutManager(layoutManager);

        View topButton = view.findViewById(R.id.bt_arrow_up);
        topButton.setOnClickListener(this);

        // The adapter is not attached here; setEventData and setEventPrizeData attach it when the
        // first data arrives.
        eventAdapter = new EventAdapter(getActivity(), listType, this);
        eventAdapter.setListener(this);
        eventAdapter.setOnItemClickListener(this);

        eventPresenter = new EventPrizePresenter(this);
        if (listType == EventListType.PRIZE) {
            eventPresenter.getEventPrizeData();
        } else {
            if (listType == EventListType.DOING) {
                ((BaseActivity2) getActivity()).showLoadingDialog(null);
            }
            eventPresenter.getEventData(listType.toString());
        }

        return view;
    }

    @Override
    public void onResume() {

        // This runs before super.onResume. The flag is cleared so each return from an opened event
        // triggers one refetch.
        if (needsRefresh) {
            eventPresenter.getEventDataRequest(listType.toString());
            needsRefresh = false;
        }
        super.onResume();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.bt_arrow_up) {
            recyclerView.scrollToPosition(0);
        }
    }

    @Override
    public void setEventData(final List<Event> list) {
        // The dialog is hidden only for DOING, the only type that showed it. getActivity is
        // checked because the answer may arrive after detach.
        if(listType == EventListType.DOING){
            if(getActivity() != null){
                ((BaseActivity2)getActivity()).hideLoadingDialog();
            }
        }
        // Setting the items, attaching the adapter and notifying run together as one posted task
        // on the RecyclerView's queue.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                eventAdapter.setItems(list);
                recyclerView.setAdapter(eventAdapter);
                eventAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void addEventData(List<Event> list) {
        eventAdapter.addItems(list);
    }

    @Override
    public void clearEventData() {
        eventAdapter.getItems().clear();
    }

    @Override
    public void setEventPrizeData(final EventPrizeResponse.Data data) {
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                // A null list becomes empty so that setItems and size() below have a list; the
                // listener is then told 0 items.
                if (data.getList() == null) {
                    data.setList(new ArrayList<>());
                }
                eventAdapter.setItems(data.getList());
                recyclerView.setAdapter(eventAdapter);
                eventAdapter.notifyDataSetChanged();

                Paging paging = data.getPaginator();
                endlessScrollListener.loadComplete(data.getList().size(), paging.getTotalCnt());
            }
        });
    }

    @Override
    public void addEventPrizeData(final EventPrizeResponse.Data data) {
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                // A failed page lets the next scroll ask for it again.
                if (data == null) {
                    endlessScrollListener.setLoading(false);
                    return;
                }
                eventAdapter.addItems(data.getList());
                eventAdapter.notifyDataSetChanged();
                // The count is taken from the adapter after appending: 20 shown plus 20 new
                // reports 40 against the server total.
                endlessScrollListener.loadComplete(eventAdapter.getItems().size(), data.getPaginator().getTotalCnt());
            }
        });
    }

    @Override
    public void onItemClick(Event item) {
        Logger2.v(TAG, "Event onItemClick");
        if (listType == EventListType.PRIZE) {
            Intent intent = new Intent(getContext(), EventPrizeDetailActivity.class);
            intent.putExtra("extra_param", item.getArtiNo());
            startActivity(intent);
        } else {
            // Built from the WEB_PAGE_EVENT constant of ApiEndpoints plus the event number: event
            // 15 gives that base + "/15?userImgShow=Y".
            String contentUrl = String.format("%s/%d?userImgShow=Y", WEB_PAGE_EVENT, item.getEventNo());
            Logger2.v(TAG, " - contentUrl : " + contentUrl);
            WebContentsActivity.startActivity(getContext(), contentUrl);

            selectedEventNo = item.getEventNo();
            needsRefresh = true;  // 다른 화면에서 돌아왔을 때 refresh 해야 됨
        }
    }

    @Override
    public void onAdapterEventLike(Event item) {
        String likeYn = "" + item.getLikeYn(); // null safe!!
        // "Y" becomes "N". Anything else, including a null likeYn that turned into "null", becomes
        // "Y".
        String yn = "Y".equals(likeYn) ? "N" : "Y";
        eventPresenter.setEventCouponLike(item.getEventNo(), item.getEventStatus(), yn);
    }

    @Override
    public void onAdapterCommentWrite(Event item) {
    }

    @Override
    public void setEventCouponLike(Event item) {
        // The item returned by the presenter replaces its match in the adapter.
        eventAdapter.updateItem(item);
    }

    @Override
    public void setEventDataRequest(List<Event> list) {
        if (list != null) {
            // Scans the whole refetched list and updates every entry whose number equals
            // selectedEventNo; a null list changes nothing.
            for (int i = 0; i < list.size(); i++) {
                if (selectedEventNo == list.get(i).getEventNo()) {
                    eventAdapter.updateItem(list.get(i));
                }
            }
        }
    }

    public enum EventListType {DOING, ENDED, PRIZE}

}
