/*
 * Builds the daily mission detail as a section list. It has two header rows, a walk status row and
 * a mission panel, which appear once a DailyInfoDetail is set, followed by comment rows. Clicks
 * from the header holders arrive through the listener interfaces this class implements, and each
 * is forwarded to one DailyMissionListener. The file list taken in setDailyInfoDetail is kept
 * separately and copied onto every detail passed to updateDailyInfoDetail. setItems and
 * updateDailyInfoDetail send ranged notifications based on counts read before the change, so
 * RecyclerView's row updates match the new data.
 */
package com.belrelor.pet.presentation.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belrelor.pet.R;
import com.belrelor.pet.domain.entity.Comment;
import com.belrelor.pet.domain.entity.DailyInfoDetail;
import com.belrelor.pet.domain.entity.FileInfo;
import com.belrelor.pet.presentation.adapter.holder.CommentHolder;
import com.belrelor.pet.presentation.adapter.holder.DailyMissionHolder;
import com.belrelor.pet.presentation.adapter.holder.WalkStateViewHolder;
import com.belrelor.pet.util.ViewUtil;
import com.belrelor.pet.util.recycler.SectionListAdapter;
import com.belrelor.pet.util.Logs2.Logger2;

import java.util.List;

@SuppressLint("DefaultLocale")
public class DailyMissionAdapter2 extends SectionListAdapter<Comment> implements DailyMissionHolder.OnMissionPanelListener, WalkStateViewHolder.WalkStatusListener {


    private static final String TAG = "z";
    /**
     * Read only when the walk header holder is created, so a later setWalkCheck does not reach a
     * holder that already exists.
     */
    private boolean walkChecked = false;
    private DailyInfoDetail dailyInfoDetail;
    /**
     * Saved by setDailyInfoDetail and copied onto each detail given to updateDailyInfoDetail.
     */
    private List<FileInfo> fileInfos;
    private DailyMissionListener listener;
    Context context;
    public DailyMissionAdapter2(Context context) {
        this.context = context;
    }

    @Deprecated
    public void addItems(List<Comment> items) {
        if (items != null) {
            int headerCount = getHeaderItemCount();
            int bodyCount = getBodyItemCount();
            int count = items.size();
            getItems().addAll(items);
            notifyItemRangeInserted(headerCount + bodyCount, count);
        }
    }


    @Override
    protected RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
        BindableViewHolder holder = null;

