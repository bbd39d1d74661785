/*
 * Shows a paged list of adoption entries filtered with adoptYn "Y", 20 per page, through
 * AdoptListPresenter. The presenter answers the first page through setAdoptList and later pages
 * through addAdoptList. The scroll listener's onLoadMore raises pageNo and asks for the next page.
 * Each successful answer reports the adapter's item count and the server total back to the
 * listener. Tapping an entry opens the detail screen with its adoptNo, and the arrow button jumps
 * to the top.
 */
package com.belrelor.pet.presentation.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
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

public class AdoptListFragment extends Fragment implements OnItemClickListener<Adopt>, AdoptListView {

    private RecyclerView adoptRecyclerView;
    private LinearLayoutManager layoutManager;
    private LoadMoreScrollListener endlessScrollListener;
    private ImageView arrowUpButton;
    /**
     * Starts at 1 with each new view and is increased in onLoadMore, so each load-more asks for the
     * page after the last one loaded; a failed load-more steps it back.
     */
    private int pageNo = 1;
    /**
     * Filter value sent with every request of this screen; StrayMainFragment uses "N" for the same
     * presenter calls.
     */
    private String adoptYn = "Y";
    private AdoptListPresenter adoptPresenter;
    private AdoptListAdapter adoptAdapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.stray_adopt_wait_frag, container, false);

        adoptRecyclerView = view.findViewById(R.id.rv_main);
        layoutManager = new LinearLayoutManager(getActivity());
        arrowUpButton = view.findViewById(R.id.iv_arrow_up);
        // onLoadMore must raise pageNo before the request, because the presenter receives it as
        // the page to fetch: after page 1 is shown, the first load-more asks for page 2.
        endlessScrollListener = new LoadMoreScrollListener(layoutManager) {
            @Override
            public void onLoadMore() {
                pageNo = pageNo + 1;
                adoptPresenter.loadMoreAdoptList(pageNo, 20, adoptYn);
            }
        };

        arrowUpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.iv_arrow_up) {
                    adoptRecyclerView.scrollToPosition(0);
                }
            }
        });

        adoptAdapter = new AdoptListAdapter(getActivity());
        adoptAdapter.setOnItemClickListener(this);

        adoptRecyclerView.setLayoutManager(layoutManager);
        adoptRecyclerView.setAdapter(adoptAdapter);
        adoptRecyclerView.addOnScrollListener(endlessScrollListener);
        // The presenter is built only after the adapter and scroll listener exist, because its
        // callbacks use both.
        adoptPresenter = new AdoptListPresenter(this);
        // The field outlives a destroyed view on the same fragment instance, so a rebuilt view
        // would otherwise resume from a later page.
        pageNo = 1;
        adoptPresenter.getAdoptList(pageNo, 20, adoptYn);

        return view;
    }

    @Override
    public void setAdoptList(AdoptListResponse response) {
        // A success whose list is null leaves the adapter and listener untouched. A failure shows
        // a toast only while the activity is still alive.
        if (response != null && response.isSuccess()) {
            if (response.getData().getAdoptList() != null) {
                adoptAdapter.setItems(response.getData().getAdoptList());
                adoptAdapter.notifyDataSetChanged();
                // The count is taken after setItems replaced the contents, so a first page of 20
                // with a total of 57 reports 20 of 57.
                endlessScrollListener.loadComplete(adoptAdapter.getItemCount(), response.getData().getPaginator().getTotalCnt());
            }
        } else {
            if (getActivity() != null && !getActivity().isDestroyed()) {
                Toast.makeText(getActivity(), "목록 갱신 실패", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void setShelterList(ShelterListResponse response) {

    }

    @Override
    public void addAdoptList(AdoptListResponse response) {
        if (response != null && response.isSuccess()) {
            adoptAdapter.addItems(response.getData().getAdoptList());
            // The count now includes the appended page, so a second page reports 40 of 57.
            endlessScrollListener.loadComplete(adoptAdapter.getItemCount(), response.getData().getPaginator().getTotalCnt());
        } else {
            // With pageNo at 3 and page 3 failing, pageNo drops back to 2 and loading is cleared,
            // so the next scroll asks for page 3 again.
            pageNo = pageNo - 1;
            endlessScrollListener.setLoading(false);
        }
    }

    @Override
    public void onItemClick(Adopt vo) {
        // A null item is ignored; the detail screen is found only by the adoptNo extra.
        if (vo != null) {
            Intent intent = new Intent(getActivity(), StrayAdoptListDetailActivity.class);
            intent.putExtra("adoptNo", vo.getAdoptNo());
            startActivity(intent);
        }
    }
}
