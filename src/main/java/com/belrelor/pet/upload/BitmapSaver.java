/*
 * Writes a Bitmap to a new JPEG file, either under the app cache directory or in a folder under
 * external DCIM, and returns that file as a Callable result. The folder is created when absent,
 * and the name is built from a fixed prefix and the current time. The image is compressed at
 * quality 80. A compress that returns false, or any write error, is rethrown as
 * IllegalStateException.
 */
package com.belrelor.pet.upload;

import android.graphics.Bitmap;
import android.os.Environment;

import com.belrelor.pet.util.DateUtil2;
import com.belrelor.pet.util.Logs2.Logger2;
import com.belrelor.pet.util.preference.AppPreferences;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Callable;

public class BitmapSaver implements Callable<File> {

    private static final String TAG = "a";

    private final Bitmap bitmap;
    private final boolean useCacheDir;


    public BitmapSaver(Bitmap bitmap, boolean useCacheDir) {
        this.bitmap = bitmap;
        this.useCacheDir = useCacheDir;
    }

    @Override
    public File call() {

        Logger2.v(TAG, "BitmapSaveCallable call");

        String dirPath;
        // useCacheDir selects app-private cache storage; false places the photo in the shared DCIM
        // area.
        if (useCacheDir) {
            dirPath = String.format("%s/%s", AppPreferences.getCacheDir(), "아지냥이");
        } else {
            dirPath = String.format("%s/%s/%s/", Environment.getExternalStorageDirectory().getAbsolutePath(), Environment.DIRECTORY_DCIM, "아지냥이");
        }

        File mkFileDir = new File(dirPath);

        Logger2.v(TAG, String.format(" - dirPath : %s", dirPath));

        // mkdir creates only the last folder level, so the parent directory must already exist.
        if (!mkFileDir.exists()) {
            //폴더가없으면 만들기
            mkFileDir.mkdir();
        }

        File fileObj;
        String filePath;

        String fileName = buildFileName();
        filePath = String.format("%s/%s.%s", dirPath, fileName, "jpg");

        fileObj = new File(filePath);
        Logger2.v(TAG, String.format(" - filePath : %s", filePath));

        // A createNewFile failure is only printed, because the FileOutputStream below creates or
        // truncates the file anyway.
        if (!fileObj.exists()) {

            try {
                Logger2.d(TAG, " - create new file");
                fileObj.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        FileOutputStream fileStream = null;

        // Write errors are logged and rethrown as an unchecked exception, so a returned File holds
        // image data.
        try {
            Logger2.v(TAG, " - bitmap.compress");
            fileStream = new FileOutputStream(fileObj);
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fileStream)) {
                throw new IOException("bitmap.compress returned false");
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw new IllegalStateException("Saving bitmap failed: " + filePath, e);
        } finally {
            if (fileStream != null) {
                try {
                    fileStream.close();
                } catch (IOException e) {
                    Logger2.e(TAG, " - fileStream.close fail");
                }
                try {
                    fileStream.flush();
                } catch (IOException e) {
                    Logger2.e(TAG, " - fileStream.flush fail");
                }
            }
        }
        return fileObj;
    }

    /**
     * The pattern yyMMddHHmmssSSS yields 15 digits: two each for year, month, day, hour, minute
     * and second, plus three for milliseconds. Names are "petApp" followed by those digits, and
     * ".jpg" is added by the caller. Two saves in the same millisecond get the same name, and the
     * second overwrites the first.
     */
    private String buildFileName() {
        String preFix = "petApp";

        return String.format("%s%s", preFix, DateUtil2.convert("yyMMddHHmmssSSS", System.currentTimeMillis()));
    }
}