        // viewType comes from getHeaderItemViewType: 3 is the walk status row and 4 is the mission
        // panel.
        switch (viewType) {
            case 3:
            {
                Logger2.v(TAG, "onCreateHeaderViewHolder ADDITIONAL_LIST_HEADER");
                WalkStateViewHolder viewHolder = new WalkStateViewHolder(ViewUtil.inflateItemView(parent, R.layout.daily_mission_detail_header),context);
                viewHolder.setListener(this);
                viewHolder.setWalkCheck(walkChecked);
                holder = viewHolder;
            }
            break;

            case 4:
            {
                DailyMissionHolder viewHolder = new DailyMissionHolder(ViewUtil.inflateItemView(parent, R.layout.daily_mission_panel));
                viewHolder.setListener(this);
                holder = viewHolder;
            }
            break;
        }
        return holder;

    }

    public DailyInfoDetail getDailyInfoDetail() {
        return dailyInfoDetail;
    }

    @Override
    protected int getHeaderItemCount() {
        // Both header rows appear or neither does, depending only on whether a detail is set.
        return dailyInfoDetail == null ? 0 : 2 ;
    }

    @Override
    protected void onBindBodyViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CommentHolder holder = (CommentHolder) viewHolder;
        holder.bind(getItem(position));
    }

    @Override
    public void onClickWalkStatus() {
        if (listener != null) listener.onClickWalkStatus();
    }

    @Override
    protected RecyclerView.ViewHolder onCreateBodyViewHolder(ViewGroup parent, int position) {

        return new CommentHolder(ViewUtil.inflateItemView(parent, R.layout.daily_mission_history_item));
    }


    @Override
    public void onPanelItemCheckClick() {
        if (listener != null) listener.onCheckClick();
    }

    @Override
    public void onPanelItemRetryClick() {
        if (listener != null) listener.onRetryClick();
    }

    public void setDailyInfoDetail(DailyInfoDetail dailyInfoDetail) {
        this.dailyInfoDetail = dailyInfoDetail;
        // The detail must be non-null, because its file list is read straight away.
        fileInfos = dailyInfoDetail.getFileInfo();
        // A full refresh, which also covers the header rows appearing for the first time.
        notifyDataSetChanged();
    }


    @Override
    public void setItems(List<Comment> items) {
        // Both counts are read before the list is replaced. With 2 headers, 3 old rows and 5 new
        // ones, this notifies a change starting at 2 with count 3 and an insertion at 5 with count 2.
        int headerCount = getHeaderItemCount();
        int bodyCount = getBodyItemCount();
        if (items != null) {
            int count = items.size();
            super.setItems(items);
            Logger2.v(TAG, String.format("setItems. headerCount : %d, size : %d, count : %d", headerCount, bodyCount, count));
            notifyItemRangeChanged(headerCount, Math.min(bodyCount, count));
            if (count > bodyCount) {
                notifyItemRangeInserted(headerCount + bodyCount, count - bodyCount);
            } else if (bodyCount > count) {
                notifyItemRangeRemoved(headerCount + count, bodyCount - count);
            }
        } else {
            // With a null list, every old comment row is removed and the headers stay.
            super.setItems(null);
            if (bodyCount > 0) {
                notifyItemRangeRemoved(headerCount, bodyCount);
            }
        }
    }

    public void setListener(DailyMissionListener listener) {
        this.listener = listener;
    }

    public void setWalkCheck(boolean b) {
       walkChecked = b;
    }

    public void updateDailyInfoDetail(DailyInfoDetail dailyInfoDetail) {
        // The header count is taken before the swap. If no detail was set yet it is 0 and the
        // header rows are inserted.
        int headerCount = getHeaderItemCount();
        this.dailyInfoDetail = dailyInfoDetail;
        // Copies the saved file list onto the new detail. If setDailyInfoDetail never ran, this
        // sets null.
        this.dailyInfoDetail.setFileInfo(fileInfos);
        // When a detail was already set, this marks rows 0 and 1 changed so both headers rebind
        // with the new detail.
        notifyItemRangeChanged(0, headerCount);
        int newHeaderCount = getHeaderItemCount();
        if (newHeaderCount > headerCount) {
            notifyItemRangeInserted(headerCount, newHeaderCount - headerCount);
        }
    }

    @Override
    protected void onBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Switches on the holder's stored view type, using the same mapping as
        // onCreateHeaderViewHolder.
        switch (viewHolder.getItemViewType()) {
            case 3:
            {
                Logger2.v(TAG, "onBindHeaderViewHolder ADDITIONAL_LIST_HEADER");
                WalkStateViewHolder holder = (WalkStateViewHolder) viewHolder;
                holder.bind(dailyInfoDetail);
            }
            break;

            case 4:
            {
                DailyMissionHolder holder = (DailyMissionHolder) viewHolder;
                holder.bind(dailyInfoDetail );

            }
            break;
        }
    }

    // header view types: 3 is the walk status header, 4 is the mission panel
    @Override
    protected int getHeaderItemViewType(int position) {
        // Position 0 is the walk status row and every later header position is the panel, which
        // with two headers is position 1.
        if (position == 0) {
            return 3;
        } else {
            return 4;
        }

    }


    /**
     * Receives the header clicks this adapter forwards. Each forward is skipped while no listener
     * is set.
     */
    public interface DailyMissionListener {
        void onCheckClick();
        void onRetryClick();
        void onClickWalkStatus();
    }
}
