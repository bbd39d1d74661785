/*
 * Animates a two-axis scroll position toward a target and reports each position and state change
 * to one ScrollListener. smoothScroll sets targets and posts one Runnable per axis on a Handler.
 * Each tick moves the position by a share of the remaining distance and reposts itself until the
 * target is reached, and whichever axis finishes last calls endSmoothScroll to return to IDLE.
 * setDrawScroll and the set*Pos methods move positions directly for drags and jumps. All state is
 * plain fields shared with the runnables, which run on the constructing thread's looper.
 */
package app.core;

import android.os.Handler;

public class ScrollHelper {

    /**
     * DOWN and RIGHT share 2, and UP and LEFT share 1; each is compared only against its own
     * axis's direction field.
     */
    public static final int DIRECTION_DOWN = 2;
    public static final int DIRECTION_LEFT = 1;
    public static final int DIRECTION_RIGHT = 2;
    public static final int DIRECTION_UP = 1;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_MOVING = 2;
    private int scrollStatus = 0;
    private ScrollListener scrollObserver;
    /**
     * The no-argument Handler binds to the looper of the thread that constructs this helper.
     */
    private final Handler handler = new Handler();
    private float xPos = 0;
    private float yPos = 0;
    private float xTarget = 0;
    private float yTarget = 0;
    private boolean xSmoothing = false;
    private boolean ySmoothing = false;
    private int xDirection;
    private int yDirection;
    /**
     * Divisor for the per-tick step on both axes, despite its name; a smaller value means larger
     * steps.
     */
    private int xSpeed = 15;
    /**
     * Milliseconds between ticks.
     */
    private int delay = 7;

    private Runnable xSmoothRunnable = new Runnable() {
        private float step = 0;

        @Override
        public void run() {
            float xNow;

            xNow = xPos;
            if (xNow != xTarget) {
                // The step is ceil(remaining / xSpeed), so it is at least 1 and the position never
                // stalls; e.g. pos 0, target 100, xSpeed 15 gives steps of 7, 7, 6 and so on,
                // shrinking as the distance shrinks.
                step = (float) Math.ceil(Math.abs(xTarget - xNow) / xSpeed);
                if (xTarget < xNow) step = -step;
                setXMoveScroll(step);
            } else {
                xSmoothing = false;
            }

            if (xSmoothing) {
                if (xDirection == DIRECTION_LEFT) {
                    // Moving left, reaching or passing the target (compared after flooring) snaps
                    // exactly onto it. setXScrollPos clears xSmoothing, but the repost below still
                    // runs, and that next tick ends the axis.
                    if (Math.floor(xTarget) >= Math.floor(xPos)) {
                        setXScrollPos(xTarget);
                    }
                } else {
                    // Moving right, fractional overshoot from the rounded-up step is absorbed,
                    // e.g. target 100 and pos 100.4 both round to 100, so the position snaps to
                    // 100.
                    if (Math.round(xTarget) <= Math.round(xPos)) {
                        setXScrollPos(xTarget);
                    }
                }

                // Extra snap when both floor to the same integer, e.g. target 50.0 and pos 50.7;
                // the y runnable has no such check.
                if (Math.floor(xTarget) == Math.floor(xPos)) {
                    setXScrollPos(xTarget);
                }
                handler.postDelayed(this, delay);
            } else {
                // endSmoothScroll stops both axes and sets IDLE, so it runs only once y is idle.
                if (!ySmoothing) {
                    endSmoothScroll();
                }
            }
        }
    };
    private Runnable ySmoothRunnable = new Runnable() {
        private float step = 0;

        @Override
        public void run() {
            float yNow;

            yNow = yPos;
            if (yNow != yTarget) {
                step = (float) Math.ceil(Math.abs(yTarget - yNow) / xSpeed);
                if (yTarget < yNow) step = -step;
                setYMoveScroll(step);
            } else {
                ySmoothing = false;
            }

            if (ySmoothing) {
                if (yDirection == DIRECTION_UP) {
                    if (Math.floor(yTarget) >= Math.floor(yPos)) {
                        setYScrollPos(yTarget);
                    }
                } else {
                    if (Math.round(yTarget) <= Math.round(yPos)) {
                        setYScrollPos(yTarget);
                    }
                }
                handler.postDelayed(this, delay);
            } else {
                if (!xSmoothing) {
                    endSmoothScroll();
                }
            }
        }
    };

    /**
     * Stops both axes without touching scrollStatus, so a cancelled scroll stays MOVING and no
     * idle notification is sent; endSmoothScroll also returns to IDLE.
     */
    public void cancelSmoothScroll() {
        if (xSmoothing) {
            xSmoothing = false;
            handler.removeCallbacks(xSmoothRunnable);
        }
        if (ySmoothing) {
            ySmoothing = false;
            handler.removeCallbacks(ySmoothRunnable);
        }
    }

    public void endSmoothScroll() {
        if (xSmoothing) {
            xSmoothing = false;
            handler.removeCallbacks(xSmoothRunnable);
        }
        if (ySmoothing) {
            ySmoothing = false;
            handler.removeCallbacks(ySmoothRunnable);
        }
        setScrollState(SCROLL_STATE_IDLE);
    }

