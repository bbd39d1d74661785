/*
 * Shows a title-less dialog with one clickable row per non-null title, and marks the row whose
 * title equals the selected one. The constructor stores the titles and the selection, then
 * inflates the layout and builds every row at once, so later changes to the list are not shown.
 * The click listener is read only when a row is tapped, so it can be set after construction.
 */
package vn.soltarix.mediapicker.component;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import vn.soltarix.mediapicker.MediaPickerIds;
import vn.soltarix.mediapicker.MediaPickerLayouts;

public class RadioDialog extends BaseDialog {
    private List<String> cellTitles = new ArrayList<String>();
    private String selectedTitle;
    private ViewGroup container;
    private OnClickCellListener listener;

    public void setOnClickCellListener(OnClickCellListener listener) {
        this.listener = listener;
    }

    public interface OnClickCellListener {
        void onClickCell(String title, int row);
    }

    private void addCells() {

        for (int i = 0; i < cellTitles.size(); i++) {

            if (cellTitles.get(i) != null) {
                View view = createCellView(cellTitles.get(i), i);
                // The last cell has no separator line
                if (isLastVisible(i)) {
                    view.findViewById(MediaPickerIds.cellLineView).setVisibility(View.GONE);
                }
                container.addView(view);
            }

        }

    }

    /**
     * Returns true when every title after index is null, so trailing nulls still let the last real
     * row hide its separator; for example, [a, b, null] makes b the last row.
     */
    private boolean isLastVisible(int index) {
        for (int j = index + 1; j < cellTitles.size(); j++) {
            if (cellTitles.get(j) != null) {
                return false;
            }
        }
        return true;
    }

    public RadioDialog(Context context, List<String> titles, String selectedTitle) {
        super(context);
        this.cellTitles = titles;
        this.selectedTitle = selectedTitle;
        initView();
    }

    private void initView() {
        View view = View.inflate(getContext(), MediaPickerLayouts.ed_radio_dialog, null);

        // This must run before setContentView below, because Android rejects window features
        // requested after the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(true);

        container = (ViewGroup) view.findViewById(MediaPickerIds.parentLayout);
        setContentView(view);
        addCells();
    }

    /**
     * Position is the index in the full title list, nulls included, so for [a, null, c] tapping c
     * reports row 2.
     */
    private View createCellView(final String title, final int position) {
        View cellView = View.inflate(getContext(), MediaPickerLayouts.ed_cell_dialog_radio, null);
        ((TextView) (cellView.findViewById(MediaPickerIds.cellTitleLabel))).setText(title);

        if (title.equals(selectedTitle)) {
            cellView.findViewById(MediaPickerIds.cellTitleLabel).setSelected(true);
        }

        cellView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClickCell(title, position);
            }
        });
        return cellView;
    }

}
