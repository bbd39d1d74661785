/*
 * Saves one JPEG byte array as an image file as soon as it is constructed, on the caller's thread.
 * createOutputFile picks a folder from the CatSnapManager configuration, creates it and builds a
 * timestamped file name. saveImage then either hands the bytes to MediaStore (Android Q and later)
 * or writes the file directly and broadcasts its path to the media scanner. Failures are printed
 * and swallowed, so callers get no signal of success. The configuration must be initialised first,
 * since getConfiguration throws otherwise.
 */
package app.core;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ImageSaver {

    private byte[] imageData;
    private Context context;

    public ImageSaver(Context context, byte[] data) {

        this.context = context;
        this.imageData = data;

        saveImage();
    }

    private void saveImage() {
        File saveFile = createOutputFile();

        // A null file means the folder could not be created, so nothing is written.
        if (saveFile == null) {
            return;
        }

        // On Q and later the bytes go through MediaStore. The File only supplies the display name
        // and the album folder name.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {

            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, saveFile.getName());
            // Only the folder's last name component is kept; for example a folder ".../x/catsnap"
            // gives RELATIVE_PATH "Pictures/catsnap".
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + saveFile.getParentFile().getName());
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");

            ContentResolver cr = context.getContentResolver();
            Uri uri = cr.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            // An exception at any step below is printed and the method returns.
            try {

                ParcelFileDescriptor pdf = cr.openFileDescriptor(uri, "w", null);
                if (pdf == null) return;
                // Closing this stream in the finally block also closes the descriptor it wraps.
                FileOutputStream fos = new ParcelFileDescriptor.AutoCloseOutputStream(pdf);
                try {
                    fos.write(imageData);
                } finally {
                    fos.close();
                }

                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    values.clear();
                    cr.update(uri, values, null, null);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            FileOutputStream output = null;
            try {
                // An existing file of the same name is overwritten; two saves within the same
                // second get the same name.
                output = new FileOutputStream(saveFile);
                output.write(imageData);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (output != null) {
                    try {
                        output.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            // The broadcast is sent even if writing failed; it asks the media scanner to index the
            // path so galleries list the image. Before KitKat an ACTION_MEDIA_MOUNTED broadcast is
            // sent instead.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + saveFile.getPath())));
            } else {
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.parse("file://" + saveFile.getPath())));
            }
        }
    }

    private File createOutputFile() {

        File storageDirectory;

        // On Q and later, an empty image path falls back to a "catsnap" folder in the app-specific
        // external Pictures directory.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {

            if (CatSnapManager.getInstance().getConfiguration().getLocalImagePath() == null || CatSnapManager.getInstance().getConfiguration().getLocalImagePath().isEmpty()) {
                storageDirectory = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "catsnap");
            } else {
                storageDirectory = new File(CatSnapManager.getInstance().getConfiguration().getLocalImagePath() + File.separator + CatSnapManager.getInstance().getConfiguration().getLocalAlbumName());
            }

        } else {
            String state = null;

            state = Environment.getExternalStorageState();

            // Before Q, when external storage is not mounted, the folder is placed under the
            // system root directory instead, keeping the album name (or "catsnap" when no path is
            // set).
            if (CatSnapManager.getInstance().getConfiguration().getLocalImagePath() == null || CatSnapManager.getInstance().getConfiguration().getLocalImagePath().isEmpty()) {
                if (state.equals(Environment.MEDIA_MOUNTED)) {
                    storageDirectory = new File(Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_PICTURES), "catsnap");
                } else {
                    storageDirectory = new File(Environment.getRootDirectory(), "catsnap");
                }
            } else {
                if (state.equals(Environment.MEDIA_MOUNTED)) {
                    storageDirectory = new File(CatSnapManager.getInstance().getConfiguration().getLocalImagePath() + File.separator + CatSnapManager.getInstance().getConfiguration().getLocalAlbumName());
                } else {
                    storageDirectory = new File(Environment.getRootDirectory(), CatSnapManager.getInstance().getConfiguration().getLocalAlbumName());
                }
            }
        }

        // create the storage directory if it does not exist
        if (!storageDirectory.exists()) {
            if (!storageDirectory.mkdirs()) {
                return null;
            }
        }

        // Names take the form IMG_<yyyyMMdd>_<HHmmss>.jpg, resolved to the second in the default
        // time zone.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        File imageFile = new File(storageDirectory.getPath() + File.separator + "IMG_" + timeStamp + ".jpg");
        return imageFile;
    }
}
