/*
 * Loads the image named by the IMG_PATH extra into a CropImageView, turned by its EXIF
 * orientation, and lets the user rotate it in 90-degree steps and save. Saving runs
 * SaveCroppedImageTask, which writes the crop as a PNG to a timestamped file under Pictures/.pet
 * while a modal ProgressDialog2 blocks input. The saved path is returned in IMG_PATH with
 * RESULT_OK.
 */
package com.belrelor.pet.presentation.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.media.ExifInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.edmodo.cropper.CropImageView;
import com.belrelor.pet.R;
import com.belrelor.pet.presentation.component.CommonToolbar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class CropActivity extends BaseActivity2 {

    @BindView(R.id.imgToCrop) public CropImageView imgToCrop;
    @BindView(R.id.common_toolbar) public CommonToolbar commonToolbar;

    /**
     * Created in onPreExecute and dismissed in onPostExecute of the save task.
     */
    private ProgressDialog2 progressDialog;

    private String imagePath;
    /**
     * Computed once in initPaths, so repeated saves in one instance write the same file.
     */
    private String outputPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.crop_main);

        // Must run before setupViews, which decodes the file at imagePath.
        initPaths();

        setupViews();
    }

    @OnClick(R.id.btnCropRotate) public void onRotate(){
        imgToCrop.rotateImage(90);
    }
    @OnClick(R.id.btnCropSave) public void onSave(){
        startSaveTask();
    }

    private void setupViews(){

        // The bound views are null until this call, so it must come before the listeners are
        // attached.
        ButterKnife.bind(this);

        commonToolbar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The toolbar's right button saves just like the save button.
        commonToolbar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onSave();
            }
        });


        // OutOfMemoryError is caught with ordinary exceptions; either one shows the low-memory
        // toast and closes the screen without a result.
        try {
            Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
            imgToCrop.setImageBitmap(bitmap);
            imgToCrop.rotateImage(getExifRotation());
        }catch(Exception | OutOfMemoryError exc)
        {
            Toast.makeText(this, "메모리 부족. 촬영시 사진 크기를 줄여 주세요", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    /**
     * Turns the EXIF orientation tag into degrees for rotateImage. The mirrored orientations map
     * to a rotation only, e.g. TRANSPOSE gives 90. An unreadable file or a missing tag gives 0,
     * and ROTATE_270 gives -90, the same turn counterclockwise.
     */
    private int getExifRotation(){
        int exifRotation = 0;

        ExifInterface exif = null;
        try {
            exif = new ExifInterface(imagePath);
        } catch (Exception e) {
        }
        int exifOrientation = 0;
        if (exif != null) {
            exifOrientation = exif.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_UNDEFINED);
        }

        switch (exifOrientation) {
            case ExifInterface.ORIENTATION_NORMAL:
                exifRotation = 0;
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                exifRotation = 180;
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                exifRotation = -90;
                break;
            case ExifInterface.ORIENTATION_ROTATE_90:
                exifRotation = 90;
                break;
            case ExifInterface.ORIENTATION_TRANSPOSE:
                exifRotation = 90;
                break;
            case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                exifRotation = 180;
                break;
            case ExifInterface.ORIENTATION_TRANSVERSE:
                exifRotation = -90;
                break;
            default:
                break;
        }

        return exifRotation;
    }

    private void initPaths(){

        imagePath = getIntent().getStringExtra("IMG_PATH");

        String eternalOutputPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath() + "/.pet";
        File f = new File(eternalOutputPath);
        if (!f.exists()){
            f.mkdirs();
        }
        // For example Pictures/.pet/<current millis>.png; the time in milliseconds keeps names
        // apart between instances.
        outputPath = eternalOutputPath + "/" + System.currentTimeMillis() + ".png";
    }

    private void startSaveTask(){
        // The string argument is ignored by doInBackground.
        new SaveCroppedImageTask().execute("");
    }

    /**
     * Writes the crop off the main thread. The path is returned and RESULT_OK is set only when
     * the write succeeded.
     */
    private class SaveCroppedImageTask extends AsyncTask<String, String, String> {
        @Override
        protected String doInBackground(String... strings) {
            try{
                // Only IOException is caught; a null return tells onPostExecute the write failed.
                Bitmap bmp = imgToCrop.getCroppedImage();
                File file = new File(outputPath);
                FileOutputStream os = new FileOutputStream(file);
                bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
                os.close();
            }catch (IOException exc){
                exc.printStackTrace();
                return null;
            }

            return outputPath;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = ProgressDialog2.create(CropActivity.this);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            progressDialog.dismiss();
            Intent intent = new Intent();
            intent.putExtra("IMG_PATH", s);

            if (s != null) {
                setResult(RESULT_OK, intent);
            }
            finish();
        }
    }

    public static class ProgressDialog2 extends Dialog {

        public ProgressDialog2(Context context) {
            super(context, R.style.DlgProgress);
        }

        /**
         * Builds a non-styled dialog holding only a large indeterminate ProgressBar, tinted with a
         * fixed ARGB color in MULTIPLY mode.
         */
        public static ProgressDialog2 create(Activity activity){
            ProgressBar pb = new ProgressBar(activity, null, android.R.attr.progressBarStyleLarge);
            pb.getIndeterminateDrawable().setColorFilter(0xFF14CC76, PorterDuff.Mode.MULTIPLY);
            ProgressDialog2 dlg = new ProgressDialog2(activity);
            dlg.addContentView(pb, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return dlg;
        }
    }
}
