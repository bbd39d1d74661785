/*
 * Dropdown popup listing community menu entries in a RecyclerView, with the entries whose name
 * contains "소모임" folded under one expandable group row. The constructor sorts the given items into
 * top-level and child lists, inserts a synthetic group row right after the first name containing
 * "전체", attaches the children to it and, for type "COMMUNITY_LIST", puts a home row at the top.
 * The adapter binds a normal row to a click callback, and binds the group row to a list of sub
 * rows whose expansion the plus icon toggles. All clicks go to the listener set through
 * setListener.
 */
package com.belrelor.pet.presentation.component;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrelor.pet.R;
import com.belrelor.pet.domain.entity.CommunityListItem;

import java.util.ArrayList;

public class TalkboxDropdownPopup extends PopupWindow {

    public interface OnCommItemClickListener {
        void onCommItemClick(CommunityListItem item);
    }

    /**
     * The caller's list as passed in; it is only read while sorting in the constructor, and the
     * adapter gets a new list.
     */
    private ArrayList<CommunityListItem> items;
    private RecyclerView recyclerView;
    private String type;

    private DropdownAdapter adapter;

    private Context context;

    private OnCommItemClickListener listener;

    public TalkboxDropdownPopup(Context context, int w, int h, ArrayList<CommunityListItem> items, String type) {
        // The popup is created without a content view and receives the inflated layout right
        // after.
        super(w, h);

        View view = LayoutInflater.from(context).inflate(R.layout.talkbox_dropdown_popup, null);
        setContentView(view);
        this.items = items;
        this.context = context;
        this.type = type;

        ArrayList<CommunityListItem> itemlist = new ArrayList<>();
        ArrayList<CommunityListItem> childItems = new ArrayList<>();
        // Each item whose name contains "소모임" goes to childItems and the rest to itemlist, keeping
        // their order. For names A전체, B, C소모임, D소모임, this gives itemlist [A전체, B] and childItems
        // [C소모임, D소모임].
        for (int i = 0; i < this.items.size(); i++){
            if(!this.items.get(i).getComName().matches(".*소모임.*"))
                itemlist.add(items.get(i));
            else
                childItems.add(this.items.get(i));
        }
        // Only the first name containing "전체" gets the group row after it, and the break ends the
        // loop right after the insert so the shifted list is not walked further. In the example
        // this gives [A전체, 소모임, B]; without any "전체" name no group row is added, so the children
        // never appear.
        for (int j = 0; j < itemlist.size(); j++){
            if(itemlist.get(j).getComName().matches(".*전체.*")){
                CommunityListItem item = new CommunityListItem();
                item.setComName("소모임");
                itemlist.add(j + 1, item);
                break;
            }
        }

        // After the split, only the inserted group row can match here, because every original name
        // containing "소모임" was moved out; that row gets the whole child list.
        for (int j = 0; j < itemlist.size(); j++){
            if(itemlist.get(j).getComName().matches(".*소모임.*")){
                itemlist.get(j).setCommunityListItems(childItems);
            }
        }

        // The home row goes in after grouping, at index 0, so for the example the list becomes
        // [토크박스 홈, A전체, 소모임, B]. Its number 2001013 is fixed here.
        if(this.type.equals("COMMUNITY_LIST")){
            CommunityListItem homeItem = new CommunityListItem();
            homeItem.setComName("토크박스 홈");
            homeItem.setComNo(2001013);
            itemlist.add(0, homeItem);
        }

        recyclerView = (RecyclerView) view.findViewById(R.id.rv_talkbox_dropdown_menu);
        adapter = new DropdownAdapter(itemlist);

        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
    }

