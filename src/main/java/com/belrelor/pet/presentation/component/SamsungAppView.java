/*
 * Horizontal layout holding one app icon image, inflated from view_samsung_app in every
 * constructor. setImage loads the icon through the RequestManager and RequestOptions given to the
 * three-argument constructor and sizes it based on position. Only that constructor sets both, so
 * the other constructors leave them null for setImage.
 */
package com.belrelor.pet.presentation.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.belrelor.pet.R;
import com.belrelor.pet.presentation.activity.MoreActivity;

public class SamsungAppView extends LinearLayout {

    private ImageView appIcon;
    private RequestOptions requestOptions;
    private RequestManager requestManager;
    private Context context;

    public SamsungAppView(Context context) {
        super(context);
        initView(context);

    }

    /**
     * initView runs before the Glide fields are assigned; this is fine since initView does not use
     * them.
     */
    public SamsungAppView(Context context, RequestOptions requestOptions, RequestManager requestManager) {
        super(context);
        initView(context);
        this.requestOptions = requestOptions;
        this.requestManager = requestManager;

    }

    public SamsungAppView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SamsungAppView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(this.context);
        // attachToRoot is true, so the inflated views become children of this layout and view is
        // this layout itself.
        View view = inflater.inflate(R.layout.view_samsung_app, this, true);
        appIcon = view.findViewById(R.id.iv_app_icon);
    }

    private void setAppImage(String url) {
        // Requires the context to be a MoreActivity; loading is skipped while it is finishing, so
        // Glide does not start a request for a dying activity.
        if(!((MoreActivity) context).isFinishing()) {
            String loadUrl = "https:" + url;
            requestManager.load(loadUrl).apply(requestOptions).into(appIcon);
        }
    }


    /**
     * The icon is 45dp square when pos equals size and 34dp otherwise; for example, with size 3
     * only pos 3 gets the larger icon. The image load starts before the size is set.
     */
    public void setImage(int pos, String url, int size) {

        setAppImage(url);
        if (size == pos) {
            appIcon.setLayoutParams(new LinearLayout.LayoutParams((int) context.getResources().getDimension(R.dimen.dimen_45dp),
                    (int) context.getResources().getDimension(R.dimen.dimen_45dp)));
        } else {
            appIcon.setLayoutParams(new LinearLayout.LayoutParams((int) context.getResources().getDimension(R.dimen.dimen_34dp),
                    (int) context.getResources().getDimension(R.dimen.dimen_34dp)));
        }

    }
}
