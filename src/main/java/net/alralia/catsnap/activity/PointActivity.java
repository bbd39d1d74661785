/*
 * Full-screen game screen that overlays a CatToyView on a camera preview once camera and storage
 * permissions are granted. onCreate sets the layout, hides the system bars and creates the
 * BackPressHandler; onResume runs checkPermission only while permissionRequested is false. A
 * grant, immediate or through onRequestPermissionsResult, leads to initGameViews; a denial shows a
 * popup offering app settings or leaving. Back and close both go to BackPressHandler, and the
 * speed buttons set speed 1 to 3 on the game view.
 */
package net.alralia.catsnap.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Display;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.Toast;

import app.resources.Layout;
import app.resources.StringResources;
import app.resources.ViewIds;
import app.core.BackPressHandler;
import app.dialog.MessagePopupDialog;
import net.alralia.catsnap.widget.CameraPreview;
import net.alralia.catsnap.widget.CatToyView;

public class PointActivity extends CatSnapBaseActivity {
    /**
     * Created in onCreate; receives both the system back press and the close button.
     */
    private BackPressHandler activityController;
    private ImageButton closeButton;
    private CatToyView gameView;
    private CameraPreview cameraView;
    /**
     * Set before checkPermission so later resumes skip the check; only the settings button in the
     * permission popup clears it, so returning from settings checks again.
     */
    private boolean permissionRequested;

    private void initGameViews() {
        try {
            // The preview wraps the layout's SurfaceView; the game view gets the "type" extra from
            // CatSnapActivity plus the preview and is appended last to the root layout, so it
            // draws over the camera.
            cameraView = new CameraPreview(this, ((SurfaceView) findViewById(ViewIds.surfaceView)));
            cameraView.setKeepScreenOn(true);
            gameView = new CatToyView(this, getIntent().getStringExtra("type"), cameraView);
            ((ViewGroup) findViewById(ViewIds.rootLayout)).addView(gameView);
            closeButton = (ImageButton) findViewById(ViewIds.btnClose);
            // On screens at least 1536 px wide the close button gets 110 px top and 80 px right
            // padding; setPadding also sets left and bottom to 0.
            if (getScreenWidth(this) >= 1536) {
                closeButton.setPadding(0, 110, 80, 0);
            }
        } catch (Exception e) {
            // Any failure building the views closes the screen.
            e.printStackTrace();
            finish();
        }
    }

    private void showPermissionDialog() {
        MessagePopupDialog messagePopupDialog = new MessagePopupDialog(this);
        // Positive action clears the flag and opens this app's details settings in a new task;
        // negative action finishes the activity.
        messagePopupDialog.setData(getString(StringResources.sf_permission_message), () -> {
            permissionRequested = false;
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }, PointActivity.this::finish);
        messagePopupDialog.show();
    }

    private void checkPermission() {
        int sdkVersion = Build.VERSION.SDK_INT;
        // Below API 23 permissions are granted at install, so views are built immediately.
        if (sdkVersion < Build.VERSION_CODES.M) {
            initGameViews();
            return;
        }

        // Both camera and external storage write must be granted before views are built.
        if ((checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
            initGameViews();
        } else {
            // Toast appears only when the system reports a rationale is due; the request is made
            // either way.
            if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                Toast.makeText(this, "카메라 촬영 권한이 필요합니다.", Toast.LENGTH_LONG).show();
            }
            // Request code 1 is the only code onRequestPermissionsResult handles, and the array
            // order (camera, storage) fixes grantResults indices 0 and 1.
            requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }

    public static int getScreenWidth(Context context) {
        int width;
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        // Both branches return the default display's width in pixels; getSize is used from API 14.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            width = display.getWidth();
        } else {
            Point size = new Point();
            display.getSize(size);
            width = size.x;
        }

        return width;
    }

    @Override
    public void onBackPressed() {
        // Delegates to BackPressHandler, bypassing the base class's finish.
        activityController.onBackPressed();
    }

    public void onClickClose(View view) {
        activityController.onBackPressed();
    }

    public void onClickSpeed(View view) {
        // All three reset to dark grey, then the clicked one is lightened to mark it.
        findViewById(ViewIds.speed01).setBackgroundColor(Color.parseColor("#ff111111"));
        findViewById(ViewIds.speed02).setBackgroundColor(Color.parseColor("#ff111111"));
        findViewById(ViewIds.speed03).setBackgroundColor(Color.parseColor("#ff111111"));
        view.setBackgroundColor(Color.parseColor("#ff333333"));

        // speed01 gives 1, speed02 gives 2, any other view gives 3; gameView is null if
        // initGameViews has not run.
        if (ViewIds.speed01 == view.getId()) {
            gameView.setSpeed(1);
        } else if (ViewIds.speed02 == view.getId()) {
            gameView.setSpeed(2);
        } else {
            gameView.setSpeed(3);
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(Layout.sf_activity_game);
        hideSystemUi();
        activityController = new BackPressHandler(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Null or empty results, which Android delivers when the request is interrupted, are
        // treated as a denial.
        if (grantResults != null && grantResults.length != 0) {
            // Non-empty results for any other request code are ignored.
            if (requestCode == 1) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                        grantResults[1] == PackageManager.PERMISSION_GRANTED) {

                    initGameViews();
                } else {
                    showPermissionDialog();
                }
            }
        } else {
            showPermissionDialog();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Flag set first so the permission dialog's own pause and resume do not trigger a second
        // request.
        if (!permissionRequested) {
            permissionRequested = true;
            checkPermission();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reapplies the bar-hiding flags with sticky immersive mode whenever focus returns, since
        // shown bars clear the flags set in onCreate.
        if (hasFocus) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        }
    }

    private void hideSystemUi() {
        // Non-sticky immersive flags applied once from onCreate; onWindowFocusChanged later
        // replaces them with the sticky variant.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
    }
}
