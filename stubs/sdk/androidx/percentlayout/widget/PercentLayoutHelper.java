// Stand-in for androidx.percentlayout (PercentLayoutHelper): sizes and margins of a percent
// layout's children as fractions of the layout's own size, from the app:layout_*Percent and
// app:layout_aspectRatio attributes (res/values/attrs_percent.xml) or set in code. A child's
// own sizes are put back once the layout is done.
package androidx.percentlayout.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.Arrays;

public class PercentLayoutHelper {

    private static final String[] ATTRS = {"layout_widthPercent", "layout_heightPercent",
            "layout_marginPercent", "layout_marginLeftPercent", "layout_marginTopPercent",
            "layout_marginRightPercent", "layout_marginBottomPercent", "layout_marginStartPercent",
            "layout_marginEndPercent", "layout_aspectRatio"};

    public interface PercentLayoutParams {
        PercentLayoutInfo getPercentLayoutInfo();
    }

    private final ViewGroup host;

    public PercentLayoutHelper(ViewGroup host) {
        this.host = host;
    }

    /** The percent attributes of one child's XML; nothing set when it has none. */
    public static PercentLayoutInfo getPercentLayoutInfo(Context context, AttributeSet attrs) {
        // The library reads its own styleable and returns null when a child sets no percent
        // attribute; this stub instead looks each attribute up by name in the app's package and
        // always returns an info, empty when nothing is found.
        PercentLayoutInfo info = new PercentLayoutInfo();
        if (attrs == null) {
            return info;
        }
        // obtainStyledAttributes wants the ids in ascending order.
        long[] keyed = new long[ATTRS.length];
        int count = 0;
        for (int i = 0; i < ATTRS.length; i++) {
            int id = context.getResources().getIdentifier(ATTRS[i], "attr", context.getPackageName());
            if (id != 0) {
                keyed[count++] = ((long) id << 8) | i;
            }
        }
        keyed = Arrays.copyOf(keyed, count);
        Arrays.sort(keyed);
        int[] ids = new int[count];
        for (int i = 0; i < count; i++) {
            ids[i] = (int) (keyed[i] >> 8);
        }
        TypedArray a = context.obtainStyledAttributes(attrs, ids);
        // Values are applied in attribute-id order, so layout_marginPercent can overwrite a side's
        // own percent when its id sorts later; the library applies the general margin first and
        // the side-specific ones after it.
        for (int i = 0; i < count; i++) {
            if (a.hasValue(i)) {
                info.set(ATTRS[(int) (keyed[i] & 0xff)], a.getFraction(i, 1, 1, -1f));
            }
        }
        a.recycle();
        return info;
    }

    /** A child sized only in percent may leave out layout_width / layout_height. */
    public static void fetchWidthAndHeight(ViewGroup.LayoutParams params, TypedArray a, int widthAttr, int heightAttr) {
        params.width = a.getLayoutDimension(widthAttr, 0);
        params.height = a.getLayoutDimension(heightAttr, 0);
    }

    /** Before measuring: percent sizes of the given space (the layout's, less its padding). */
    public void adjustChildren(int widthMeasureSpec, int heightMeasureSpec) {
        int width = View.MeasureSpec.getSize(widthMeasureSpec) - host.getPaddingLeft() - host.getPaddingRight();
        int height = View.MeasureSpec.getSize(heightMeasureSpec) - host.getPaddingTop() - host.getPaddingBottom();
        for (int i = 0; i < host.getChildCount(); i++) {
            ViewGroup.LayoutParams params = host.getChildAt(i).getLayoutParams();
            if (params instanceof PercentLayoutParams) {
                ((PercentLayoutParams) params).getPercentLayoutInfo().fillLayoutParams(params, width, height);
            }
        }
    }

    /** After the layout pass: the children's own sizes and margins back. */
    public void restoreOriginalParams() {
        for (int i = 0; i < host.getChildCount(); i++) {
            ViewGroup.LayoutParams params = host.getChildAt(i).getLayoutParams();
            if (params instanceof PercentLayoutParams) {
                ((PercentLayoutParams) params).getPercentLayoutInfo().restoreLayoutParams(params);
            }
        }
    }

