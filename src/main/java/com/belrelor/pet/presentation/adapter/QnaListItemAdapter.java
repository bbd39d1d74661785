/*
 * Supplies the cells for a list of Qna entries shown with the SimpleCell recycler library: one
 * HeaderCell with dog and cat tabs, a category spinner row, a read-me button and a total count,
 * then one ItemCell per Qna. Each cell keeps its own state and listener. Its non-static inner view
 * holder reads and writes that state directly, so the header's petType is set both by tab taps and
 * through the public field. Header clicks and tab changes go to HeaderActionListener, and row taps
 * and report taps go to ItemListener with the row's Qna.
 */
package com.belrelor.pet.presentation.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.jaychang.srv.SimpleCell;
import com.jaychang.srv.SimpleViewHolder;
import com.belrelor.pet.R;
import com.belrelor.pet.domain.entity.Qna;
import com.belrelor.pet.presentation.component.CommonRadioText;
import com.belrelor.pet.presentation.component.SelectAgainSpinner;
import com.belrelor.pet.util.TextSpanUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class QnaListItemAdapter {


    /**
     * Parses strDate with the beforeParsing pattern and formats it with afterParsing, both under
     * Locale.KOREA, which sets the language of text fields such as the AM/PM marker. Any failure,
     * such as unparseable input, a bad pattern or a null date, is caught and logged, and strDate
     * is returned unchanged, so a value like "abc" is shown as is.
     */
    public static String getConvertedTime(String strDate, String beforeParsing, String afterParsing) {
        String convertedDate = strDate;
        try {
            Date t = new SimpleDateFormat(beforeParsing, Locale.KOREA).parse(strDate);
            convertedDate = new SimpleDateFormat(afterParsing, Locale.KOREA).format(t);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return convertedDate;
    }

    public void setSearchWord(String searchWord) {
    }

    /**
     * The Void item carries no data, so everything the header shows comes from the public fields
     * below, read at bind time.
     */
    public static class HeaderCell extends SimpleCell<Void, HeaderCell.HeaderViewHolder> {

        public interface HeaderActionListener {
            void onCategoryShow();

            void onCategorySelect(CommonRadioText item);

            void onDogTab();

            void onCatTab();

            void onReadMe();
        }

        /**
         * Shown in textSpinner on each bind; starts as the fixed default label.
         */
        public String spinnerText = "전체";
        private HeaderActionListener listener;
        /**
         * Rendered into the total-count text on bind, so a change only shows after the cell is
         * rebound.
         */
        public int totalCnt = 0;
        /**
         * "D" or "C" are the two values onBindViewHolder turns into a tab selection; the holder's
         * tab callbacks also write it.
         */
        public String petType;
        public String searchingText;
        /**
         * Points at the spinner of the holder bound last, so outside code can reach it; null until
         * the first bind.
         */
        public Spinner spinnerCategory;

        public HeaderCell(Void item) {
            super(item);
        }

        public void setOnTabListener(HeaderActionListener listener) {
            this.listener = listener;
        }


        /**
         * Non-static inner class, so it reads listener and writes petType of the enclosing
         * HeaderCell.
         */
        public class HeaderViewHolder extends SimpleViewHolder implements View.OnClickListener {

            public LinearLayout loSearchText;
            public TextView textSearch, textTotalCnt;
            public SelectAgainSpinner spinnerCategory;
            public TextView textSpinner;
            public ViewGroup btnReadMe, loSpinner;
            public TabLayout tabs;


            @Override
            public void onClick(View v) {
                // btnReadMe and loSpinner share this listener and the view id picks the handler;
                // any other id is ignored.
                switch (v.getId()) {
                    case R.id.btnReadMe:
                        onReadMe();
                        break;
                    case R.id.loSpinner:
                        onSpinner();
                        break;
                }
            }

            public HeaderViewHolder(Context context, View itemView) {
                super(itemView);

                tabs = itemView.findViewById(R.id.tabLayout);

                loSearchText = itemView.findViewById(R.id.loSearchText);
                textSearch = itemView.findViewById(R.id.textSearch);
                textTotalCnt = itemView.findViewById(R.id.textTotalCnt);
                spinnerCategory = itemView.findViewById(R.id.spinnerCategory);
                loSpinner = itemView.findViewById(R.id.loSpinner);
                textSpinner = itemView.findViewById(R.id.textSpinner);
                btnReadMe = itemView.findViewById(R.id.btnReadMe);
                loSpinner = itemView.findViewById(R.id.loSpinner);

                btnReadMe.setOnClickListener(this);
                loSpinner.setOnClickListener(this);

                // Tab order matters: onTabSelected treats position 0 as dog and any other position
                // as cat, and onBindViewHolder selects by the same indexes.
                tabs.addTab(tabs.newTab().setText(R.string.dog));
                tabs.addTab(tabs.newTab().setText(R.string.cat));
                // Only a change of selection is acted on; tapping the tab that is already selected
                // does nothing.
                tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        if (tab.getPosition() == 0) onTabDog();
                        else onTabCat();
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {
                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {
                    }
                });
            }


            /**
             * The listener is optional; without one, these clicks and the tab changes are ignored.
             */
            @OnClick(R.id.btnReadMe)
            public void onReadMe() {
                if (listener != null) listener.onReadMe();
            }

            @OnClick(R.id.loSpinner)
            public void onSpinner() {
                if (listener != null) listener.onCategoryShow();
            }

            /**
             * Hides the search-text row, records "D" in the cell and notifies the listener;
             * onTabCat does the same with "C".
             */
            public void onTabDog() {
                loSearchText.setVisibility(View.GONE);
                petType = "D";
                if (listener != null) listener.onDogTab();
            }

            public void onTabCat() {
                loSearchText.setVisibility(View.GONE);
                petType = "C";
                if (listener != null) listener.onCatTab();
            }

        }

        @Override
        protected int getLayoutRes() {
            return R.layout.qna_list_tab;
        }

        @Override
        protected HeaderViewHolder onCreateViewHolder(ViewGroup parent, View view) {
            return new HeaderViewHolder(parent.getContext(), view);
        }

        @Override
        protected void onBindViewHolder(HeaderViewHolder h, int position, Context context, Object payload) {
            spinnerCategory = h.spinnerCategory;
            // Selecting a tab that is not already selected runs onTabSelected, which calls
            // onDogTab or onCatTab and so notifies the listener again during bind. A value other
            // than "D" or "C" leaves the tabs as they are.
            switch (petType) {
                case "D":
                    h.tabs.getTabAt(0).select();
                    break;
                case "C":
                    h.tabs.getTabAt(1).select();
                    break;
            }
            // With totalCnt 12 the label reads the fixed prefix, then 12, then the fixed suffix.
            h.textTotalCnt.setText("총 | " + totalCnt + "개");
            h.textSpinner.setText(spinnerText);
        }

        @Override
        protected long getItemId() {
            // Fixed id -1 for the header. Rows use the position they were built with, so the two
            // clash only if a row is built with -1.
            return -1;
        }
    }

    /**
     * One Qna row. The position given at construction serves as its id, and searchWord is
     * highlighted in the nickname and title.
     */
    public static class ItemCell extends SimpleCell<Qna, ItemCell.ItemViewHolder> {
        public interface ItemListener {
            void onClick(Qna item);

            void onReport(Qna item);
        }

        private ItemListener listener;
        private int position;
        /**
         * Starts empty rather than null; setSearchWord replaces it for the next bind.
         */
        private String searchWord = "";

        public ItemCell(Qna user, int position) {
            super(user);
            this.position = position;
        }

        public void setOnItemListener(ItemListener listener) {
            this.listener = listener;
        }

        public void setSearchWord(String searchWord) {
            this.searchWord = searchWord;
        }

        @Override
        protected int getLayoutRes() {
            return R.layout.qna_list_item;
        }

        @Override
        protected ItemViewHolder onCreateViewHolder(ViewGroup parent, View view) {
            return new ItemViewHolder(view);
        }

        @Override
        protected void onBindViewHolder(ItemViewHolder h, int position, Context context, Object payload) {
            //신고된 아이템은 body가 보이지 않고 신고되었다고 문구를 해야 한다.
            if (getItem().getBanYn() != null && getItem().getBanYn().equals("Y")) {
                // INVISIBLE hides the body but keeps its space in the layout. Disabling loBody
                // stops taps on it from being handled, including a click listener left from an
                // earlier bind of this recycled holder.
                h.rlBody.setVisibility(View.INVISIBLE);
                h.textReport.setVisibility(View.VISIBLE);
                h.loBody.setEnabled(false);
            } else {
                // Holders are recycled, so this branch must undo every change the banned branch
                // made.
                h.rlBody.setVisibility(View.VISIBLE);
                h.textReport.setVisibility(View.GONE);
                h.loBody.setEnabled(true);

                // Listeners are reattached on each bind so clicks report this cell's item, not the
                // one the holder showed before.
                h.loBody.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) listener.onClick(getItem());
                    }
                });

                h.textUserNickName.setText(getItem().getNickname());
                // The creation time is read with the 14-digit yyyyMMddHHmmss pattern and
                // reformatted for display; if parsing fails, the raw string is shown.
                h.textTime.setText(getConvertedTime(getItem().getCretDt(), "yyyyMMddHHmmss", "yyyy.MM.dd aa hh:mm"));

                //인증회원일때는 보이지 않고, 아닐때만 보이게 한다.
                if (getItem().getAuthYn().equals("Y")) {
                    // The report row is shown only when authYn is not "Y". Its listener below is
                    // attached either way, but a GONE view cannot be tapped.
                    h.loReport.setVisibility(View.GONE);
                } else {
                    h.loReport.setVisibility(View.VISIBLE);
                }

                h.loReport.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) listener.onReport(getItem());
                    }
                });


                // A "Y" value gives the done label and anything else the waiting label, and
                // textStatus is enabled only when the value is not "Y". The answer text tests for
                // "N" instead, so a value that is neither, such as an empty one, shows the waiting
                // status with the answered text.
                h.textStatus.setText(getItem().getAnswerYn().equals("Y") ? "상담완료" : "상담대기");
                if (getItem().getAnswerYn().equals("N"))
                    h.info_contents_tv.setText("전문가 답변을 기다리는 중입니다.");
                else {
                    // A dvC of "1" picks the vet label; any other value, null included, picks the
                    // other expert label, and vetNm comes first.
                    String DvC = "1".equals(getItem().getDvC()) ? "수의사" : "행동전문가";
                    h.info_contents_tv.setText(getItem().getVetNm() + " " + DvC + " 답변");

                }
                h.textStatus.setEnabled(!getItem().getAnswerYn().equals("Y"));


                //반려동물 정보
                String dogTemp = getItem().getPetInfo().getPetBreedNm() == null ? "" : getItem().getPetInfo().getPetBreedNm();
                // A null breed becomes empty, a birth period of 0 is shown as 1, and sex "M" gives
                // the male label, any other non-null value the female label and null nothing. With
                // a null breed, period 0 and null sex, the text starts with ", 1" and ends with ",
                // ".
                int dogAge = getItem().getPetInfo().realmGet$petBirthPeriod() == 0 ? 1 : getItem().getPetInfo().realmGet$petBirthPeriod();
                String Sex = getItem().getPetInfo().getPetSex() != null ? getItem().getPetInfo().getPetSex().equals("M") ? "수컷" : "암컷" : "";
                String petinfo = String.format("%s, %d개월, %s",
                        dogTemp, dogAge, Sex);
                h.textPetInfo.setText(petinfo);
                h.textCategory.setText(getItem().getCounselCdNm());
                h.textTitle.setText(getItem().getContents());
                // This must run after the texts are set, because the highlight is built from the
                // text already in the views.
                h.setSearchHighlight(searchWord);
            }
        }

        @Override
        protected long getItemId() {
            // Returns the position given to the constructor, not the adapter position passed to
            // onBindViewHolder, so ids stay tied to how the cells were built.
            return position;
        }

        /**
         * Fields are filled by ButterKnife.bind in the constructor.
         */
        public class ItemViewHolder extends SimpleViewHolder {

            @BindView(R.id.loBody)
            public RelativeLayout loBody;

            @BindView(R.id.textUserNickName)
            public TextView textUserNickName;
            @BindView(R.id.textTime)
            public TextView textTime;
            @BindView(R.id.loReport)
            public LinearLayout loReport;
            @BindView(R.id.btnReport)
            public View btnReport;
            @BindView(R.id.textStatus)
            public TextView textStatus;
            @BindView(R.id.textPetInfo)
            public TextView textPetInfo;
            @BindView(R.id.textCategory)
            public TextView textCategory;
            @BindView(R.id.textTitle)
            public TextView textTitle;
            @BindView(R.id.tv_report)
            public TextView textReport;
            @BindView(R.id.rl_Body)
            public RelativeLayout rlBody;
            @BindView(R.id.info_contents_tv)
            public TextView info_contents_tv;


            public ItemViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

            /**
             * Colors matches of searchWord with R.color.point in the nickname and title, using
             * each view's current text.
             */
            public void setSearchHighlight(String searchWord) {
                TextSpanUtil.setSpannableStringText(textUserNickName, R.color.point, textUserNickName.getText().toString(), searchWord);
                TextSpanUtil.setSpannableStringText(textTitle, R.color.point, textTitle.getText().toString(), searchWord);
            }

        }
    }
}
