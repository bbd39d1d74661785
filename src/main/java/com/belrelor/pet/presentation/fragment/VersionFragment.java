/*
 * Shows the installed app version and whether a newer one exists. It compares the latest version
 * recorded in AppPreferences with the running app's version. When the recorded one is higher, it
 * shows the update message and an update button that opens the store page for this app's package;
 * otherwise it shows the up-to-date message and an arrow.
 */
package com.belrelor.pet.presentation.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.belrelor.pet.R;
import com.belrelor.pet.util.CommonUtil;
import com.belrelor.pet.util.Logs2;
import com.belrelor.pet.util.preference.AppPreferences;

public class VersionFragment extends Fragment implements View.OnClickListener
{
    private static final String TAG = VersionFragment.class.getSimpleName();

    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.tv_update) {
            Logs2.Logger2.v(TAG, "Update");

            // Uses the application's own package name, so the store page is always this app's
            // page.
            CommonUtil.moveGooglePlay(getContext(), getContext().getApplicationContext().getPackageName());
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false leaves attaching the view to the fragment machinery.
        View rootView = inflater.inflate(R.layout.version_view, container, false);

        TextView versionTv = rootView.findViewById(R.id.tv_version);
        TextView descTv = rootView.findViewById(R.id.tv_desc);
        TextView updateTv = rootView.findViewById(R.id.tv_update);
        ImageView arrowIv = rootView.findViewById(R.id.iv_arrow);

        String appVersionRemote = AppPreferences.getCurrAppVer();
        String appVersionLocal = CommonUtil.getVersion(getContext());
        Logs2.Logger2.v(TAG, " - latestAppVersion : " + appVersionRemote);
        Logs2.Logger2.v(TAG, " - currentAppVersion : " + appVersionLocal);
        // Versions are compared numerically part by part, so an update is offered only when the remote
        // version is higher than the local one; equal versions count as up to date.
        boolean isNeedUpdate = CommonUtil.compareVersions(appVersionRemote, appVersionLocal) > 0;

        // Always shows the installed version, not the recorded latest one.
        versionTv.setText(String.format(getString(R.string.format_1_version), appVersionLocal));

        if(isNeedUpdate) {
            descTv.setText(getString(R.string.need_update_version_message));
            updateTv.setVisibility(View.VISIBLE);
            arrowIv.setVisibility(View.GONE);
        } else {
            descTv.setText(getString(R.string.latest_version_message));
            updateTv.setVisibility(View.GONE);
            arrowIv.setVisibility(View.VISIBLE);

        }

        // Set in both cases; when the button is GONE it cannot be tapped, so the listener only
        // fires in the update state.
        updateTv.setOnClickListener(this);
        return rootView;
    }
}