    /** Fractions (0.5 = 50%); a negative one is not set. aspectRatio is width / height. */
    public static class PercentLayoutInfo {
        public float widthPercent = -1f;
        public float heightPercent = -1f;
        public float leftMarginPercent = -1f;
        public float topMarginPercent = -1f;
        public float rightMarginPercent = -1f;
        public float bottomMarginPercent = -1f;
        public float startMarginPercent = -1f;
        public float endMarginPercent = -1f;
        public float aspectRatio = -1f;

        private int[] original;

        void set(String attr, float value) {
            switch (attr) {
                case "layout_widthPercent": widthPercent = value; break;
                case "layout_heightPercent": heightPercent = value; break;
                case "layout_marginPercent":
                    leftMarginPercent = topMarginPercent = rightMarginPercent = bottomMarginPercent = value;
                    break;
                case "layout_marginLeftPercent": leftMarginPercent = value; break;
                case "layout_marginTopPercent": topMarginPercent = value; break;
                case "layout_marginRightPercent": rightMarginPercent = value; break;
                case "layout_marginBottomPercent": bottomMarginPercent = value; break;
                case "layout_marginStartPercent": startMarginPercent = value; break;
                case "layout_marginEndPercent": endMarginPercent = value; break;
                case "layout_aspectRatio": aspectRatio = value; break;
            }
        }

        /** Horizontal sizes are of width, vertical ones of height; a set ratio gives the missing side. */
        public void fillLayoutParams(ViewGroup.LayoutParams params, int width, int height) {
            ViewGroup.MarginLayoutParams margins = params instanceof ViewGroup.MarginLayoutParams
                    ? (ViewGroup.MarginLayoutParams) params : null;
            if (original == null) {
                original = margins == null ? new int[]{params.width, params.height}
                        : new int[]{params.width, params.height, margins.leftMargin, margins.topMargin,
                        margins.rightMargin, margins.bottomMargin, margins.getMarginStart(), margins.getMarginEnd()};
            }
            if (widthPercent >= 0) params.width = Math.round(width * widthPercent);
            if (heightPercent >= 0) params.height = Math.round(height * heightPercent);
            // The library also derives a side from aspectRatio when that side's layout size is 0
            // and it has no percent; here the ratio is used only when exactly one of width and
            // height is given in percent.
            if (aspectRatio > 0) {
                if (widthPercent >= 0 && heightPercent < 0) {
                    params.height = Math.round(params.width / aspectRatio);
                } else if (heightPercent >= 0 && widthPercent < 0) {
                    params.width = Math.round(params.height * aspectRatio);
                }
            }
            if (margins != null) {
                if (leftMarginPercent >= 0) margins.leftMargin = Math.round(width * leftMarginPercent);
                if (topMarginPercent >= 0) margins.topMargin = Math.round(height * topMarginPercent);
                if (rightMarginPercent >= 0) margins.rightMargin = Math.round(width * rightMarginPercent);
                if (bottomMarginPercent >= 0) margins.bottomMargin = Math.round(height * bottomMarginPercent);
                if (startMarginPercent >= 0) margins.setMarginStart(Math.round(width * startMarginPercent));
                if (endMarginPercent >= 0) margins.setMarginEnd(Math.round(width * endMarginPercent));
            }
        }

        public void restoreLayoutParams(ViewGroup.LayoutParams params) {
            if (original == null) {
                return;
            }
            params.width = original[0];
            params.height = original[1];
            if (original.length > 2 && params instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
                margins.leftMargin = original[2];
                margins.topMargin = original[3];
                margins.rightMargin = original[4];
                margins.bottomMargin = original[5];
                margins.setMarginStart(original[6]);
                margins.setMarginEnd(original[7]);
            }
            original = null;
        }
    }
}
