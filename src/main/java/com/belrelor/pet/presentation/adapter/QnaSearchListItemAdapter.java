/*
 * Holds the cells for a Q&A search list built on SimpleCell. ItemCell binds one Qna per row,
 * showing author, reformatted creation time, report area, answer status, pet summary, category and
 * contents. It then highlights the search word in three of those fields and sends body and report
 * clicks to an ItemListener. QnaTabCell is the header with dog/cat tabs, total count, category
 * label and search text. It writes the user's tab choice back into its petType field before
 * calling its TabListener.
 */
package com.belrelor.pet.presentation.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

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

public class QnaSearchListItemAdapter {
    /**
     * Parses dateString with targetPattern and prints it again with destPattern, both in the
     * Korean locale, so the am/pm marker uses Korean text. Example: an input read as
     * yyyyMMddHHmmss at hour 14, minute 30 prints its time as 02:30 with the afternoon marker. Any
     * failure, including a null or malformed input, is printed and the input string is returned
     * unchanged.
     */
    public static String getConvertedTime(String dateString,String targetPattern, String destPattern) {
        String formattedString = dateString;

        try {
            SimpleDateFormat format = new SimpleDateFormat(targetPattern, Locale.KOREA);
            Date date = format.parse(dateString);

            // 원하는 형식화 패턴으로 설정
            SimpleDateFormat newPattern = new SimpleDateFormat(destPattern, Locale.KOREA);
            formattedString = newPattern.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return formattedString;
    }

    /**
     * One Q&A row. cellKey is what getItemId() returns, and searchWord is applied to the row on every
     * bind.
     */
    public static class ItemCell extends SimpleCell<Qna, ItemCell.ItemViewHolder>{
        private ItemListener itemListener;
        private int cellKey;
        /**
         * Starts empty so that a cell bound before setSearchWord still passes a non-null keyword
         * to the highlighter.
         */
        private String searchWord = "";

        public ItemCell(Qna data, int cellKey) {
            super(data);
            this.cellKey = cellKey;
        }

        public void setOnItemListener(ItemListener itemListener) {
            this.itemListener = itemListener;
        }

        public void setSearchWord(String searchValue) {
            searchWord = searchValue;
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
        protected void onBindViewHolder(ItemViewHolder holder, int position, Context context, Object payload) {
            // Listeners are set again on each bind and call getItem() only when clicked, so a
            // reused holder reports the cell it is currently bound to.
            holder.loBody.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemListener != null) {
                        itemListener.onClick(getItem());
                    }
                }
            });

            // 닉네임
            holder.textUserNickName.setText(getItem().getNickname());
            // Parsed as yyyyMMddHHmmss and shown as date, am/pm marker and 12-hour time, or shown
            // as stored when it doesn't parse.
            String cretDt = getItem().getCretDt();
            holder.textTime.setText(getConvertedTime(cretDt, "yyyyMMddHHmmss","yyyy.MM.dd aa hh:mm"));

