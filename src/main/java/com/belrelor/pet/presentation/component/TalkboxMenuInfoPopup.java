/*
 * Popup window for an info panel, inflated through the given activity, that dismisses itself when
 * its close button is tapped.
 */
package com.belrelor.pet.presentation.component;

import android.view.View;
import android.widget.PopupWindow;

import com.belrelor.pet.R;
import com.belrelor.pet.presentation.activity.BaseActivity2;

public class TalkboxMenuInfoPopup extends PopupWindow {
    public TalkboxMenuInfoPopup(BaseActivity2 activity, int w, int h) {
        super(w, h);

        View view = activity.getLayoutInflater().inflate(R.layout.talkbox_menuinfo_popup, null);
        setContentView(view);
        view.findViewById(R.id.ib_talkbox_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The qualified this is needed because a bare this would refer to the anonymous
                // click listener.
                TalkboxMenuInfoPopup.this.dismiss();
            }
        });
    }
}
