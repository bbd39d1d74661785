/*
 * Lists daily missions under a fixed tab header. The header row holds a CategoryTabHolder whose
 * tab clicks come back through onTabClick and are forwarded to the DailyTabListener set by the
 * screen. The adapter also keeps that holder so selectTab can change the selected tab from
 * outside. Mission rows share one Glide option set with left-side rounded corners. A loaded but
 * empty list shows a not-found footer that can be stretched to fill the space below the first
 * child.
 */
package com.belrelor.pet.presentation.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.belrelor.pet.R;
import com.belrelor.pet.domain.entity.DailyInfoNew;
import com.belrelor.pet.presentation.adapter.holder.CategoryTabHolder;
import com.belrelor.pet.presentation.adapter.holder.MissionHolder;
import com.belrelor.pet.presentation.adapter.holder.TextViewHolder;
import com.belrelor.pet.util.DensityUtil;
import com.belrelor.pet.util.ViewUtil;
import com.belrelor.pet.util.glide.transform.CenterCropTransform;
import com.belrelor.pet.util.glide.transform.CornerTransform;
import com.belrelor.pet.util.recycler.SectionListAdapter;

import java.util.List;

public class DailyMissionAdapter extends SectionListAdapter<DailyInfoNew> implements CategoryTabHolder.TabListener {
    private RequestOptions glideOptions;
    private DailyTabListener tabListener;
    private CategoryTabHolder headerHolder;

    public DailyMissionAdapter(Context context) {
        glideOptions = new RequestOptions().centerCrop().transform(
                new MultiTransformation<>(
                        new CenterCropTransform(),
                        new CornerTransform((int) DensityUtil.dp2Px(context, 4), 0, CornerTransform.CornerPosition.LEFT)
                )
        );
    }

    @Override
    protected int getHeaderItemCount() {
        // The tab header is present in every state, including an empty or not yet loaded list.
        return 1;
    }

    @Override
    protected int getFooterItemCount() {
        List<DailyInfoNew> items = getItems();
        // A null list counts as nothing loaded yet, so no not-found footer is shown. Only when
        // isEmpty reports true does the single footer row appear.
        if (items == null) return 0;
        return isEmpty() ? 1 : 0;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int layoutId) {
        View root = ViewUtil.inflateItemView(parent, R.layout.daily_mission_header);
        CategoryTabHolder holder = new CategoryTabHolder(root);
        holder.setListener(this);
        // Kept so that selectTab can reach the header later. It stays null until RecyclerView
        // creates the header row, which is why selectTab checks it before use.
        headerHolder = holder;
        return holder;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateBodyViewHolder(ViewGroup parent, int layoutId) {
        View root = ViewUtil.inflateItemView(parent, R.layout.daily_mission_item);
        return new MissionHolder(root, glideOptions);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent, int layoutId) {
        View root = ViewUtil.inflateItemView(parent, R.layout.common_not_found_item);
        return new TextViewHolder(root, R.string.daily_mission_not_found);
    }

    @Override
    protected void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((CategoryTabHolder) holder).bind("");
    }

    @Override
    protected void onBindBodyViewHolder(RecyclerView.ViewHolder holder, int position) {
        MissionHolder missionHolder = (MissionHolder) holder;
        missionHolder.bind(getItem(position));
    }

    @Override
    protected void onBindFooterViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Sizes the not-found row to the space left below the first child. Example: a list
        // measured at 1200 px whose first child is 400 px gives 800 px. If 150 dp comes to 450 px
        // at this density, 800 exceeds it and the footer height becomes 800. Otherwise the
        // inflated height stays. With no recycler view or no children, nothing changes.
        ViewGroup container = getRecyclerView();
        if (container != null && container.getChildCount() > 0) {
            int minimumHeight = (int) DensityUtil.dp2Px(container.getContext(), 150);
            int height = container.getMeasuredHeight() - container.getChildAt(0).getMeasuredHeight();
            if (height > minimumHeight) {
                ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
                lp.height = height;
            }
        }
    }

    @Override
    public void onTabClick(String title) {
        // Tab clicks that arrive before setListener is called are dropped.
        if (tabListener != null) {
            tabListener.onTabClick(title);
        }
    }

    @Override
    public void onTabSortSelect(String strValue) {
    }

    public void selectTab(String tabName) {
        if (tabName != null && headerHolder != null) {
            headerHolder.selectTab(tabName, false);
        }
    }

    public void setMissionType(String missionType) {
    }

    public void addItems(List<DailyInfoNew> items) {
    }

    @Override
    public void setItems(List<DailyInfoNew> items) {
        super.setItems(items);
        notifyDataSetChanged();
    }

    public void setTotalCnt(int totalCnt) {
    }

    public void setListener(DailyTabListener listener) {
        this.tabListener = listener;
    }

    public void updateMission() {
    }

    @Override
    public DailyInfoNew getItem(int position) {
        return super.getItem(position);
    }

    public interface DailyTabListener {
        void onTabClick(String title);

        void onTabSortSelect(String strValue);
    }
}
