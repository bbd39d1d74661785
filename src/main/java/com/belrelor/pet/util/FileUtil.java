/*
 * Collects file and media helpers: recursive logging of a directory tree, deleting files in an app
 * picture folder, JPEG export of bitmaps, stream copying, slicing of URL and file-name strings,
 * and lookups between content Uris and file paths through MediaStore. The methods are independent
 * static calls that share only the log tag.
 */
package com.belrelor.pet.util;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.loader.content.CursorLoader;

import com.belrelor.pet.util.Logs2.Logger2;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

public class FileUtil {
    private static final String TAG = "c";

    /**
     * Recursively logs one entry, indented two spaces per depth level. A directory logs its name
     * and then each child at depth+1, a file logs its name, and a missing path logs a warning.
     */
    private static void printEntries(int depth, String path, String name) {
        StringBuffer buf = new StringBuffer();
        for (int i = 0; i < depth; i++) {
            buf.append("  ");
        }
        if (!TextUtils.isEmpty(name)) {
            path = String.format("%s/%s", path, name);
        }
        File f = new File(path);
        if (f.exists()) {
            if (f.isDirectory()) {
                if (TextUtils.isEmpty(name)) {
                    Logger2.v(TAG, String.format("%s -d. %s", buf, path));
                } else {
                    Logger2.v(TAG, String.format("%s -d. %s", buf, name));
                }
                String[] entries = f.list();
                if (entries != null) {
                    for (String entry : entries) {
                        printEntries(depth + 1, path, entry);
                    }
                }
                return;
            }
            Logger2.v(TAG, String.format("%s -f. %s", buf, name));
            return;
        }
        Logger2.w(TAG, String.format("%sinternalPrintDirectory file not found : %s", buf, name));
    }

    /**
     * The root is passed with an empty name so that its full path is logged and used as the base
     * for children.
     */
    public static void printDirectory(String path) {
        Logger2.d(TAG, "printDirectory - " + path);
        File f = new File(path);
        if (!f.exists()) {
            Logger2.v(TAG, String.format(" printDirectory : %s", path));
        } else if (f.isDirectory()) {
            printEntries(0, path, "");
        } else {
            Logger2.v(TAG, String.format(" -(F) %s", path));
        }
    }

    /**
     * Deletes only the plain files directly inside the pet folder under the app's external
     * Pictures directory; subfolders and their contents stay.
     */
    public static void removeDir(Context context, String path) {
        String petDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getPath() + "/pet";
        File[] files = new File(petDir).listFiles();
        if (files != null) {
            for (File file : files) {
                if (!file.isDirectory()) {
                    file.delete();
                }
            }
        }
    }

    /**
     * Creates folder if needed and writes folder/name.jpg at the given JPEG quality, returning
     * that path. Returns null when the file cannot be opened or written.
     */
    public static String saveBitmapToJpeg(Bitmap bitmap, String folder, String name, int quality) {
        try {
            File file = new File(folder);
            if (!file.isDirectory()) {
                file.mkdirs();
            }
            String path = String.format("%s/%s%s", folder, name, ".jpg");
            FileOutputStream out = new FileOutputStream(path);
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            out.close();
            return path;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Copies in 1 KB chunks until read returns -1. Neither stream is flushed or closed, so the
     * caller keeps ownership of both.
     */
    public static void copyStream(InputStream is, OutputStream os) throws IOException {
        byte[] tmp = new byte[1024];
        while (true) {
            int l = is.read(tmp);
            if (l != -1) {
                os.write(tmp, 0, l);
            } else {
                return;
            }
        }
    }

    /**
     * Keeps everything up to and including the last slash, e.g. "a/b/c.jpg" gives "a/b/"; without
     * a slash the result is empty.
     */
    public static String getPathInURL(String url) {
        return url.substring(0, url.lastIndexOf("/") + 1);
    }

    public static String getFileNameFromUrl(String urlString) {
        return urlString.substring(urlString.lastIndexOf(47) + 1);
    }

    /**
     * URL.getPath() leaves out host, query and fragment before the same cut as the String
     * overload.
     */
    public static String getFileNameFromUrl(URL url) {
        String urlString = url.getPath();
        return urlString.substring(urlString.lastIndexOf(47) + 1);
    }

    public static String getExt(File file) {
        return getExt(file.getName());
    }

    /**
     * Returns the text after the last dot, e.g. "a.tar.gz" gives "gz"; a name without a dot is
     * returned whole.
     */
    public static String getExt(String fileName) {
        return fileName.substring(fileName.lastIndexOf(".") + 1);
    }

    /**
     * Runs the CursorLoader query synchronously on the calling thread and returns the DATA value
     * of the first row. Returns null when there is no cursor or no rows.
     */
    public static String getPathFromUri(Context context, Uri uri) {
        String[] proj = {MediaStore.MediaColumns.DATA};
        Cursor cursor = new CursorLoader(context, uri, proj, null, null, null).loadInBackground();
        if (cursor == null) {
            return null;
        }
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA);
        cursor.moveToFirst();
        String result = null;
        if (cursor.getCount() > 0) {
            result = cursor.getString(column_index);
        }
        cursor.close();
        return result;
    }

    public static Uri getUriFromPath(Context context, String path) {
        // The path is wrapped as a file URI and read back with getPath, so the query compares a
        // plain path. Only the first matching image row's _ID is used.
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, MediaStore.MediaColumns.DATA + " = ?", new String[]{Uri.parse(String.format("file://%s", path)).getPath()}, null);
        if (cursor == null) {
            return null;
        }
        if (!cursor.moveToNext()) {
            cursor.close();
            return null;
        }
        Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ((long) cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID))));
        cursor.close();
        return uri;
    }
}
