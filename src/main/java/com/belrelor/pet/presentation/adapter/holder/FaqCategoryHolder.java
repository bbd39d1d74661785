/*
 * Fills one FAQ category page of up to six labelled entries and reports which entry was tapped.
 * bind stores the page and attaches this holder as click listener to each label view that exists.
 * It then runs initList, which shows a three-entry single-row layout or a six-entry double-row
 * layout according to the page's rowType. Each filled label carries its entry's category code as
 * its view tag. onClick reads that tag back, finds the matching entry on the page and passes its
 * chat text, the code and selectedIndex to the FaqItemClickListener.
 */
package com.belrelor.pet.presentation.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrelor.pet.presentation.activity.FAQActivity;

import java.util.ArrayList;
import java.util.List;

public class FaqCategoryHolder implements View.OnClickListener {
    /**
     * Page from the latest non-null bind; initList and onClick read its entries.
     */
    FAQActivity.FAQPage categoryData;

    /**
     * Alternative layouts; for a single-row or double-row page, initList shows one of them and
     * hides the other.
     */
    LinearLayout singleRowLayout;
    LinearLayout doubleRowLayout;

    /**
     * Labels 1-3 belong to the single-row layout for entries one to three; labels 4-9 belong to
     * the double-row layout for entries one to six.
     */
    TextView itemText1;
    TextView itemText2;
    TextView itemText3;
    TextView itemText4;
    TextView itemText5;
    TextView itemText6;
    TextView itemText7;
    TextView itemText8;
    TextView itemText9;

    /**
     * Icons next to single-row labels 1-3 whose entry code is "goQNA"; they are only made visible
     * here, never hidden again.
     */
    ImageView qnaIcon1;
    ImageView qnaIcon2;
    ImageView qnaIcon3;

    /**
     * Page index reported with each click; nothing shown here changes it from 1.
     */
    int selectedIndex = 1;

    FaqCategoryHolder.FaqItemClickListener listener;
    public interface FaqItemClickListener {
        void onFAQItemClickListener(String selectedValue, String selectedCd, int pageIndex);
    }

    public FaqCategoryHolder() {
        List<String> tabs = new ArrayList<>();
        List<List<String>> tabNames = new ArrayList<>();
    }

    /**
     * A null page is ignored and leaves the previous page and listeners in place.
     */
    public void bind(FAQActivity.FAQPage pageData) {
        if(pageData != null) {
            this.categoryData = pageData;
            initClickListener();
            initList();
        }
    }

    /**
     * Null label views are skipped, so only labels that exist report clicks.
     */
    public void initClickListener() {
        if(itemText1 != null) itemText1.setOnClickListener(this);
        if(itemText2 != null) itemText2.setOnClickListener(this);
        if(itemText3 != null) itemText3.setOnClickListener(this);
        if(itemText4 != null) itemText4.setOnClickListener(this);
        if(itemText5 != null) itemText5.setOnClickListener(this);
        if(itemText6 != null) itemText6.setOnClickListener(this);
        if(itemText7 != null) itemText7.setOnClickListener(this);
        if(itemText8 != null) itemText8.setOnClickListener(this);
        if(itemText9 != null) itemText9.setOnClickListener(this);
    }

