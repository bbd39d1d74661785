package uk.co.senab.photoview.gestures;

import android.annotation.TargetApi;
import android.content.Context;
import android.view.MotionEvent;

/**
 * Tracks one active pointer by id and keeps its index in this event, so that getActiveX and
 * getActiveY read that pointer's coordinates.
 */
@TargetApi(5)
public class ActivePointerGestureDetector extends CupcakeGestureDetector {

    private int mActivePointerId = -1;
    private int mActivePointerIndex = 0;

    public ActivePointerGestureDetector(Context context) {
        super(context);
    }

    @Override
    float getActiveX(MotionEvent event) {
        try {
            // If the index is not valid, for example -1 when the active pointer is missing from the event, this
            // falls back to the first pointer.
            return event.getX(mActivePointerIndex);
        } catch (Exception e) {
            return event.getX();
        }
    }

    @Override
    float getActiveY(MotionEvent event) {
        try {
            return event.getY(mActivePointerIndex);
        } catch (Exception e) {
            return event.getY();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        final int action = event.getAction() & MotionEvent.ACTION_MASK;

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                mActivePointerId = event.getPointerId(0);
                break;

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                mActivePointerId = -1;
                break;

            case MotionEvent.ACTION_POINTER_UP: {
                int pointerIndex = uk.co.senab.photoview.Compat.getPointerIndex(event.getAction());
                int pointerId = event.getPointerId(pointerIndex);

                if (pointerId == mActivePointerId) {
                    // This was our active pointer going up. Choose a new
                    // active pointer and adjust accordingly.
                    final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                    mActivePointerId = event.getPointerId(newPointerIndex);
                    mLastTouchX = event.getX(newPointerIndex);
                    mLastTouchY = event.getY(newPointerIndex);
                }
                break;
            }
        }

        // This runs after the switch so that the index matches the updated id. With no active pointer it
        // looks up id 0. If the id is absent, the result is -1 and getActiveX/Y use their fallback.
        mActivePointerIndex = event.findPointerIndex(mActivePointerId != -1 ? mActivePointerId : 0);

        try {
            return super.onTouchEvent(event);
        } catch (IllegalArgumentException e) {
            // An IllegalArgumentException from the base handling is swallowed, and the event is
            // reported as consumed.
            return true;
        }
    }

}
