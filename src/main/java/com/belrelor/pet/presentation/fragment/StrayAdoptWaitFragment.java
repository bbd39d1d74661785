/*
 * Shows a paged list of adoption entries and serves as the view for AdoptListPresenter.
 * onCreateView requests page 1 with page size 20 and the current filter. The scroll listener's
 * onLoadMore requests each following page. Results come back through setAdoptList, which calls
 * adapter.setItems, and addAdoptList, which calls adapter.addItems. Both report the adapter's item
 * count and the paginator total to scrollListener.loadComplete, and tapping an entry opens the
 * detail screen with its adoptNo.
 */
package com.belrelor.pet.presentation.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrelor.pet.R;
import com.belrelor.pet.domain.entity.Adopt;
import com.belrelor.pet.domain.entity.response.AdoptListResponse;
import com.belrelor.pet.domain.entity.response.ShelterListResponse;
import com.belrelor.pet.presenter.AdoptListPresenter;
import com.belrelor.pet.view.AdoptListView;
import com.belrelor.pet.presentation.activity.StrayAdoptListDetailActivity;
import com.belrelor.pet.presentation.adapter.AdoptListAdapter;
import com.belrelor.pet.util.recycler.LoadMoreScrollListener;
import com.belrelor.pet.util.recycler.OnItemClickListener;

public class StrayAdoptWaitFragment extends Fragment implements OnItemClickListener<Adopt>, AdoptListView {

    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private AdoptListAdapter adapter;
    private LoadMoreScrollListener scrollListener;
    private ImageView scrollTopButton;
    /**
     * Page number of the last request, starting at 1; onLoadMore raises it and a failed
     * addAdoptList lowers it again.
     */
    private int page = 1;
    /**
     * Last total reported by the paginator; the failure path of addAdoptList reuses it because a
     * failed response has none.
     */
    private int totalCnt;
    private AdoptListPresenter presenter;
    /**
     * Sent unchanged with every list request.
     */
    private String filter = "N";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.stray_adopt_wait_frag, container, false);
        recyclerView = view.findViewById(R.id.rv_main);
        layoutManager = new LinearLayoutManager(getActivity());
        scrollTopButton = view.findViewById(R.id.iv_arrow_up);

        // Each request it starts must end in a loadComplete call, which both result callbacks make
        // on success and addAdoptList makes on failure.
        scrollListener = new LoadMoreScrollListener(layoutManager) {
            @Override
            public void onLoadMore() {
                page += 1;
                presenter.loadMoreAdoptList(page, 20, filter);
            }
        };

        scrollTopButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                // The listener is only registered on scrollTopButton, so this check always
                // matches.
                if (id == R.id.iv_arrow_up) {
                    recyclerView.scrollToPosition(0);
                }
            }
        });

        adapter = new AdoptListAdapter(getActivity());
        adapter.setOnItemClickListener(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(scrollListener);

        presenter = new AdoptListPresenter(this);
        // The field outlives the view, so it is reset when the view is recreated.
        page = 1;
        presenter.getAdoptList(page, 20, filter);

        return view;
    }

    @Override
    public void onItemClick(Adopt data) {
        Intent intent = new Intent(getActivity(), StrayAdoptListDetailActivity.class);
        intent.putExtra("adoptNo", data.getAdoptNo());
        startActivity(intent);
    }

    @Override
    public void setShelterList(ShelterListResponse response) {
    }

    @Override
    public void setAdoptList(AdoptListResponse response) {
        if (response != null && response.isSuccess()) {
            // A null list leaves the adapter, totalCnt and the scroll listener untouched.
            if (response.getData().getAdoptList() != null) {
                adapter.setItems(response.getData().getAdoptList());
                adapter.notifyDataSetChanged();
                totalCnt = response.getData().getPaginator().getTotalCnt();
                scrollListener.loadComplete(adapter.getItemCount(), response.getData().getPaginator().getTotalCnt());
            }
        } else {
            // The toast is skipped when the fragment is detached or its activity is already
            // destroyed.
            if (getActivity() != null && !getActivity().isDestroyed())
                Toast.makeText(getActivity(), "\ubaa9\ub85d \uac31\uc2e0 \uc2e4\ud328", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void addAdoptList(AdoptListResponse response) {
        if (response != null && response.isSuccess()) {
            adapter.addItems(response.getData().getAdoptList());
            adapter.notifyDataSetChanged();
            totalCnt = response.getData().getPaginator().getTotalCnt();
            scrollListener.loadComplete(adapter.getItemCount(), totalCnt);
        } else {
            // Example: if loading page 3 fails, page drops back to 2, so the next onLoadMore asks
            // for page 3 again.
            page -= 1;
            // loadComplete is still called, with the unchanged item count and the earlier total.
            scrollListener.loadComplete(adapter.getItemCount(), totalCnt);
            if (getActivity() != null && !getActivity().isDestroyed()) {
                Toast.makeText(getActivity(), "\ubaa9\ub85d \uac31\uc2e0 \uc2e4\ud328", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
