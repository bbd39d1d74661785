/*
 * File paths behind media uris, read from the content provider's data column or from the uri
 * itself, plus a decoder that turns a bitmap upright from its EXIF orientation. The two public
 * path methods differ only in the column they ask for and share getRealPath.
 */
package vn.soltarix.mediapicker.utils;

import android.content.ContentResolver;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Media helpers: file paths behind media uris, and a bitmap turned upright by its EXIF orientation.
 */
public class MediaUtils {

    public static String getRealImagePathFromURI(ContentResolver resolver, Uri uri) {
        return getRealPath(resolver, uri, MediaStore.Images.Media.DATA);
    }

    public static String getRealVideoPathFromURI(ContentResolver resolver, Uri uri) {
        return getRealPath(resolver, uri, MediaStore.Video.Media.DATA);
    }

    /**
     * A content uri is looked up in its provider; any other uri is taken as a path.
     */
    private static String getRealPath(ContentResolver resolver, Uri uri, String column) {
        // A uri that is not a content uri is taken as a path, e.g. a file uri for /sdcard/a.jpg
        // gives /sdcard/a.jpg.
        if (!ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            return uri.getPath();
        }
        Cursor cursor = resolver.query(uri, new String[]{column}, null, null, null);
        // A failed query falls back to the uri's own path.
        if (cursor == null) {
            return uri.getPath();
        }
        try {
            int index = cursor.getColumnIndex(column);
            // Null when the provider returns no row or lacks the column.
            return cursor.moveToFirst() && index >= 0 ? cursor.getString(index) : null;
        } finally {
            cursor.close();
        }
    }

    /**
     * Decodes the file and rotates/flips it as the EXIF orientation says (1 or 0: as it is).
     */
    public static Bitmap rotateBitmap(String path, int orientation) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        // A file that cannot be decoded yields null.
        if (bitmap == null) {
            return null;
        }
        Matrix matrix = new Matrix();
        switch (orientation) {
            case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                matrix.setScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                matrix.setRotate(180);
                break;
            case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                matrix.setRotate(180);
                // postScale applies after the rotation, so turning 180 degrees and then mirroring
                // horizontally gives a vertical flip.
                matrix.postScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_TRANSPOSE:
                matrix.setRotate(90);
                // Rotating 90 degrees and then mirroring horizontally gives the transpose, a flip
                // across the main diagonal.
                matrix.postScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_ROTATE_90:
                matrix.setRotate(90);
                break;
            case ExifInterface.ORIENTATION_TRANSVERSE:
                matrix.setRotate(-90);
                matrix.postScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                matrix.setRotate(-90);
                break;
            default:
                // Normal, undefined and unknown orientations return the decoded bitmap as it is,
                // without a copy.
                return bitmap;
        }
        // createBitmap can hand back the source itself, so the source is recycled only when a
        // separate bitmap was made, and the caller never gets a recycled bitmap.
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        if (rotated != bitmap) {
            bitmap.recycle();
        }
        return rotated;
    }
}
