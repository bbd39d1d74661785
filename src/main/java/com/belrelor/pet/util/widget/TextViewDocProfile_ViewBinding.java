/*
 * Assigns and clears TextViewDocProfile.text. The constructor looks up R.id.text under source as a
 * TextView and fails if the view is missing; unbind sets the field back to null.
 */
package com.belrelor.pet.util.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrelor.pet.R;

public class TextViewDocProfile_ViewBinding implements Unbinder {
    private TextViewDocProfile profile;

    public TextViewDocProfile_ViewBinding(TextViewDocProfile profile) {
        this(profile, profile);
    }

    public TextViewDocProfile_ViewBinding(TextViewDocProfile profile, View source) {
        this.profile = profile;

        profile.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    }

    @Override
    public void unbind() {
        TextViewDocProfile profile = this.profile;
        // A second unbind throws, because the first one sets profile to null.
        if (profile == null) throw new IllegalStateException("Bindings already cleared.");
        this.profile = null;

        profile.text = null;
    }
}