            // 신고버튼
            if (getItem().getAuthYn().equals("Y")) {
                // Reached only when authYn is 'Y'; every other value shows the report area.
                holder.loReport.setVisibility(View.GONE);
            } else {
                holder.loReport.setVisibility(View.VISIBLE);
            }
            holder.loReport.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemListener != null) {
                        itemListener.onReport(getItem());
                    }
                }
            });

            // 상담 상태 : 상담완료, 상담대기
            holder.textStatus.setText(getItem().getAnswerYn().equals("Y") ? "상담완료" : "상담대기");
            // answerYn 'N' shows the waiting message. Any other value shows the answering expert's
            // name and role.
            if (getItem().getAnswerYn().equals("N")) {
                holder.info_contents_tv.setText("전문가 답변을 기다리는 중입니다.");
            } else {
                // 답변완료 - 수의사, 행동전문가 답변 문구
                String expertStr = !"1".equals(getItem().getDvC()) ? "행동전문가" : "수의사";
                // dvC '1' labels the expert as a veterinarian; any other value, null included,
                // labels a behavior expert.
                holder.info_contents_tv.setText(String.valueOf(getItem().getVetNm() + " "+ expertStr + " " + "답변"));
            }
            // The status view is enabled only while the question is unanswered, so its enabled
            // styling tells waiting from completed.
            holder.textStatus.setEnabled(!getItem().getAnswerYn().equals("Y"));


            // 반려동물 정보
            // format: 푸들, 33개월, 암컷
            String sexStr = "";
            // A null sex leaves the label empty. 'M' maps to the male label, and every other value
            // maps to the female label.
            if (getItem().getPetInfo().getPetSex() != null) {
                if (getItem().getPetInfo().getPetSex().equals("M")) {
                    sexStr = "수컷";
                } else {
                    sexStr = "암컷";
                }
            }
            // 개월 수가 0인 경우 1로 표시
            int petAge = getItem().getPetInfo().realmGet$petBirthPeriod() == 0 ? 1 : getItem().getPetInfo().realmGet$petBirthPeriod();
            // Builds breed, months and sex separated by commas, and a null breed becomes an empty
            // first field. Example: null breed, period 0 and sex 'F' give an empty breed, 1 month
            // and the female label.
            holder.textPetInfo.setText(String.format(
                    "%s, %d개월, %s",
                    getItem().getPetInfo().getPetBreedNm() == null ? "" : getItem().getPetInfo().getPetBreedNm(),
                    petAge,
                    sexStr
                    ));

            holder.textCategory.setText(getItem().getCounselCdNm());
            holder.textTitle.setText(getItem().getContents());
            // Runs last because the highlight reads the text just placed in nickname, title and
            // pet info. Run earlier, it would highlight the previous row's text.
            holder.setSearchHighlight(searchWord);
        }



        public interface ItemListener {
            void onClick(Qna qna);
            void onReport(Qna qna);
        }

        @Override
        protected long getItemId() {
            return cellKey;
        }

        public class ItemViewHolder extends SimpleViewHolder {
            @BindView(R.id.loBody) public RelativeLayout loBody;
            @BindView(R.id.textUserNickName) public TextView textUserNickName;
            @BindView(R.id.textTime) public TextView textTime;
            @BindView(R.id.loReport) public LinearLayout loReport;
            @BindView(R.id.btnReport) public View btnReport;
            @BindView(R.id.textStatus) public TextView textStatus;
            @BindView(R.id.textPetInfo) public TextView textPetInfo;
            @BindView(R.id.textCategory) public TextView textCategory;
            @BindView(R.id.textTitle) public TextView textTitle;
            @BindView(R.id.info_contents_tv) public TextView info_contents_tv;

            public ItemViewHolder(View root) {
                super(root);
                // The @BindView fields are filled here through the holder's view binding, so they
                // are null until the constructor returns.
                ButterKnife.bind(this, root);
            }

            public void setSearchHighlight(String keyword) {
                // Each call passes the field's current plain text and the keyword, with
                // R.color.point as the color.
                TextSpanUtil.setSpannableStringText(textUserNickName, R.color.point, textUserNickName.getText().toString(), keyword);
                TextSpanUtil.setSpannableStringText(textTitle, R.color.point, textTitle.getText().toString(), keyword);
                TextSpanUtil.setSpannableStringText(textPetInfo, R.color.point, textPetInfo.getText().toString(), keyword);
            }
        }
    }

    public void setSearchWord(String searchWord) {

    }

    /**
     * A header cell with no data of its own. The screen sets its public fields before binding, and
     * each bind copies them into the holder's views. spinnerCategory is taken from the holder so
     * the screen can reach it.
     */
    public static class QnaTabCell extends SimpleCell<Void, QnaTabCell.TabViewHolder> {
        private TabListener tabListener;

        // 탭
        public Spinner spinnerCategory;
        public int totalCnt = 0;
        public String petType; // 개/고양이 종류: 개 D, 고양이 C
        public String currCategory = ""; // 상담 종류
        public String spinnerText = "전체"; // 상담 종류 명

        public String searchingText; // 검색단어
        public EditText etSearch; // 검색

        public QnaTabCell(Void data, EditText etSearch) {
            super(data);
            this.etSearch = etSearch;
        }

        public void setOnTabListener(TabListener tabListener) {
            this.tabListener = tabListener;
        }

        @Override
        protected int getLayoutRes() {
            return R.layout.qna_list_tab;
        }

        @Override
        protected TabViewHolder onCreateViewHolder(ViewGroup parent, View view) {
            return new TabViewHolder(parent.getContext(), view, etSearch);

        }

        @Override
        protected long getItemId() {
            // A fixed id of -1 for the single header cell.
            return -1L;
        }

        @Override
        protected void onBindViewHolder(TabViewHolder holder, int position, Context context, Object payload) {
            spinnerCategory = holder.spinnerCategory;

            int tabIndex = -1; // tab index
            // petType must be set before binding. 'D' selects the first tab and 'C' the second;
            // any other value leaves the tab selection as it is.
            switch (petType) {
                case "D":
                    tabIndex = 0;
                    break;
                case "C":
                    tabIndex = 1;
                    break;
            }

            switch (tabIndex) {
                case 0:
                    // Selecting a tab that isn't already selected fires onTabSelected, which hides
                    // the search row and calls the TabListener again. Reselecting the current tab
                    // reaches only the empty onTabReselected.
                    holder.tabs.getTabAt(0).select();
                    break;
                case 1:
                    holder.tabs.getTabAt(1).select();
                    break;
            }

            // 총갯수
            holder.textTotalCnt.setText("총 | " + totalCnt + "개");

            // A non-empty searchingText shows the search row and puts the word back into the
            // screen's EditText. Otherwise the EditText is cleared and the row is hidden.
            if (!TextUtils.isEmpty(searchingText)) {
                holder.loSearchText.setVisibility(View.VISIBLE);
                etSearch.setText(searchingText);
            } else {
                etSearch.setText("");
                holder.loSearchText.setVisibility(View.GONE);
            }

            // spinner text
            holder.textSpinner.setText(spinnerText);

        }

        public interface TabListener {
            void onDogTab();
            void onCatTab();
            void onCategoryShow();
            void onCategorySelect(CommonRadioText item);
            void onSearch(String title, String contents);
        }

        public class TabViewHolder extends SimpleViewHolder implements View.OnClickListener {
            // search layout
            public EditText etSearch;
            public TabLayout tabs;
            public LinearLayout loSearchText;
            public TextView textSearch;
            public TextView textTotalCnt;
            public ViewGroup loSpinner;
            public SelectAgainSpinner spinnerCategory;
            public TextView textSpinner;
            public ViewGroup btnReadMe;

            /**
             * etSearch is passed in from the screen and is not found in this row's layout, so both
             * cell and holder write into a view they don't inflate.
             */
            public TabViewHolder(Context context, View root, EditText etSearch) {
                super(root);
                // search layout
                this.etSearch = etSearch;
                tabs = root.findViewById(R.id.tabLayout);
                loSearchText = root.findViewById(R.id.loSearchText);
                textSearch = root.findViewById(R.id.textSearch);
                textTotalCnt = root.findViewById(R.id.textTotalCnt);
                spinnerCategory = root.findViewById(R.id.spinnerCategory);
                loSpinner = root.findViewById(R.id.loSpinner);
                textSpinner = root.findViewById(R.id.textSpinner);
                // Adding dog before cat fixes the index mapping used in onBindViewHolder and
                // onTabSelected: position 0 is dog and position 1 is cat.
                tabs.addTab(tabs.newTab().setText(R.string.dog));
                tabs.addTab(tabs.newTab().setText(R.string.cat));
                btnReadMe = root.findViewById(R.id.btnReadMe);
                btnReadMe.setVisibility(View.GONE);

                loSpinner.setOnClickListener(this);
                tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        if (tab.getPosition() == 0) {
                            onTabDog();
                        } else {
                            onTabCat();
                        }
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {

                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {

                    }
                });
            }

            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.loSpinner:
                        onSpinner();
                        break;
                }
            }

            public void onSpinner() {
                if (tabListener != null) {
                    tabListener.onCategoryShow();
                }
            }

            public void onTabCat() {
                loSearchText.setVisibility(View.GONE);
                // Writing petType on the enclosing cell makes the next bind keep this tab instead
                // of switching back.
                petType = "C"; // update petType

                if (tabListener != null) {
                    tabListener.onCatTab();
                }
            }

            public void onTabDog() {
                loSearchText.setVisibility(View.GONE);
                petType = "D"; // update petType

                if (tabListener != null) {
                    tabListener.onDogTab();
                }
            }
        }
    }
}
