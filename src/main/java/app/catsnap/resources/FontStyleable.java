package app.catsnap.resources;

import com.belrelor.pet.R;

/**
 * The font attribute of the cat snap text views, copied from R.styleable.
 */
public final class FontStyleable {
    public static final int[] FontView = R.styleable.FontView;
    public static final int FontView_net_alralia_catsnap_font = R.styleable.FontView_net_alralia_catsnap_font;
}
