package app.catsnap.resources;

import com.belrelor.pet.R;

/**
 * Bitmap drawable ids of the cat snap toys, copied from R.drawable.
 */
public final class Drawables {
    public static final int sf_btn_play_catfootprint = R.drawable.sf_btn_play_catfootprint;
    public static final int sf_btn_play_laserpointer = R.drawable.sf_btn_play_laserpointer;
    public static final int sf_btn_play_yarnball = R.drawable.sf_btn_play_yarnball;
    public static final int sf_ic_touch = R.drawable.sf_ic_touch;
}
