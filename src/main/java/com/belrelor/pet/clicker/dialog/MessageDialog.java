/*
 * Builds a modal dialog from a title and a list of DialogData entries, inflating one row per entry
 * into a scrolling layout. The dialog closes only through its done button. Every text view gets
 * the DisplayMetrics passed in at construction.
 */
package com.belrelor.pet.clicker.dialog;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrelor.pet.resources.LayoutIds;
import com.belrelor.pet.resources.ViewIds;
import com.belrelor.pet.clicker.message.DialogData;
import com.belrelor.pet.clicker.widget.FontTextView;

import java.util.List;

public class MessageDialog extends BaseDialog {

	private DisplayMetrics mDisplayMetrics;
	
	public MessageDialog(Context context, String title,
						List<DialogData> message, DisplayMetrics displayMetrics) {
		super(context);
		// This must be stored before populate runs, because populate hands it to every
		// FontTextView.
		this.mDisplayMetrics = displayMetrics;
		populate(title, message);
	}

	private void populate(String title, List<DialogData> message) {
		
		View rootView = View.inflate(getContext(),
				LayoutIds.mh_dialog_scroll_message, null);
		
		// Android requires window features to be requested before content is set, which is why
		// setContentView comes last.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setCanceledOnTouchOutside(false);
		setCancelable(false);

		FontTextView titleLabel = (FontTextView) rootView.findViewById(ViewIds.dialogTitleLabel);
		titleLabel.setDisplayMetrics(mDisplayMetrics);
		
		((TextView) rootView.findViewById(ViewIds.dialogTitleLabel)).setText(title);
		
		// An empty list adds no rows and no separators.
		for (int i=0;i<message.size();i++) {
			View messageView = View.inflate(getContext(),
					LayoutIds.mh_view_dialog_message, null);

			FontTextView fontTitleLabel = (FontTextView) messageView.findViewById(ViewIds.viewTitleLabel);
			fontTitleLabel.setDisplayMetrics(mDisplayMetrics);
			
			FontTextView fontMessageLabel = (FontTextView) messageView.findViewById(ViewIds.viewMessageLabel);
			fontMessageLabel.setDisplayMetrics(mDisplayMetrics);

			((TextView) messageView.findViewById(ViewIds.viewTitleLabel)).setText(message.get(i).getTitle());
			((TextView) messageView.findViewById(ViewIds.viewMessageLabel)).setText(message.get(i).getMessage());
			((ImageView) messageView.findViewById(ViewIds.viewImageView)).setImageResource(message.get(i).getResourceId());
			
			// separator line between consecutive messages
			if(i>0){
				// The separator goes in before the current row, so three entries give row, line,
				// row, line, row: n rows and n-1 lines.
				ViewGroup viewLine = (ViewGroup) rootView.findViewById(ViewIds.messageLayout);
				viewLine.addView(View.inflate(getContext(), LayoutIds.mh_view_line, null));
			}
			
			ViewGroup layout = (ViewGroup) rootView.findViewById(ViewIds.messageLayout);
			layout.addView(messageView);
		}
		
		// With setCancelable(false) the back key does not close the dialog, leaving this button as
		// the only way out.
		rootView.findViewById(ViewIds.doneButtn).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				dismiss();
			}
		});
		
		setContentView(rootView);
	}
}
