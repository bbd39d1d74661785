/*
 * Shows a dog/cat tab pair above a horizontal list of weekly items inside a sectioned list. The
 * constructor wires up the tabs and builds the list adapter. It then preselects a tab from the
 * representative pet's type, defaulting to "D". Tab clicks go through selectTab, which updates
 * both tabs and reports the new type to a BucketListener; item clicks from the adapter go to the
 * same listener. While the listener is null, events are dropped rather than queued.
 */
package com.belrelor.pet.presentation.adapter.holder;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrelor.pet.R;
import com.belrelor.pet.api.request.HomeRequests;
import com.belrelor.pet.domain.entity.BucketWeeklyListItem;
import com.belrelor.pet.domain.entity.PetInfo;
import com.belrelor.pet.presentation.adapter.BucketWeeklyAdapter;
import com.belrelor.pet.util.Logs2;
import com.belrelor.pet.util.recycler.OnItemClickListener;
import com.belrelor.pet.util.recycler.SectionListAdapter;

import java.util.List;

public class BucketListHolder extends SectionListAdapter.BindableViewHolder<Void> implements View.OnClickListener, OnItemClickListener<BucketWeeklyListItem> {

	private static final String logTag = BucketListHolder.class.getSimpleName();
	private BucketListener listener;

	/**
	 * Groups the three views of one tab so that selecting it toggles them together; when not
	 * selected, the underline is GONE rather than INVISIBLE.
	 */
	private class TabButton {
		View tabView;
		View bottomLine;
		TextView tabLabel;

		TabButton(View tabView, View bottomLine, TextView tabLabel) {
			this.tabView = tabView;
			this.bottomLine = bottomLine;
			this.tabLabel = tabLabel;
		}

		void setSelectedState(boolean isSelected) {
			tabView.setSelected(isSelected);
			bottomLine.setVisibility(isSelected ? View.VISIBLE : View.GONE);
			tabLabel.setSelected(isSelected);
		}
	}

	private TabButton dogTab;
	private TabButton catTab;

	/**
	 * Type of the selected tab, null until the constructor's first selectTab call; selectTab uses
	 * it to ignore a repeated selection.
	 */
	private String selectedType;

	private RecyclerView weeklyList;
	private BucketWeeklyAdapter adapter;

	public BucketListHolder(View itemView) {
		super(itemView);

		dogTab = new TabButton(itemView.findViewById(R.id.v_dog), itemView.findViewById(R.id.v_bottom_line_dog), (TextView) itemView.findViewById(R.id.tv_dog));
		catTab = new TabButton(itemView.findViewById(R.id.v_cat), itemView.findViewById(R.id.v_bottom_line_cat), (TextView) itemView.findViewById(R.id.tv_cat));
		final String[] orderTypes = itemView.getContext().getResources().getStringArray(R.array.bucket_list_sort_code);

		dogTab.tabView.setOnClickListener(this);
		catTab.tabView.setOnClickListener(this);

		// 1. get pet profile
		String petType = "D";
		HomeRequests request = new HomeRequests();
		PetInfo mainPetInfo = request.getRepPetInfo();
		if(mainPetInfo != null) {
			petType = mainPetInfo.getPetType();
		}

		adapter = new BucketWeeklyAdapter(itemView.getContext());
		adapter.setOnItemClickListener(this);

		weeklyList = (RecyclerView) itemView.findViewById(R.id.rv_weekly);
		weeklyList.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
		weeklyList.setAdapter(adapter);

		// Passes false so the initial selection is not reported to the listener.
		selectTab(petType, false);
	}

	/**
	 * Ignores a type equal to the current one, or one other than "D" or "C". For example, clicking
	 * the dog tab while "D" is selected does nothing and fires no event. Clicking cat switches
	 * both tabs, calls onTabClick("C") if a listener is set, and then records "C".
	 */
	private void selectTab(String type, boolean isCallListener) {
		if(type.equals(selectedType)) return;

		if("D".equals(type)) {
			dogTab.setSelectedState(true);
			catTab.setSelectedState(false);
		} else if("C".equals(type)) {
			dogTab.setSelectedState(false);
			catTab.setSelectedState(true);
		} else return;

		if(isCallListener && listener!=null) listener.onTabClick(type);
		selectedType = type;
	}

	@SuppressLint("DefaultLocale")
	public void bind(Integer weeklySize, String orderTypeName) {
		Logs2.d(logTag, String.format("bind. count : %d, orderType : %s", weeklySize, orderTypeName));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.v_dog: selectTab("D", true); break;
			case R.id.v_cat: selectTab("C", true); break;
		}
	}

	public void setItems(List<BucketWeeklyListItem> items) {
		// A null list leaves the adapter's current items in place.
		if(items!=null) adapter.setItems(items);
	}

	public void setListener(BucketListener listener) {
		this.listener = listener;
	}

	@Override
	public void onItemClick(BucketWeeklyListItem item) {
		if(item!=null && listener!=null) listener.onCommItemClick(item);
	}

	public interface BucketListener {
		void onTabClick(String petType);
		void onCommItemClick(BucketWeeklyListItem item);
	}
}