    public void initList() {
        // Nothing is laid out while singleRowLayout is null, and a rowType other than SINGLE_ROW
        // or DOUBLE_ROW changes no view.
        if(singleRowLayout != null) {
            if(FAQActivity.RowType.SINGLE_ROW == categoryData.rowType) {
                singleRowLayout.setVisibility(View.VISIBLE);
                doubleRowLayout.setVisibility(View.GONE);
                // A missing entry hides its label. A present entry gives the label its name list
                // as text and its code list as tag, which onClick later matches.
                if(categoryData.firstItem != null) {
                    if("goQNA".equals(categoryData.firstItem.getCateCdList())) {
                        qnaIcon1.setVisibility(View.VISIBLE);
                    }
                    itemText1.setText(categoryData.firstItem.getCateNmList());
                    itemText1.setTag(categoryData.firstItem.getCateCdList());
                } else {
                    itemText1.setVisibility(View.GONE);
                }

                if(categoryData.secondItem != null) {
                    if("goQNA".equals(categoryData.secondItem.getCateCdList())) {
                        qnaIcon2.setVisibility(View.VISIBLE);
                    }
                    itemText2.setText(categoryData.secondItem.getCateNmList());
                    itemText2.setTag(categoryData.secondItem.getCateCdList());
                } else {
                    itemText2.setVisibility(View.GONE);
                }

                if(categoryData.thirdItem != null) {
                    if("goQNA".equals(categoryData.thirdItem.getCateCdList())) {
                        qnaIcon3.setVisibility(View.VISIBLE);
                    }
                    itemText3.setText(categoryData.thirdItem.getCateNmList());
                    itemText3.setTag(categoryData.thirdItem.getCateCdList());
                } else {
                    itemText3.setVisibility(View.GONE);
                }

            } else if (FAQActivity.RowType.DOUBLE_ROW == categoryData.rowType) {
                // Double-row pages map entries one to six onto labels 4-9 in order and show no
                // "goQNA" icons.
                singleRowLayout.setVisibility(View.GONE);
                doubleRowLayout.setVisibility(View.VISIBLE);
                if(categoryData.firstItem != null) {
                    itemText4.setText(categoryData.firstItem.getCateNmList());
                    itemText4.setTag(categoryData.firstItem.getCateCdList());

                } else {
                    itemText4.setVisibility(View.GONE);
                }

                if(categoryData.secondItem != null) {

                    itemText5.setText(categoryData.secondItem.getCateNmList());
                    itemText5.setTag(categoryData.secondItem.getCateCdList());
                } else {
                    itemText5.setVisibility(View.GONE);
                }

                if(categoryData.thirdItem != null) {
                    itemText6.setText(categoryData.thirdItem.getCateNmList());
                    itemText6.setTag(categoryData.thirdItem.getCateCdList());
                } else {
                    itemText6.setVisibility(View.GONE);
                }

                if(categoryData.fourthItem != null) {
                    itemText7.setText(categoryData.fourthItem.getCateNmList());
                    itemText7.setTag(categoryData.fourthItem.getCateCdList());
                } else {
                    itemText7.setVisibility(View.GONE);
                }

                if(categoryData.fifthItem != null) {
                    itemText8.setText(categoryData.fifthItem.getCateNmList());
                    itemText8.setTag(categoryData.fifthItem.getCateCdList());
                } else {
                    itemText8.setVisibility(View.GONE);
                }

                if(categoryData.sixthItem != null) {
                    itemText9.setText(categoryData.sixthItem.getCateNmList());
                    itemText9.setTag(categoryData.sixthItem.getCateCdList());
                } else {
                    itemText9.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        // The tag set in initList identifies the tapped entry.
        String selectedCd = view.getTag().toString();
        String selectedValue = "";

        // Entries are compared in order and the first code match wins; a code matching none of the
        // first five falls through to the sixth entry. For example, a label tagged with the third
        // entry's code reports the third entry's chat text.
        if(selectedCd.equals(categoryData.firstItem.getCateCdList())) {
            selectedValue = categoryData.firstItem.getUserChatList();
        } else if (selectedCd.equals(categoryData.secondItem.getCateCdList())) {
            selectedValue = categoryData.secondItem.getUserChatList();
        } else if (selectedCd.equals(categoryData.thirdItem.getCateCdList())) {
            selectedValue = categoryData.thirdItem.getUserChatList();
        } else if (selectedCd.equals(categoryData.fourthItem.getCateCdList())) {
            selectedValue = categoryData.fourthItem.getUserChatList();
        } else if (selectedCd.equals(categoryData.fifthItem.getCateCdList())) {
            selectedValue = categoryData.fifthItem.getUserChatList();
        } else {
            selectedValue = categoryData.sixthItem.getUserChatList();
        }

        // The listener is called without a null check, so it must be set before any click.
        this.listener.onFAQItemClickListener(selectedValue, view.getTag().toString(), selectedIndex);
    }

    public void setFaqItemClickListener(FaqItemClickListener listener) {
        this.listener = listener;
    }
}
