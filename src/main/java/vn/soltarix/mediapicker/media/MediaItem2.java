/*
 * Read-only view of a media item's thumbnail, type and rotation.
 */
package vn.soltarix.mediapicker.media;

import android.net.Uri;

public interface MediaItem2 {

    Uri getThumbnailPath();

    long getThumbnailId();

    int getType();

    int getRotate();
}