    public int getScrollStatus() {
        return scrollStatus;
    }

    /**
     * Stops the ticks and drops the listener without changing status; later position changes still
     * update the fields but notify nobody.
     */
    public void release() {
        if (xSmoothing) {
            xSmoothing = false;
            handler.removeCallbacks(xSmoothRunnable);
        }
        if (ySmoothing) {
            ySmoothing = false;
            handler.removeCallbacks(ySmoothRunnable);
        }
        scrollObserver = null;
    }

    /**
     * Status notifications go out only on change, so starting from IDLE the listener sees
     * DRAGGING, then the x and y changes, then IDLE for each call.
     */
    public void setDrawScroll(float xMove, float yMove) {
        setScrollState(SCROLL_STATE_DRAGGING);
        setXMoveScroll(xMove);
        setYMoveScroll(yMove);
        setScrollState(SCROLL_STATE_IDLE);
    }

    /**
     * Sets the positions without notifying the listener, unlike setXScrollPos and setYScrollPos.
     */
    public void setFirstPosition(float x, float y) {
        setFixXScroll(x);
        setFixYScroll(y);
    }

    public void setFixXScroll(float x) {
        xPos = x;
    }

    public void setFixYScroll(float y) {
        yPos = y;
    }

    public void setScrollObserver(ScrollListener listener) {
        scrollObserver = listener;
    }

    public void setScrollState(int state) {
        if (scrollStatus != state) {
            scrollStatus = state;
            notifyScrollStatus();
        }
    }

    /**
     * A value of 2 restores the defaults (15, 7 ms), 3 is fastest (10, 5 ms), and any other value
     * gives the slowest (20, 10 ms).
     */
    public void setSpeed(int speed) {
        switch (speed) {
            case 2:
                xSpeed = 15;
                delay = 7;
                return;
            case 3:
                xSpeed = 10;
                delay = 5;
                return;
            default:
                xSpeed = 20;
                delay = 10;
                return;
        }
    }

    public void setXMoveScroll(float x) {
        xPos += x;
        notifyXChanged();
    }

    /**
     * Jumps and clears the axis flag but leaves any posted tick queued; that tick then sees pos
     * equal to target and finishes the axis.
     */
    public void setXScrollPos(float x) {
        xPos = x;
        xTarget = x;
        xSmoothing = false;
        notifyXChanged();
    }

    public void setYMoveScroll(float y) {
        yPos += y;
        notifyYChanged();
    }

    public void setYScrollPos(float y) {
        yPos = y;
        yTarget = y;
        ySmoothing = false;
        notifyYChanged();
    }

    public void smoothScroll(float x, float y) {
        float clampedX;
        float clampedY;

        // Negative targets are clamped to 0, e.g. smoothScroll(-5, 40) aims x at 0 and y at 40.
        clampedX = Math.max(0, x);
        clampedY = Math.max(0, y);

        setScrollState(SCROLL_STATE_MOVING);

        // An axis that is already animating keeps its old target and drops the new value, while
        // the other axis can still start; the state is set to MOVING either way.
        if (!xSmoothing) {
            xTarget = clampedX;
            if (xPos > clampedX) {
                xDirection = DIRECTION_LEFT;
            } else {
                xDirection = DIRECTION_RIGHT;
            }
            xSmoothing = true;
            handler.postDelayed(xSmoothRunnable, delay);
        }

        if (!ySmoothing) {
            yTarget = clampedY;
            if (yPos > clampedY) {
                yDirection = DIRECTION_UP;
            } else {
                yDirection = DIRECTION_DOWN;
            }
            ySmoothing = true;
            handler.postDelayed(ySmoothRunnable, delay);
        }
    }

    /**
     * x only. The target is rounded and not clamped, and xDirection is set from it.
     */
    public void smoothScroll(float x) {
        if (!xSmoothing) {
            setScrollState(SCROLL_STATE_MOVING);
            xTarget = Math.round(x);
            xDirection = xPos > xTarget ? DIRECTION_LEFT : DIRECTION_RIGHT;
            xSmoothing = true;
            handler.postDelayed(xSmoothRunnable, delay);
        }
    }

    private void notifyYChanged() {
        // The listener is read into a local before the null check and receives the raw float
        // position.
        ScrollListener scrollListener;

        scrollListener = scrollObserver;
        if (scrollListener != null) {
            scrollListener.onYScrollChanged(yPos);
        }
    }

    private void notifyScrollStatus() {
        ScrollListener scrollListener;

        scrollListener = scrollObserver;
        if (scrollListener != null) {
            scrollListener.onScrollStatusChanged(scrollStatus);
        }
    }

    private void notifyXChanged() {
        ScrollListener scrollListener;

        scrollListener = scrollObserver;
        if (scrollListener != null) {
            scrollListener.onXScrollChanged(xPos);
        }
    }

    public interface ScrollListener {
        void onScrollStatusChanged(int scrollStatus);

        void onXScrollChanged(float scrollX);

        void onYScrollChanged(float scrollY);
    }
}
