/*
 * Turns double taps into stepped zoom and single taps into photo or view tap callbacks, reading
 * scales, the display rectangle and the listeners from the attacher it holds. The attacher can be
 * swapped or cleared through the setter; while it is null, both tap handlers return false and do
 * nothing.
 */
package uk.co.senab.photoview;

import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;

public class DoubleTapZoomListener implements GestureDetector.OnDoubleTapListener {

    private PhotoViewAttacher photoViewAttacher;

    public DoubleTapZoomListener(PhotoViewAttacher attacher) {
        setPhotoViewAttacher(attacher);
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        if (photoViewAttacher == null) {
            return false;
        }

        try {
            // Zoom cycles from minimum to medium to maximum and back, each step animated about the
            // tap point. With scales 1, 1.75 and 3: at 1 it goes to 1.75, at 2 it goes to 3, and
            // at 3 or above it returns to 1.
            float scale = photoViewAttacher.getScale();
            float x = e.getX();
            float y = e.getY();

            if (scale < photoViewAttacher.getMediumScale()) {
                photoViewAttacher.setScale(photoViewAttacher.getMediumScale(), x, y, true);

            } else if (scale >= photoViewAttacher.getMediumScale() && scale < photoViewAttacher.getMaximumScale()) {
                photoViewAttacher.setScale(photoViewAttacher.getMaximumScale(), x, y, true);

            } else {
                photoViewAttacher.setScale(photoViewAttacher.getMinimumScale(), x, y, true);
            }
        } catch (ArrayIndexOutOfBoundsException e2) {
            // ignored
        }

        // The double tap is reported as handled even when the exception above was swallowed.
        return true;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent v) {
        return false;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        if (photoViewAttacher == null) {
            return false;
        }

        ImageView imageView = photoViewAttacher.getImageView();

        if (null != photoViewAttacher.getOnPhotoTapListener()) {
            final RectF displayRect = photoViewAttacher.getDisplayRect();

            if (null != displayRect) {
                final float x = e.getX(), y = e.getY();

                // Check to see if the user tapped on the photo
                if (displayRect.contains(x, y)) {

                    // Tap position as a fraction of the shown photo: with left 100, width 400 and
                    // x 300, xResult is 0.5.
                    float xResult = (x - displayRect.left)
                            / displayRect.width();
                    float yResult = (y - displayRect.top)
                            / displayRect.height();

                    photoViewAttacher.getOnPhotoTapListener().onPhotoTap(imageView, xResult, yResult);
                    return true;

                } else {
                    // An outside tap does not return here, so the view tap listener below is still
                    // called.
                    photoViewAttacher.getOnPhotoTapListener().onOutsidePhotoTap();
                }
            }
        }
        if (null != photoViewAttacher.getOnViewTapListener()) {
            photoViewAttacher.getOnViewTapListener().onViewTap(imageView, e.getX(), e.getY());
        }

        // False unless the tap landed on the photo and a photo tap listener took it.
        return false;
    }

    public void setPhotoViewAttacher(PhotoViewAttacher attacher) {
        this.photoViewAttacher = attacher;
    }
}
