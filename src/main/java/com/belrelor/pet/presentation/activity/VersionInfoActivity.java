/*
 * Shows the installed app version and compares it with the stored latest version. The result picks
 * between an update message and a latest-version message, and the update button appears only when
 * the stored version is newer. It also asks VersionPresenter for a version image, which comes back
 * through setVersionImage and is shown in a WebView.
 */
package com.belrelor.pet.presentation.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.adobe.mobile.Analytics;
import com.belrelor.pet.R;
import com.belrelor.pet.api.request.UserSession;
import com.belrelor.pet.domain.entity.FileInfo;
import com.belrelor.pet.domain.entity.VersionInfoItem;
import com.belrelor.pet.presenter.VersionPresenter;
import com.belrelor.pet.view.VersionInfoView;
import com.belrelor.pet.presentation.component.CommonToolbar;
import com.belrelor.pet.util.CommonUtil;
import com.belrelor.pet.util.SingleEntryMaps;
import com.belrelor.pet.util.Logs2.Logger2;
import com.belrelor.pet.util.preference.AppPreferences;

public class VersionInfoActivity extends BaseActivity2 implements View.OnClickListener, VersionInfoView
{
    private static final String TAG = VersionInfoActivity.class.getSimpleName();
    VersionPresenter presenter;

    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.version_info);
        Analytics.trackState("Pet|앱버전", SingleEntryMaps.getSingleMap("memNo",UserSession.getInstance().getMemNo()));

        CommonToolbar toolbar = findViewById(R.id.common_toolbar);
        toolbar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        webView = (WebView)findViewById(R.id.wv_img);

        // The value from AppPreferences is taken as the latest version and CommonUtil.getVersion
        // as the installed one. Both are only logged and compared.
        String latestAppVersion = AppPreferences.getCurrAppVer();
        String currentAppVersion = CommonUtil.getVersion(this);

        Logger2.v(TAG, " - latestAppVersion : " + latestAppVersion);
        Logger2.v(TAG, " - currentAppVersion : " + currentAppVersion);

        // Compared component by component as numbers. For example, "2.1.0" against "2.0.5"
        // gives a positive result, so the update message and button appear.
        boolean updateVersion = CommonUtil.compareVersions(latestAppVersion, currentAppVersion) > 0;

        ((TextView) findViewById(R.id.tv_version))
                .setText(String.format(getString(R.string.format_1_version), currentAppVersion));
        ((TextView) findViewById(R.id.tv_desc))
                .setText(getString(updateVersion ? R.string.need_update_version_message : R.string.latest_version_message));

        // The listener is set even when the button is hidden, so it can fire only after a newer
        // version is found.
        findViewById(R.id.tv_update).setVisibility(updateVersion ? View.VISIBLE : View.GONE);
        findViewById(R.id.tv_update).setOnClickListener(this);


        presenter = new VersionPresenter(this);
        // The answer comes back through setVersionImage, which this activity implements as the
        // presenter's view.
        presenter.versionImageInfo();
    }

    @Override
    public void setVersionImage(VersionInfoItem response) {

        // A null response leaves the web view untouched.
        if(response != null) {

            String url = "";

            if(response.getFileInfo()!=null && !response.getFileInfo().isEmpty()) {
                // Only the first FileInfo is used. A null or empty list leaves url empty, and the empty
                // url is still passed on.
                url = response.getFileInfo().get(0).getImageUrl();
            }

            CommonUtil.setImgSrcWebView(webView, url);
        }
    }

    @Override
    public void onClick(View v) {
        // Every click registered here opens the Play Store page for this app's own package, and
        // only the update button is registered.
        CommonUtil.moveGooglePlay(this, getApplicationContext().getPackageName());
    }
}
