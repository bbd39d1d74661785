/*
 * Header row for search results that shows a result count, two tabs and a filter spinner. Tapping
 * a tab calls setSearchType with "B" or "N", which stores the type, updates the selected look of
 * both tabs and tells the SearchListener, while spinner picks are passed on as positions.
 * searchType survives rebinding, so bind redraws the tabs from it; the spinner items are set once
 * through setComList, and setSearchFilter moves the spinner to a named entry.
 */
package com.belrelor.pet.presentation.adapter.holder;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.belrelor.pet.R;
import com.belrelor.pet.presentation.component.CommonSpinner;
import com.belrelor.pet.util.recycler.OnItemPositionListener;
import com.belrelor.pet.util.recycler.SectionListAdapter;

import java.util.List;

public class SearchTypeHeaderHolder extends SectionListAdapter.BindableViewHolder<Integer> implements OnItemPositionListener, View.OnClickListener {
    private TextView listCountText;

    private View joinTab;
    private TextView joinText;
    private View joinBottomLine;

    private View nicknameTab;
    private TextView nicknameText;
    private View nicknameBottomLine;
    private CommonSpinner spinner;

    private SearchTypeHeaderHolder.SearchListener listener;
    /**
     * Starts as "B", so the join tab is selected on the first bind.
     */
    private String searchType="B";

    private List<String> comList;

    public SearchTypeHeaderHolder(View itemView) {
        super(itemView);

        ConstraintLayout mainView = (ConstraintLayout) itemView.findViewById(R.id.v_header);

        joinTab = itemView.findViewById(R.id.v_join);
        joinBottomLine = itemView.findViewById(R.id.v_bottom_line_join);
        nicknameBottomLine = itemView.findViewById(R.id.v_bottom_line_nickname);
        joinText =(TextView)itemView.findViewById(R.id.tv_join);
        nicknameTab = itemView.findViewById(R.id.v_nickname);
        nicknameText =(TextView)itemView.findViewById(R.id.tv_nickname);

        listCountText = (TextView) itemView.findViewById(R.id.tv_list_cnt);
        spinner = (CommonSpinner) itemView.findViewById(R.id.spinner);

        spinner.setOnItemPositionListener(this);

        joinTab.setOnClickListener(this);
        joinText.setOnClickListener(this);

        nicknameTab.setOnClickListener(this);
        nicknameText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.v_join:
            case R.id.tv_join:
                setSearchType("B");
            break;
            case R.id.v_nickname:
            case R.id.tv_nickname:
                setSearchType("N");
            break;
            default:
            break;
        }
    }

    @Override
    public void onItemPosition(int position) {
        if(listener!=null){
            // The listener gets the position, not the entry text.
            listener.setSeachFilter(position);
        }
        final String filter = comList.get(position);
    }

    public void setComList(List<String> comList) {
        // Only the first non-null list is taken and later lists are ignored; passing null leaves
        // comList unset so a later call can still fill it.
        if (this.comList == null) {
            this.comList = comList;
            spinner.setItems(this.comList);
        }
    }

    public void setListener(SearchListener listener) {
        this.listener = listener;
    }

    public void setSearchFilter(String filter){
        if(comList!=null) {
            // The last entry equal to filter wins, and with no match the spinner goes to position
            // 0; for entries [a, b, b] and filter b it selects index 2.
            int setPosition = 0;
            for(int i=0; i<comList.size(); i++){
                if(filter.equals(comList.get(i))){
                    setPosition = i;
                }
            }


            spinner.setSelectItemIndex(setPosition);
        }
    }

    public void setSearchLayout(String searchType){
        // Any value other than "B" selects the nickname tab.
        if("B".equals(searchType)){
            joinTab.setSelected(true);
            joinText.setSelected(true);
            joinBottomLine.setVisibility(View.VISIBLE);

            nicknameTab.setSelected(false);
            nicknameText.setSelected(false);
            nicknameBottomLine.setVisibility(View.GONE);

        }else{
            joinTab.setSelected(false);
            joinText.setSelected(false);
            joinBottomLine.setVisibility(View.GONE);

            nicknameTab.setSelected(true);
            nicknameText.setSelected(true);
            nicknameBottomLine.setVisibility(View.VISIBLE);
        }
    }

    public void setSearchType(String searchType) {
        // The tabs are updated even when no listener is set; the listener is told afterwards.
        this.searchType = searchType;

        setSearchLayout(this.searchType);
        if(listener != null) {
            listener.setSearchType(this.searchType);
        }
    }

    public void setTotalCnt(int contentCnt) {
        listCountText.setText(contentCnt+"");
    }

    @Override
    public void bind(Integer totalCnt) {
        super.bind(totalCnt);

        // The count comes from the bound value, while the tabs come from the kept searchType, not
        // from the data.
        listCountText.setText(totalCnt+"");

        setSearchLayout(this.searchType);
    }

    public interface SearchListener {
        void setSearchType(String searchType);
        void setSeachFilter(int seachfilterPosition);
    }
}
