/*
 * Drives a two-tab header whose tabs are keyed by the strings "D" and "C". Clicks on either tab
 * view go through onClick to selectTab, which updates both TabView wrappers and notifies the
 * TabListener. Callers can also call selectTab directly and pass false to skip the listener.
 * selectedTab holds the key last applied, so a repeated selection of the same tab returns early.
 */
package com.belrelor.pet.presentation.adapter.holder;

import android.view.View;
import android.widget.TextView;

import com.belrelor.pet.R;
import com.belrelor.pet.util.recycler.SectionListAdapter;

public class CategoryTabHolder extends SectionListAdapter.BindableViewHolder<String> implements View.OnClickListener {

    private TabListener listener;
    private TabView dogTab;
    private TabView catTab;
    /**
     * Starts null, so the first selectTab call always applies, even for "D", whose tab the
     * constructor already shows selected.
     */
    private String selectedTab;

    public CategoryTabHolder(View convertView) {
        super(convertView);

        dogTab = new TabView(
                convertView.findViewById(R.id.v_dog),
                convertView.findViewById(R.id.v_bottom_line_dog),
                (TextView) convertView.findViewById(R.id.tv_dog)
        );
        catTab = new TabView(
                convertView.findViewById(R.id.v_cat),
                convertView.findViewById(R.id.v_bottom_line_cat),
                (TextView) convertView.findViewById(R.id.tv_cat)
        );

        dogTab.tab.setOnClickListener(this);
        catTab.tab.setOnClickListener(this);
        // Shows the "D" tab selected at creation without recording it in selectedTab or calling
        // the listener.
        dogTab.applySelected(true);

    }

    @Override
    public void bind(String item) {
        itemView.getContext();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.v_dog:
                selectTab("D", true);
                break;
            case R.id.v_cat:
                selectTab("C", true);
                break;
        }
    }

    // 선택된 탭 변경
    public void selectTab(String name, boolean listenerCall) {
        // On the same key as last time nothing is redrawn and the listener is not called; name
        // must be non-null.
        if(name.equals(selectedTab)) {
            return;
        }

        // Any key other than "D" or "C" leaves both tabs as they are, but it still reaches the
        // listener and is stored.
        switch (name) {
            case "D":
                dogTab.applySelected(true);
                catTab.applySelected(false);
                break;
            case "C":
                dogTab.applySelected(false);
                catTab.applySelected(true);
                break;
        }

        if(listenerCall && listener != null) {
            listener.onTabClick(name);
        }

        selectedTab = name;
    }

    /**
     * Groups one tab's clickable area, underline and label so that selection toggles all three
     * together; the underline is taken out of layout (GONE) when unselected.
     */
    public class TabView {
        View tab;
        View bottomLine;
        TextView label;

        TabView(View tab, View bottomLine, TextView label) {
            this.tab = tab;
            this.bottomLine = bottomLine;
            this.label = label;
        }

        void applySelected(boolean selected) {
            tab.setSelected(selected);
            bottomLine.setVisibility(selected ? View.VISIBLE : View.GONE);

            label.setSelected(selected);
        }
    }

    public interface TabListener {
        void onTabClick(String name);
        void onTabSortSelect(String sort);
    }


    public void setListener(TabListener listener) {
        this.listener = listener;
    }
}