    public void setListener(OnCommItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Inner (non-static) class, so it uses the outer context for inflating and the outer listener
     * for clicks.
     */
    private class DropdownAdapter extends RecyclerView.Adapter<DropdownAdapter.MenuViewHolder> {

        private ArrayList<CommunityListItem> items;

        public DropdownAdapter(ArrayList<CommunityListItem> items) {
            this.items = items;
        }

        @Override
        public MenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MenuViewHolder(LayoutInflater.from(context).inflate(R.layout.talkbox_dropdown_popup_row, parent, false));
        }

        @Override
        public void onBindViewHolder(MenuViewHolder holder, int position) {
            CommunityListItem item = items.get(position);

            holder.nameText.setText(item.getComName());
            // Rows are recycled, so the plus icon is hidden first and only shown again for the
            // group row.
            holder.plusIcon.setVisibility(View.GONE);

            boolean isHot = "Y".equals(item.getHotYn());
            boolean isNew = "Y".equals(item.getNewYn());
            boolean isRecommand = "Y".equals(item.getLikeYn());

            if (isNew) {
                holder.newIcon.setVisibility(View.VISIBLE);
            } else {
                holder.newIcon.setVisibility(View.GONE);
            }

            // Sub rows from an earlier binding of this recycled holder are cleared first; without
            // this they would pile up on each rebind.
            holder.subMenuLayout.removeAllViews();
            if(item.getComName().matches(".*소모임.*")){
                holder.plusIcon.setVisibility(View.VISIBLE);
                // The group row itself does nothing on tap, and clearing removes a listener left
                // on this holder by an earlier normal row.
                holder.body.setOnClickListener(null);
                for(int i = 0; i < item.getCommunityListItems().size(); i++ ){
                    CommunityListItem sub = item.getCommunityListItems().get(i);
                    // Each sub row is inflated fresh without a parent and appended to the holder's
                    // sub-menu layout.
                    View sub_view = LayoutInflater.from(context).inflate(R.layout.talkbox_dropdown_popup_row_sub, null);
                    ConstraintLayout subBody = (ConstraintLayout)sub_view.findViewById(R.id.cl_sub_menu_body);
                    TextView subName = (TextView) sub_view.findViewById(R.id.tv_sub_menu_name);
                    ImageView subNew = (ImageView) sub_view.findViewById(R.id.iv_sub_menu_new);

                    subName.setText(sub.getComName());
                    subNew.setVisibility("Y".equals(sub.getNewYn()) ? View.VISIBLE : View.GONE);

                    subBody.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The captured sub item is passed, so a tap reports the child entry
                            // and not the group.
                            listener.onCommItemClick(sub);
                        }
                    });

                    holder.subMenuLayout.addView(sub_view);
                }

            } else {
                holder.body.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listener.onCommItemClick(item);
                    }
                });
            }

            // Set for every row but only reachable on the group row, where the icon is visible;
            // each tap flips the sub-menu between shown and hidden and swaps the plus and minus
            // images.
            holder.plusIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(holder.subMenuLayout.getVisibility() == View.VISIBLE){
                        holder.subMenuLayout.setVisibility(View.GONE);
                        holder.plusIcon.setBackgroundResource(R.drawable.ic_listplus);
                    } else {
                        holder.subMenuLayout.setVisibility(View.VISIBLE);
                        holder.plusIcon.setBackgroundResource(R.drawable.ic_listminus);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * Caches the row's views once per holder so binding does not look them up again.
         */
        private class MenuViewHolder extends RecyclerView.ViewHolder {
            private ConstraintLayout body;
            private TextView nameText;
            private ImageView newIcon;
            private ImageView plusIcon;
            private LinearLayout subMenuLayout;

            public MenuViewHolder(View itemView) {
                super(itemView);
                body = (ConstraintLayout) itemView.findViewById(R.id.cl_menu_body);
                nameText = (TextView) itemView.findViewById(R.id.tv_menu_name);
                newIcon = (ImageView) itemView.findViewById(R.id.iv_menu_new);
                plusIcon = (ImageView) itemView.findViewById(R.id.iv_menu_plus);
                subMenuLayout = (LinearLayout) itemView.findViewById(R.id.ll_talkbox_menu_sub);
            }

        }

    }

}
