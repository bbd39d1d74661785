/*
 * Draws up to three covers from a CoverFlowAdapter and turns touches into selection changes or a
 * click. Its one piece of state is topIndex, the adapter position of the centre cover. onDraw lays
 * the covers out around topIndex, and onTouchEvent moves it through setSelection, which checks the
 * range and tells the change listener. A tap in the middle band goes through performClick to the
 * click listener.
 */
package com.belrelor.pet.player.widget.coverflow;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A row of covers: the top (selected) one large in the middle with its reflection, its neighbours
 * smaller at the sides. A swipe or a tap on a side cover moves the selection; a tap on the top
 * cover is reported.
 */
public class CoverFlowView extends View {

    public interface OnTopImageClickListener {
        void onTopImageClick(int position);
    }

    public interface OnTopImageChangeListener {
        void onTopImageChange(int position);
    }

    /**
     * Reflection height as a share of the cover height. The layout reserves 1.25 times the cover
     * size for cover plus reflection.
     */
    private static final float REFLECTION_RATIO = 0.25f;
    private static final float SIDE_SCALE = 0.7f;

    private CoverFlowAdapter adapter;
    /**
     * Adapter position of the centre cover. setAdapter resets it to 0; otherwise only setSelection
     * changes it.
     */
    private int topIndex;
    private OnTopImageClickListener clickListener;
    private OnTopImageChangeListener changeListener;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    /**
     * X of the last ACTION_DOWN. ACTION_UP compares against it to tell a swipe from a tap.
     */
    private float downX;

    public CoverFlowView(Context context) {
        super(context);
    }

    public CoverFlowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(CoverFlowAdapter adapter) {
        this.adapter = adapter;
        topIndex = 0;
        invalidate();
        // Unlike setSelection, this reports position 0 even when it was already the top one, so
        // the listener hears about each new adapter. An empty adapter reports nothing.
        if (changeListener != null && adapter.getCount() > 0) {
            changeListener.onTopImageChange(topIndex);
        }
    }

    public CoverFlowAdapter getAdapter() {
        return adapter;
    }

    public void setOnTopImageClickListener(OnTopImageClickListener listener) {
        clickListener = listener;
    }

    public void setOnTopImageChangeListener(OnTopImageChangeListener listener) {
        changeListener = listener;
    }

    /** Makes the cover at position the top one (ignored outside the adapter's range). */
    public void setSelection(int position) {
        // A request for the current cover neither redraws nor notifies. A step past either end is
        // dropped, which is what stops swipes and side taps at the first and last cover.
        if (adapter == null || position < 0 || position >= adapter.getCount() || position == topIndex) {
            return;
        }
        topIndex = position;
        invalidate();
        if (changeListener != null) {
            changeListener.onTopImageChange(topIndex);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (adapter == null || adapter.getCount() == 0) {
            return;
        }
        int width = getWidth();
        int height = getHeight();
        // Covers are square. An 800 by 500 view gives min(400, 400) = 400 and centreX 400, so the
        // top cover spans x 200 to 600 and its reflection y 400 to 500.
        float size = Math.min(width / 2f, height / (1 + REFLECTION_RATIO));
        float centerX = width / 2f;
        // sides first, so the top cover is drawn over them
        for (int offset : new int[]{-1, 1}) {
            int position = topIndex + offset;
            if (position >= 0 && position < adapter.getCount()) {
                float side = size * SIDE_SCALE;
                // With size 400, side covers are 280 wide, centred 300 either side of the middle,
                // and start at y 60. The left one starts at x -40, partly off screen; the right
                // one starts at x 460.
                float left = centerX + offset * size * 0.75f - side / 2f;
                drawCover(canvas, adapter.getImage(position), left, (size - side) / 2f, side);
            }
        }
        drawCover(canvas, adapter.getImage(topIndex), centerX - size / 2f, 0, size);
    }

    private void drawCover(Canvas canvas, Bitmap bitmap, float left, float top, float size) {
        // A null bitmap draws neither cover nor reflection, leaving a gap at that place.
        if (bitmap == null) {
            return;
        }
        RectF dest = new RectF(left, top, left + size, top + size);
        canvas.drawBitmap(bitmap, null, dest, paint);
        Bitmap reflection = BitmapUtils.createReflectedBitmap(bitmap, REFLECTION_RATIO);
        if (reflection != null) {
            canvas.drawBitmap(reflection, new Rect(0, 0, reflection.getWidth(), reflection.getHeight()),
                    new RectF(left, dest.bottom, left + size, dest.bottom + size * REFLECTION_RATIO), paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (adapter == null || adapter.getCount() == 0) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                // Returning true on ACTION_DOWN is what makes the view receive the matching
                // ACTION_UP.
                return true;
            case MotionEvent.ACTION_UP:
                float dx = event.getX() - downX;
                // On a 600 px view the swipe limit is 100 px: dx -150 selects the next cover, and
                // +150 selects the previous one. Shorter moves count as taps by where they end: x
                // < 150 goes back, x > 450 goes forward, and anything else clicks the top cover.
                if (Math.abs(dx) > getWidth() / 6f) {
                    setSelection(topIndex + (dx < 0 ? 1 : -1));
                } else if (event.getX() < getWidth() / 4f) {
                    setSelection(topIndex - 1);
                } else if (event.getX() > getWidth() * 3 / 4f) {
                    setSelection(topIndex + 1);
                } else {
                    performClick();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        // super.performClick runs any ordinary OnClickListener and the accessibility click before
        // the top-cover listener gets the position.
        super.performClick();
        if (clickListener != null && adapter != null && adapter.getCount() > 0) {
            clickListener.onTopImageClick(topIndex);
        }
        return true;
    }
}
