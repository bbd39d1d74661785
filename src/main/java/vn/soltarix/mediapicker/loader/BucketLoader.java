/*
 * Queries the device media store for image or video folders and returns them as groups with only
 * an id and a name. The list starts with a fixed entry whose id is -1, followed by folders named
 * exactly "Camera", then all other folders in query order.
 */
package vn.soltarix.mediapicker.loader;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.ArrayList;

import vn.soltarix.mediapicker.media.MediaGroup;

public class BucketLoader {

    public static final String DEFAULT_BUCKET_SORT_ORDER = "upper(date_added) DESC";


    /**
     * Reads the id and name at the given column positions; the item count is left unset, so it is
     * zero.
     */
    private static MediaGroup toMediaGroup(Cursor cursor, Context context, int idIndex, int nameIndex) {

        MediaGroup group = new MediaGroup();

        long groupId = cursor.getLong(idIndex);
        String groupName = cursor.getString(nameIndex);

        group.setId(groupId);
        group.setName(groupName);

        return group;
    }

    public static ArrayList<MediaGroup> getMediaGroupList(Context context, int type) {
        Uri uri;
        // Type 1 selects images; any other value selects videos.
        if (type == 1) {
            uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI.buildUpon()
                    .appendQueryParameter("distinct", "true").build();
        } else {
            uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI.buildUpon()
                    .appendQueryParameter("distinct", "true").build();
        }

        String[] cols;
        int idIndex, nameIndex;
        Cursor cursor = null;
        cols = new String[]{
                MediaStore.Images.ImageColumns.BUCKET_ID,
                MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME,
        };
        cursor = context.getContentResolver().query(uri, cols, null, null, DEFAULT_BUCKET_SORT_ORDER);

        ArrayList<MediaGroup> list = new ArrayList<>();
        ArrayList<MediaGroup> listOther = new ArrayList<>();

        MediaGroup groupAll = new MediaGroup();
        groupAll.setName("전체보기");
        groupAll.setId(-1);

        list.add(groupAll);

        // With a null cursor the result holds only the id -1 entry.
        if (cursor != null) {
            // "Camera" buckets come first, all others after them
            while (cursor.moveToNext()) {
                idIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.BUCKET_ID);
                nameIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME);
                MediaGroup group = toMediaGroup(cursor, context, idIndex, nameIndex);
                // Each row becomes its own group, so a folder returned in several rows appears
                // several times; rows [A, Camera, B] give [-1, Camera, A, B].
                if (group.getName() != null && group.getName().equals("Camera")) {
                    list.add(group);
                } else {
                    listOther.add(group);
                }
            }
            // Appending the other folders after the loop keeps the cursor order within each part.
            list.addAll(listOther);
            cursor.close();
        }
        list.trimToSize();

        return list;
    }

}
