/*
 * Dialog with four radio options for picking one. A tag passed to newInstance is stored in the
 * arguments, and on view creation it checks the option whose view tag equals it. A tap wraps the
 * tapped view's tag and text in a TelecomItem, stores it as the result and dismisses.
 * ResultDialogFragment then delivers the item to its listener on detach, so a dialog closed
 * without a tap reports nothing.
 */
package com.belrelor.pet.presentation.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrelor.pet.R;
import com.belrelor.pet.presentation.component.CommonRadioText;
import com.belrelor.pet.util.Logs2;

import java.util.ArrayList;
import java.util.List;

public class TelecomSelectFragment extends ResultDialogFragment<TelecomSelectFragment.TelecomItem> {
    private static final String TAG = TelecomSelectFragment.class.getSimpleName();
    public static final String TELECOM_TAG = TelecomSelectFragment.class.getSimpleName();
    private List<CommonRadioText> radioTexts;

    public static ResultDialogFragment<TelecomSelectFragment.TelecomItem> newInstance() {
        return newInstance(null);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.telecom_select_main, container);

        radioTexts = new ArrayList<>();
        // The option views are found by id, and their tags are what the preselection and the
        // result rely on, so each view needs a non-null tag in the layout.
        radioTexts.add(rootView.findViewById(R.id.v_telecom_tele001));
        radioTexts.add(rootView.findViewById(R.id.v_telecom_tele002));
        radioTexts.add(rootView.findViewById(R.id.v_telecom_tele003));
        radioTexts.add(rootView.findViewById(R.id.v_telecom_tele004));

        String tag;

        // Arguments exist only when newInstance was given a non-null tag, so no option is
        // pre-checked otherwise.
        if (getArguments() != null) {
            tag = getArguments().getString(TELECOM_TAG);
        } else {
            tag = null;
        }

        for (CommonRadioText radioText: radioTexts) {
            // Matching compares strings, so a tag equal to none of the four views leaves all of
            // them unchecked.
            if (tag != null && tag.equals(radioText.getTag().toString())) {
                radioText.setChecked(true);
            }

            radioText.setOnClickListener(itemClickListener);
        }

        return rootView;
    }

    public static ResultDialogFragment<TelecomSelectFragment.TelecomItem> newInstance(String tag) {
        TelecomSelectFragment fragment = new TelecomSelectFragment();
        if (tag != null) {
            Bundle arguments = new Bundle();
            arguments.putString(TELECOM_TAG, tag);
            fragment.setArguments(arguments);
        }
        return fragment;
    }

    private View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CommonRadioText radioText = (CommonRadioText) v;
            TelecomItem item = new TelecomItem(radioText.getTag().toString(),
                    radioText.getText().toString());
            Logs2.Logger2.d(TAG, "result. tag : " + radioText.getTag() + ", label : " + radioText.getText().toString());
            // The result is set before dismissing, so it is already in place when onDetach hands
            // it to the listener.
            setResult(item);
            dismiss();
        }

    };

    /**
     * An inner non-static class, so each item keeps a reference to the fragment that created it.
     */
    public class TelecomItem {
        private String tag;
        private String label;
        public TelecomItem(String tag, String label) {
            this.tag = tag;
            this.label = label;
        }

        public String getLabel() {
            return label;
        }

        public String getTag() {
            return tag;
        }
    }
}
