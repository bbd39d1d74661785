/*
 * Contract for drawing the image at a given URI into an image view.
 */
package vn.soltarix.mediapicker.loader;

import android.net.Uri;
import android.widget.ImageView;

/**
 * Image loader
 */
public interface ImageDisplayer {

    void displayImage(Uri uri, ImageView imageView);
}
