/*
 * Modal dialog showing a title and a vertical list of DialogData entries, each with a title,
 * message and image, built entirely in the constructor. populate inflates the scroll layout,
 * appends one row view per item into messageLayout, and wires the done button to dismiss. Back and
 * outside touches cannot cancel it.
 */
package app.dialog;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import com.belrelor.pet.clicker.message.DialogData;
import app.resources.Layout;
import app.resources.ViewIds;
import net.alralia.catsnap.widget.FontTextView;

public class MessageListDialog extends BaseDialog {

    private DisplayMetrics displayMetrics;

    public MessageListDialog(Context context, String title, List<DialogData> items, DisplayMetrics displayMetrics) {
        super(context);

        this.displayMetrics = displayMetrics;
        populate(title, items);
    }

    private void populate(String title, List<DialogData> items) {
        View view = View.inflate(this.getContext(), Layout.sf_dialog_scroll_message, null);

        // Runs before setContentView, since Android accepts window features only before content is
        // set.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(false);

        ((FontTextView) view.findViewById(ViewIds.dialogTitleLabel)).setDisplayMetrics(displayMetrics);
        ((TextView) view.findViewById(ViewIds.dialogTitleLabel)).setText(title);

        // An empty list leaves only the title and the done button; rows are appended in list
        // order.
        for (int i = 0; i < items.size(); i++) {
            View itemview = View.inflate(this.getContext(), Layout.sf_view_dialog_message, null);

            ((FontTextView)itemview.findViewById(ViewIds.viewTitleLabel)).setDisplayMetrics(displayMetrics);
            ((FontTextView)itemview.findViewById(ViewIds.viewMessageLabel)).setDisplayMetrics(displayMetrics);

            ((TextView) itemview.findViewById(ViewIds.viewTitleLabel)).setText(items.get(i).getTitle());
            ((TextView) itemview.findViewById(ViewIds.viewMessageLabel)).setText(items.get(i).getMessage());
            ((ImageView) itemview.findViewById(ViewIds.viewImageView)).setImageResource(items.get(i).getResourceId());

            // A separator goes before every row but the first, so n items get n - 1 lines, e.g. 3
            // items give 2.
            if (i > 0) {
                ((ViewGroup) view.findViewById(ViewIds.messageLayout)).addView(View.inflate(this.getContext(), Layout.sf_view_line, null));
            }

            ((ViewGroup) view.findViewById(ViewIds.messageLayout)).addView(itemview);
        }

        view.findViewById(ViewIds.doneButtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        setContentView(view);
    }
}
