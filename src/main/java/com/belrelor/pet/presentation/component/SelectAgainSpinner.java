/*
 * A Spinner that also reports when the current item is selected again. AdapterView only calls
 * onItemSelected when the position changes, so both setSelection overloads call the listener
 * themselves in that case.
 */
package com.belrelor.pet.presentation.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Spinner;

public class SelectAgainSpinner extends Spinner {
    public SelectAgainSpinner(final Context context) {
        super(context);
    }

    public SelectAgainSpinner(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public SelectAgainSpinner(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setSelection(final int position) {
        // Compared before super.setSelection, because afterwards the positions always match.
        // Example: at position 2, setSelection(2) fires the listener once from here, while
        // setSelection(3) leaves it to the normal change notification.
        boolean sameSelected = position == getSelectedItemPosition();
        super.setSelection(position);
        if (sameSelected && getOnItemSelectedListener() != null) {
            getOnItemSelectedListener().onItemSelected(this, getSelectedView(), position, getSelectedItemId());
        }
    }

    @Override
    public void setSelection(final int position, final boolean animate) {
        boolean sameSelected = position == getSelectedItemPosition();
        super.setSelection(position, animate);
        if (sameSelected && getOnItemSelectedListener() != null) {
            getOnItemSelectedListener().onItemSelected(this, getSelectedView(), position, getSelectedItemId());
        }
    }
}
