/*
 * Opens the system camera with its output aimed at a fixed file, pet_pic.png, in the public
 * Pictures/pet folder. When the camera returns RESULT_OK it hands back that file's absolute path
 * in the "PATH" extra and finishes. captureStarted and imagePath are kept in the saved instance
 * state, so a recreated activity doesn't start a second capture and still knows where the photo
 * went.
 */
package com.belrelor.pet.presentation.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.adobe.mobile.Config;

import java.io.File;

public class CameraActivity extends AppCompatActivity {

    private String imagePath = "";
    private boolean captureStarted = false;

    /**
     * Sets imagePath as a side effect. Above Lollipop it returns a FileProvider URI under the
     * authority "<package>.provider", otherwise a plain file URI. Any exception gives null, which
     * makes launchCamera finish.
     */
    private Uri createImageUri(){

        String imgPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath() + "/pet";

        File tmpFile = new File(imgPath);
        if (!tmpFile.exists()){
            tmpFile.mkdirs();
        }

        try {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                // The same name is used every time, so each capture overwrites the previous one.
                tmpFile = new File(tmpFile, "pet_pic.png");

                imagePath = tmpFile.getAbsolutePath();

                return
                        FileProvider.getUriForFile(CameraActivity.this, getApplicationContext().getPackageName() + ".provider", tmpFile);

            } else {
                if (!tmpFile.exists()){
                    tmpFile.mkdirs();
                }
                imagePath = new File(tmpFile, "pet_pic.png").getAbsolutePath();

                return
                        Uri.fromFile(new File(imagePath));
            }
        } catch (Exception e) {
            return null;
        }
    }

    private void returnImagePath(){
        Intent data = new Intent();
        data.putExtra("PATH", imagePath);
        setResult(RESULT_OK, data);
        finish();
    }

    private void launchCamera(){
        // onCreate calls this on every creation, and the restored flag keeps it from opening the
        // camera again after recreation.
        if (!captureStarted) {
            captureStarted = true;

            try {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                Uri imageUri = createImageUri();
                if (imageUri == null) {
                    finish();
                    return;
                }
                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                startActivityForResult(intent, 1);
            }catch(Exception exc)
            {
                exc.printStackTrace();
                finish();
            }

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result other than RESULT_OK, including a cancel, finishes without setting a result,
        // so the caller sees RESULT_CANCELED. An OK for an unknown request code does nothing.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case 1:
                        // Camera pic.
                        returnImagePath();
                        break;
                }
                break;
            default:
                finish();
                return;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored before launchCamera so the guard and path are in place when it runs.
        if (savedInstanceState != null) {
            captureStarted = savedInstanceState.getBoolean("captureStarted", false);
            imagePath = savedInstanceState.getString("imagePath", "");
        }
        launchCamera();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("captureStarted", captureStarted);
        outState.putString("imagePath", imagePath);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses Adobe lifecycle tracking here and resumes it in onResume.
        Config.pauseCollectingLifecycleData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Config.collectLifecycleData(this);
    }
}
