/*
 * Update prompt showing an image from a URL plus two buttons. newInstance packs a forced flag, the
 * image URL and both button labels into the arguments, and onCreateView reads them back when
 * building the view. The image is loaded into a WebView through CommonUtil. Button taps are passed
 * to UpdatePopupListener; nothing here closes the dialog on a tap, and with no listener set a tap
 * does nothing.
 */
package com.belrelor.pet.presentation.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrelor.pet.R;
import com.belrelor.pet.util.CommonUtil;

public class UpdatePopupFragment extends BaseDialogFragment implements View.OnClickListener
{
    private UpdatePopupListener listener;

    private TextView negativeButton;
    private TextView positiveButton;
    private WebView imageView;
    /**
     * Start as empty strings, but onCreateView replaces them with whatever the arguments hold,
     * which may be null.
     */
    private String negativeText = "";
    private String positiveText = "";
    private String imageUrl;

    public static UpdatePopupFragment newInstance(boolean isForce,
                                                  String imageUrl,
                                                  String negativeText,
                                                  String positiveText)
    {
        UpdatePopupFragment f = new UpdatePopupFragment();

        Bundle arguments = new Bundle();
        arguments.putBoolean("extra_is_forced", isForce);
        arguments.putString("extra_image_url", imageUrl);
        arguments.putString("extra_negative_str", negativeText);
        arguments.putString("extra_positive_str", positiveText);

        f.setArguments(arguments);

        return f;
    }

    @Override
    public void onClick(View view) {
        // Dispatches by view id, since the fragment itself is the click listener for both buttons.
        switch (view.getId()) {
            case R.id.tv_negative:
                if (listener != null) listener.onNegativeClick();
                break;
            case R.id.tv_positive:
                if (listener != null) listener.onPositiveClick();
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.update_popup, container);

        if (getArguments() != null) {
            getArguments().getBoolean("extra_is_forced");
            this.imageUrl = getArguments().getString("extra_image_url");
            this.negativeText = getArguments().getString("extra_negative_str");
            this.positiveText = getArguments().getString("extra_positive_str");
        }

        this.imageView = v.findViewById(R.id.wv_img);
        this.negativeButton = v.findViewById(R.id.tv_negative);
        this.positiveButton = v.findViewById(R.id.tv_positive);

        // TextUtils.isEmpty is true for both null and "", and in either case the label from the
        // layout is kept.
        if (!TextUtils.isEmpty(this.negativeText))
            negativeButton.setText(this.negativeText);
        if (!TextUtils.isEmpty(this.positiveText))
            positiveButton.setText(this.positiveText);

        negativeButton.setOnClickListener(this);
        positiveButton.setOnClickListener(this);

        // A null or empty URL is passed on as it is.
        CommonUtil.setImgSrcWebView(this.imageView, this.imageUrl);

        return v;
    }

    public interface UpdatePopupListener {
        void onNegativeClick();
        void onPositiveClick();
    }

    /**
     * Must be set before a tap for that tap to be reported.
     */
    public void setListener(UpdatePopupListener listener) {
        this.listener = listener;
    }
}
