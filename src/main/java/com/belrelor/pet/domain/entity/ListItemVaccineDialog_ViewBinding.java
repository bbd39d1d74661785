/*
 * Binds ListItemVaccineDialog's views. The constructor looks up chk and text inside the source
 * view and assigns them to the target, and unbind clears them again.
 */
package com.belrelor.pet.domain.entity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrelor.pet.R;

public class ListItemVaccineDialog_ViewBinding implements Unbinder {
    private ListItemVaccineDialog target;

    public ListItemVaccineDialog_ViewBinding(ListItemVaccineDialog target) {
        // The row itself is the search root, since it inflated its layout into itself.
        this(target, target);
    }

    public ListItemVaccineDialog_ViewBinding(ListItemVaccineDialog target, View source) {
        this.target = target;

        target.chk = Utils.findRequiredView(source, R.id.chk, "field 'chk'");
        target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    }

    @Override
    public void unbind() {
        ListItemVaccineDialog target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.chk = null;
        target.text = null;
    }
}
