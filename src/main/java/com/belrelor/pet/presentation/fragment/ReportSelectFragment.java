/*
 * Lets the user pick one of six report reasons and returns that reason as a String through
 * setResult. Clicking an option checks it and unchecks the rest through radioClickListener.
 * updateConfirmState enables confirm once any option is checked. Confirm hands back the checked
 * item's tag and dismisses, while cancel dismisses without a result.
 */
package com.belrelor.pet.presentation.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.belrelor.pet.R;
import com.belrelor.pet.presentation.component.CommonRadioText;
import com.belrelor.pet.util.Logs2;

import java.util.ArrayList;
import java.util.List;

public class ReportSelectFragment extends ResultDialogFragment<String> implements View.OnClickListener {

	private static final String logTag = ReportSelectFragment.class.getSimpleName();

	private List<CommonRadioText> radioItems;
	private TextView confirmButton;

	public static ReportSelectFragment newInstance(){
		return new ReportSelectFragment();
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.report_select_main, container);

		radioItems = new ArrayList<>();
		radioItems.add((CommonRadioText)view.findViewById(R.id.v_report_rpt001));
		radioItems.add((CommonRadioText)view.findViewById(R.id.v_report_rpt002));
		radioItems.add((CommonRadioText)view.findViewById(R.id.v_report_rpt003));
		radioItems.add((CommonRadioText)view.findViewById(R.id.v_report_rpt004));
		radioItems.add((CommonRadioText)view.findViewById(R.id.v_report_rpt005));
		radioItems.add((CommonRadioText)view.findViewById(R.id.v_report_rpt006));

		for(CommonRadioText item : radioItems){
			item.setOnClickListener(radioClickListener);
		}

		view.findViewById(R.id.tv_negative).setOnClickListener(this);
		confirmButton = (TextView)view.findViewById(R.id.tv_positive);
		confirmButton.setOnClickListener(this);
		// Runs once at creation, so confirm starts disabled unless an item is already checked.
		updateConfirmState();

		return view;
	}

	private View.OnClickListener radioClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			for(CommonRadioText item : radioItems){
				// Checks only the item whose id matches the clicked view and unchecks the others,
				// so the items behave like radio buttons.
				item.setChecked(item.getId() == (view.getId()));
			}

			updateConfirmState();
		}
	};

	private void updateConfirmState(){
		for(CommonRadioText item : radioItems){
			if(item.isChecked()){
				confirmButton.setEnabled(true);
				return;
			}
		}

		confirmButton.setEnabled(false);
	}

	@Override
	public void onClick(View view) {
		switch(view.getId()){
			case R.id.tv_negative:
				dismiss();
				break;

			case R.id.tv_positive:
				String rcp = null;
				for(CommonRadioText item : radioItems){
					if(item.isChecked()){
						// The item's tag is the value handed back; the loop keeps the last checked
						// item's tag.
						rcp = (String) item.getTag();
						Logs2.Logger2.d(logTag, "result. rcp : " + rcp);
					}
				}
				// Null means nothing was checked, so the dialog stays open.
				if(rcp != null) {
					setResult(rcp);
					dismiss();
				}
				break;
		}
	}
}
