/*
 * A text view used as a single-choice picker over its own copy of string items. Each tap builds a
 * new modal ListPopupWindow anchored below the view, with one row per item. Choosing a row updates
 * the shown text through setSelectItemIndex, dismisses that popup, then passes the position to the
 * listener. setItems keeps the current selection where it can, clamped into the new list.
 */
package com.belrelor.pet.presentation.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;

import androidx.appcompat.widget.AppCompatTextView;

import com.belrelor.pet.util.recycler.OnItemPositionListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Drop-down that shows the selected item's text. A tap opens the list; picking a row selects it
 * and reports its position. setSelectItemIndex only changes what is shown.
 */
public class CommonSpinner extends AppCompatTextView implements View.OnClickListener, AdapterView.OnItemClickListener {

    /**
     * Filled by copying in setItems, so later changes to the caller's list don't reach this view.
     */
    private final List<String> items = new ArrayList<>();
    private OnItemPositionListener listener;
    private ListPopupWindow popup;
    private int selectedIndex = -1;

    public CommonSpinner(Context context) {
        this(context, null);
    }

    public CommonSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(this);
    }

    public void setItems(List<String> items) {
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        // The old index is clamped into the new list. For example, 5 with three new items gives
        // min(5, 2) = 2, and -1 with a non-empty list gives max(0, -1) = 0, the first item. A null
        // or empty list gives -1 and empty text.
        setSelectItemIndex(items == null || items.isEmpty() ? -1 : Math.max(0, Math.min(selectedIndex, items.size() - 1)));
    }

    public void setOnItemPositionListener(OnItemPositionListener listener) {
        this.listener = listener;
    }

    public void setSelectItemIndex(int index) {
        selectedIndex = index;
        setText(index >= 0 && index < items.size() ? items.get(index) : "");
    }

    @Override
    public void onClick(View view) {
        if (items.isEmpty()) {
            return;
        }
        // A new popup is built on each tap; the field keeps only the latest one, so onItemClick
        // can dismiss it.
        popup = new ListPopupWindow(getContext());
        popup.setAnchorView(this);
        popup.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, items));
        popup.setOnItemClickListener(this);
        popup.setModal(true);
        popup.show();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        setSelectItemIndex(position);
        if (popup != null) {
            popup.dismiss();
        }
        if (listener != null) {
            listener.onItemPosition(position);
        }
    }
}
