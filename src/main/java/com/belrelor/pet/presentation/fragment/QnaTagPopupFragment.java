/*
 * Shows a popup with a title and a message passed as arguments, and sets true as its result
 * whenever it is dismissed. newInstance stores both strings, and onCreate copies them into fields.
 * onCreateView picks one of two layouts by screen width and fills in the texts. The confirm button
 * only dismisses the popup.
 */
package com.belrelor.pet.presentation.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belrelor.pet.R;
import com.belrelor.pet.util.CommonUtil;

/**
 * 해시태그 정보 팝업
 */
public class QnaTagPopupFragment extends ResultDialogFragment<Boolean> implements View.OnClickListener {

    private TextView titleView;
    private TextView contentView;

    /**
     * Both default to empty. getString returns null for a missing key, which the isEmpty checks in
     * onCreateView also accept.
     */
    private String title = "";
    private String content = "";

    public static ResultDialogFragment<Boolean> newInstance(String title, String content) {

        ResultDialogFragment<Boolean> df = new QnaTagPopupFragment();
        Bundle args = new Bundle();
        args.putString("extra_title_str", title);
        args.putString("extra_content_str", content);
        df.setArguments(args);

        return df;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_confirm) {
            dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            title = getArguments().getString("extra_title_str");
            content = getArguments().getString("extra_content_str");
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v;

        // Widths of 1536 or more, as CommonUtil.getScreenWidth reports them, use the fold layout.
        // Both layouts must contain tv_title, tv_message and tv_confirm, because the lookups below
        // do not branch.
        if(CommonUtil.getScreenWidth(getContext()) >= 1536){
            v = inflater.inflate(R.layout.qna_tag_popup_fold, container, false);
        }else{
            v = inflater.inflate(R.layout.qna_tag_popup, container, false);
        }

        titleView = (TextView) v.findViewById(R.id.tv_title);
        // An empty or null title leaves whatever text the layout defines; the same holds for the
        // message below.
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }

        contentView = (TextView) v.findViewById(R.id.tv_message);
        if (!TextUtils.isEmpty(content)) {
            contentView.setText(content);
        }


        v.findViewById(R.id.tv_confirm).setOnClickListener(this);

        return v;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The result becomes true on every dismissal, whether through confirm or any other way of
        // closing, and it is set before the base class handles the dismissal.
        setResult(true);
        super.onDismiss(dialog);
    }

}// end of class
