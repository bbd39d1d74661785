/*
 * Header row of the community list: a title, a join count, a sort spinner and a horizontal list of
 * joined communities. Spinner selections and community taps are passed through to the
 * CommunityItemListener, and each forward is skipped while no listener is set. setTitle stores the
 * title and rebuilds the spinner labels. bind only shows the stored title, so setTitle must come
 * first for the text to appear.
 */
package com.belrelor.pet.presentation.adapter.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrelor.pet.R;
import com.belrelor.pet.domain.entity.CommunityJoinListItem;
import com.belrelor.pet.presentation.adapter.CommunityJoinAdapter;
import com.belrelor.pet.presentation.component.CommonSpinner;
import com.belrelor.pet.util.recycler.OnItemClickListener;
import com.belrelor.pet.util.recycler.OnItemPositionListener;
import com.belrelor.pet.util.recycler.SectionListAdapter;

import java.util.Arrays;
import java.util.List;

import com.bumptech.glide.request.RequestOptions;

public class CommunityHeaderHolder extends SectionListAdapter.BindableViewHolder<String> implements OnItemPositionListener, OnItemClickListener<CommunityJoinListItem> {
    private TextView titleView;
    private TextView joinCountView;
    private CommonSpinner spinner;

    private RecyclerView recyclerView;
    private CommunityJoinAdapter adapter;

    private String title;

    public interface CommunityItemListener {
        public void onItemPosition(int position);

        public void onCommItemClick(CommunityJoinListItem item);
    }

    private CommunityItemListener listener;

    public CommunityHeaderHolder(View itemView, boolean isLogin, RequestOptions imageOptions) {
        super(itemView);
        // Sort labels come from the community_sort string array.
        List<String> sortTypes = Arrays.asList(itemView.getContext().getResources().getStringArray(R.array.community_sort));
        adapter = new CommunityJoinAdapter(itemView.getContext(), imageOptions);
        adapter.setOnItemClickListener(this);
        recyclerView = (RecyclerView) itemView.findViewById(R.id.rv_weekly);
        recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
        joinCountView = (TextView) itemView.findViewById(R.id.tv_join_cnt);
        titleView = (TextView) itemView.findViewById(R.id.tv_title);
        spinner = (CommonSpinner) itemView.findViewById(R.id.spinner);
        spinner.setItems(sortTypes);
        spinner.setOnItemPositionListener(this);
        // The not-logged-in view is only ever made visible here; this holder never hides it.
        if (!isLogin) {
            itemView.findViewById(R.id.v_not_login).setVisibility(View.VISIBLE);
        }
    }

    private void updateSortItems() {
        List<String> sortTypes = Arrays.asList(itemView.getContext().getResources().getStringArray(R.array.community_sort));

        // The third sort label gets the title appended, e.g. label "X" with title "T" becomes "X
        // T". Arrays.asList gives a fixed-size list that still allows set.
        if (sortTypes.size() >= 3 && title != null) {
            String selectBoxLabel = sortTypes.get(2);
            sortTypes.set(2, selectBoxLabel + " " + title);
        }
        spinner.setItems(sortTypes);
        // notifyAll must run while holding the spinner's monitor, or it throws
        // IllegalMonitorStateException. It wakes any thread waiting on the spinner.
        synchronized (spinner) {
            spinner.notifyAll();
        }
    }


    @Override
    public void onItemPosition(int position) {
        if (listener != null) {
            listener.onItemPosition(position);
        }
    }

    public void setItems(List<CommunityJoinListItem> item) {

        // A null list is ignored, so the adapter keeps its previous items.
        if (item == null) {
            return;
        }
        adapter.setItems(item);
    }

    public void setListener(CommunityItemListener listener) {
        this.listener = listener;
    }

    public void setTitle(String title) {
        this.title = title;
        updateSortItems();
    }

    public void setTvCommunityCount(int count) {
        joinCountView.setText("" + count);
    }


    @Override
    public void bind(String item) {
        super.bind(item);
        // The bound string only decides whether the title is shown; the text comes from the title
        // field.
        if (!TextUtils.isEmpty(item)) {
            titleView.setText(title);
        }
    }

    @Override
    public void onItemClick(CommunityJoinListItem item) {
        if (null != item) {
            if (listener != null) {
                listener.onCommItemClick(item);
            }

        }
    }
}
