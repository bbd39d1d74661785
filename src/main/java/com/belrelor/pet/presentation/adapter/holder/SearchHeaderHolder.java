/*
 * Heads a search result list with an optional filter header and a read-me button. A header
 * instance shows the result count and lets the user switch between searching joined communities
 * ("B") and nicknames ("N"). It also offers a spinner of community names. Choices are kept in
 * searchType and reported through SearchFilterListener. bind takes the result count and reapplies
 * the stored search type, so a recycled header shows the latest selection, and the read-me button
 * appears only after setKnowLedgeCheck(true).
 */
package com.belrelor.pet.presentation.adapter.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.belrelor.pet.R;
import com.belrelor.pet.presentation.component.CommonSpinner;
import com.belrelor.pet.util.recycler.OnItemPositionListener;
import com.belrelor.pet.util.recycler.SectionListAdapter;

import java.util.List;

public class SearchHeaderHolder extends SectionListAdapter.BindableViewHolder<Integer> implements OnItemPositionListener, View.OnClickListener{
    private TextView joinText, nicknameText, listCountText;
    private View joinLayout, nicknameLayout;
    private View  joinLine, nicknameLine;
    private LinearLayout readMeButton;
    private CommonSpinner spinner;
    private boolean hasHeader;
    /**
     * Current search mode; it starts as "B", the joined-community tab.
     */
    private String searchType = "B";
    private boolean knowledgeChecked = false;


    private ConstraintLayout headerLayout;

    private SearchFilterListener listener;

    private List<String> comList;

    public SearchHeaderHolder(View itemView, boolean hasHeader) {
        super(itemView);
        this.hasHeader = hasHeader;
        // Header views are looked up only when hasHeader is true; otherwise they stay null, so the
        // methods that touch them need a header instance.
        if(hasHeader) {
            headerLayout = itemView.findViewById(R.id.v_header);
            joinLayout = itemView.findViewById(R.id.v_join);
            joinText = itemView.findViewById(R.id.tv_join);
            nicknameLayout = itemView.findViewById(R.id.v_nickname);
            nicknameText = itemView.findViewById(R.id.tv_nickname);

            listCountText = itemView.findViewById(R.id.tv_list_cnt);

            joinLine = itemView.findViewById(R.id.v_bottom_line_join);
            nicknameLine = itemView.findViewById(R.id.v_bottom_line_nickname);
            spinner = itemView.findViewById(R.id.spinner);
            spinner.setOnItemPositionListener(this);

            joinLayout.setOnClickListener(this);
            joinText.setOnClickListener(this);
            nicknameLayout.setOnClickListener(this);
            nicknameText.setOnClickListener(this);
        }

        LinearLayout readMeLayout = itemView.findViewById(R.id.ll_read_me);
        readMeButton = itemView.findViewById(R.id.btn_read_me);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.v_join:
            case R.id.tv_join:
                // 가입커뮤니티로 세팅
                setSearchType("B");
                break;
            case R.id.v_nickname:
            case R.id.tv_nickname:
                // 닉네임으로 세팅
                setSearchType("N");
                break;

        }
    }

    @Override
    public void onItemPosition(int position) {
        // The spinner's chosen index goes straight to the listener, indexing the list given to
        // setComList.
        if(listener != null)
            listener.setSeachFilter(position);

        String name = comList.get(position);
    }

    public void setComList(List<String> comList) {
        // Only the first non-null list is kept and pushed into the spinner; later calls are
        // ignored, so the options do not change after that.
        if(this.comList == null) {
            this.comList = comList;
            spinner.setItems(comList);
        }
    }

    public void setKnowLedgeCheck(boolean check){
        knowledgeChecked = check;
        // The click handler is attached only when the flag is true. Passing false later does not
        // remove it, but the next bind hides the button.
        if(knowledgeChecked){
            readMeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener != null)
                        listener.onClickReadMe();
                }
            });
        }
    }

    public void setListener(SearchFilterListener listener) {
        this.listener = listener;
    }

    public void setSearchFilter(String name) {
        if(comList != null) {
            // Picks the index of the last entry equal to name, or 0 when none matches. For
            // example, with ["A","B","A"] and "A" the spinner selects 2, and with "C" it selects
            // 0. Nothing happens before setComList.
            int position = 0;
            for(int i = 0; i < comList.size(); i++){
                if(name.equals(comList.get(i))) {
                    position = i;
                }
            }
            spinner.setSelectItemIndex(position);
        }
    }

    public void setSearchLayout(String searchType){
        // Only "B" highlights the join tab and shows its underline; every other value selects the
        // nickname tab.
        if("B".equals(searchType)){
            joinLayout.setSelected(true);
            joinText.setSelected(true);
            joinLine.setVisibility(View.VISIBLE);

            nicknameLayout.setSelected(false);
            nicknameText.setSelected(false);
            nicknameLine.setVisibility(View.GONE);
        } else {
            joinLayout.setSelected(false);
            joinText.setSelected(false);
            joinLine.setVisibility(View.GONE);

            nicknameLayout.setSelected(true);
            nicknameText.setSelected(true);
            nicknameLine.setVisibility(View.VISIBLE);
        }
    }

    public void setSearchType(String type){
        // Stores the mode for later binds, updates the tabs and then notifies the listener, in
        // that order.
        searchType = type;
        setSearchLayout(type);
        if(listener != null){
            listener.setSearchType(type);
        }
    }

    @Override
    public void bind(Integer count) {
        super.bind(count);
        if(hasHeader){
            headerLayout.setVisibility(hasHeader? View.VISIBLE: View.GONE);
            // The bound Integer is the result count shown in the header.
            listCountText.setText(count + "");
            setSearchLayout(searchType);
        }

        // Visibility follows the flag from setKnowLedgeCheck, so that call must come before bind
        // to take effect.
        if(knowledgeChecked){
            readMeButton.setVisibility(View.VISIBLE);
        } else {
            readMeButton.setVisibility(View.GONE);
        }

    }

    public interface SearchFilterListener{
        void setSeachFilter(int selectedIndex);
        void setSearchType(String type);
        void onClickReadMe();
    }
}
