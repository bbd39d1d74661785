/*
 * Two-page clicker screen: a pager holds a clicker page and a frequency page, and tab handlers
 * switch between them while keeping tab, label and underline selection in step. Each sound button
 * first checks the ClickerManager login state. Logged-in users hear the sound, others are sent to
 * the configured login navigator, and any exception ends in a stack trace plus a short toast. Info
 * buttons open message dialogs built from three entries each, sized with display metrics that
 * onResume refreshes. onCreate must create the sound player before the adapter, because the pages
 * use it.
 */
package com.belrelor.pet.clicker.activity;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;

import com.belrelor.pet.clicker.widget.PagingEnableViewPager;
import com.belrelor.pet.resources.DrawableRes;
import com.belrelor.pet.resources.LayoutIds;
import com.belrelor.pet.resources.StringIds;
import com.belrelor.pet.resources.ViewIds;
import com.belrelor.pet.clicker.dialog.MessageDialog;
import com.belrelor.pet.clicker.listener.ClickerManager;
import com.belrelor.pet.clicker.listener.LoginNavigator;
import com.belrelor.pet.clicker.listener.SoundPlayer;
import com.belrelor.pet.clicker.message.DialogData;

import java.util.ArrayList;
import java.util.List;

public class ClickerMainActivity extends AppCompatActivity {

    /**
     * Pages change through setCurrentItem in the tab handlers.
     */
    private PagingEnableViewPager viewPager;

    private SoundPlayer soundPlayer;

    /**
     * Set in onResume, so it is null until the first resume and then reflects the display at the
     * latest resume.
     */
    private DisplayMetrics displayMetrics;

    /**
     * True only when both pixel dimensions are within the limits: 720x1600 gives true, 1080x2400
     * false, and 840x2000 false because the height exceeds 1834. It reads the current resource
     * metrics, so orientation matters: in landscape, 1600x720 fails on width.
     */
    public static boolean isCoverDisplayFold(Context context) {
        int width = context.getResources().getDisplayMetrics().widthPixels;
        int height = context.getResources().getDisplayMetrics().heightPixels;
        return (width <= 840 && height <= 1834);
    }

    /**
     * applyDimension multiplies dp by the display density and the cast truncates: 91 dp at density
     * 2.625 is 238.875, returned as 238.
     */
    public int dpToPixel(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /**
     * Public with a single View parameter, the form that layout onClick attributes require.
     */
    public void onClickBack(View view) {
        onBackPressed();
    }

    /**
     * Builds three entries, each with a title, message and icon, in display order and shows them
     * in one dialog that uses the current metrics.
     */
    public void onClickClickerInfo(View view) {
        List<DialogData> messageList = new ArrayList<>();
        DialogData data = new DialogData();
        data.setTitle(getString(StringIds.mh_dialog_message_title_01));
        data.setMessage(getString(StringIds.mh_dialog_message_01));
        data.setResourceId(DrawableRes.mh_ic_qmark);
        messageList.add(data);

        data = new DialogData();
        data.setTitle(getString(StringIds.mh_dialog_message_title_02));
        data.setMessage(getString(StringIds.mh_dialog_message_02));
        data.setResourceId(DrawableRes.mh_ic_effect);
        messageList.add(data);

        data = new DialogData();
        data.setTitle(getString(StringIds.mh_dialog_message_title_03));
        data.setMessage(getString(StringIds.mh_dialog_message_03));
        data.setResourceId(DrawableRes.mh_ic_warning);
        messageList.add(data);

        MessageDialog messageDialog = new MessageDialog(this, getString(StringIds.mh_dialog_title_01), messageList, displayMetrics);
        messageDialog.show();
    }

    /**
     * Same structure as the clicker info dialog, with the frequency titles, messages and icons.
     */
    public void onClickFrequencyInfo(View view) {
        List<DialogData> messageList = new ArrayList<>();
        DialogData data = new DialogData();
        data.setTitle(getString(StringIds.mh_dialog_message_title_04));
        data.setMessage(getString(StringIds.mh_dialog_message_04));
        data.setResourceId(DrawableRes.mh_ic_principle);
        messageList.add(data);

        data = new DialogData();
        data.setTitle(getString(StringIds.mh_dialog_message_title_05));
        data.setMessage(getString(StringIds.mh_dialog_message_05));
        data.setResourceId(DrawableRes.mh_ic_effect);
        messageList.add(data);

        data = new DialogData();
        data.setTitle(getString(StringIds.mh_dialog_message_title_06));
        data.setMessage(getString(StringIds.mh_dialog_message_06));
        data.setResourceId(DrawableRes.mh_ic_warning);
        messageList.add(data);

        MessageDialog messageDialog = new MessageDialog(this, getString(StringIds.mh_dialog_title_02), messageList, displayMetrics);
        messageDialog.show();
    }

    public void onClickTabClicker(View view) {
        // A tap on the already selected tab returns before any view or page changes.
        if (view.isSelected()) {
            return;
        }

        findViewById(ViewIds.tabClicker).setSelected(true);
        findViewById(ViewIds.tvClicker).setSelected(true);
        findViewById(ViewIds.vLineClicker).setVisibility(View.VISIBLE);

        findViewById(ViewIds.tabFrequency).setSelected(false);
        findViewById(ViewIds.tvFrequency).setSelected(false);
        findViewById(ViewIds.vLineFrequency).setVisibility(View.GONE);

        // false switches pages without a scroll animation.
        viewPager.setCurrentItem(0, false);
    }

    public void onClickTabFrequency(View view) {
        if (view.isSelected()) {
            return;
        }

        findViewById(ViewIds.tabClicker).setSelected(false);
        findViewById(ViewIds.tvClicker).setSelected(false);
        findViewById(ViewIds.vLineClicker).setVisibility(View.GONE);

        findViewById(ViewIds.tabFrequency).setSelected(true);
        findViewById(ViewIds.tvFrequency).setSelected(true);
        findViewById(ViewIds.vLineFrequency).setVisibility(View.VISIBLE);

        viewPager.setCurrentItem(1, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.mh_activity_main);

        // Created before the adapter because the listeners on both pages call it.
        soundPlayer = new SoundPlayer(this);

        viewPager = (PagingEnableViewPager) findViewById(ViewIds.viewPager);
        viewPager.setPagingDisabled();

        // Marks the clicker tab selected to match the pager's starting page 0; the frequency tab
        // keeps its layout state.
        findViewById(ViewIds.tabClicker).setSelected(true);
        findViewById(ViewIds.tvClicker).setSelected(true);

        viewPager.setAdapter(new ClickerPagerAdapter(this));

    }

    @Override
    protected void onResume() {
        super.onResume();

        displayMetrics = new DisplayMetrics();
        // getMetrics fills a new object from the default display on every resume, so dialogs
        // opened later use current values; the density is also printed to standard output.
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        System.out.println("metrics.densityDpi = " + displayMetrics.densityDpi);
    }

    /**
     * Divides by densityDpi/160 and truncates: 238 px at 420 dpi is 238/2.625 = 90.67, returned as
     * 90, so a round trip through dpToPixel can lose one.
     */
    public int pixelToDp(int px) {
        int dp = (int) (px / (getResources().getDisplayMetrics().densityDpi / 160f));
        return dp;
    }

    /**
     * A touch-up resource of 0 means no release sound: the down sound is stopped when the finger
     * lifts.
     */
    public void setTouchSound(View view, int touchDownResource) {
        setTouchSound(view, touchDownResource, 0);
    }

    public void setTouchSound(View view, final int touchDownResource, final int touchUpResource) {
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                try {
                    // Login is checked on every event, so a change of state applies from the next
                    // touch.
                    if (ClickerManager.getInstance().getConfiguration().isLogin()) {
                        switch (event.getAction()) {
                            case MotionEvent.ACTION_DOWN:
                                // The second argument is true only when no release sound is set.
                                soundPlayer.playResource(touchDownResource, touchUpResource == 0);
                                break;

                            case MotionEvent.ACTION_CANCEL:
                            case MotionEvent.ACTION_UP:
                                // CANCEL is handled like UP, so the down sound is replaced or
                                // stopped when the gesture is interrupted as well as when it ends.
                                if (touchUpResource > 0) {
                                    soundPlayer.playResource(touchUpResource);
                                } else {
                                    soundPlayer.stopResource();
                                }
                                break;


                        }
                    } else {
                        // Logged-out users trigger the login screen once per gesture, on DOWN
                        // only; a null navigator is ignored.
                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            LoginNavigator navigator = ClickerManager.getInstance().getConfiguration().getClickerListener();
                            if (navigator != null) {
                                navigator.showLoginActivity();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(ClickerMainActivity.this, "일시적인 에러, 다시 시작해 주세요", Toast.LENGTH_SHORT).show();
                }
                // Not consuming the event leaves the view's normal press and click handling
                // running.
                return false;
            }
        });
    }

    /**
     * Supplies exactly two pages and returns each inflated view as its own key, which
     * isViewFromObject compares by identity and destroyItem removes.
     */
    public class ClickerPagerAdapter extends PagerAdapter {
        private Context context;

        public ClickerPagerAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = View.inflate(context, LayoutIds.mh_page_clicker_tab, null);
            switch (position) {
                case 0:
                    view = View.inflate(context, LayoutIds.mh_page_clicker_tab, null);
                    // The clicker button responds on click, not on touch, and plays
                    // SOUND_CLICKER_DOWN with false as the second argument.
                    view.findViewById(ViewIds.clickerButton).setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            try {
                                if (ClickerManager.getInstance().getConfiguration().isLogin()) {
                                    soundPlayer.playResource(SoundPlayer.SOUND_CLICKER_DOWN, false);
                                } else {
                                    LoginNavigator navigator = ClickerManager.getInstance().getConfiguration().getClickerListener();
                                    if (navigator != null) {
                                        navigator.showLoginActivity();
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                Toast.makeText(ClickerMainActivity.this, "일시적인 에러, 다시 시작해 주세요", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                    break;

                case 1:
                    view = View.inflate(context, LayoutIds.mh_page_frequency_tab, null);
                    // All five frequency buttons use the one-argument form, so each one stops its
                    // sound on release.
                    ClickerMainActivity.this.setTouchSound(view.findViewById(ViewIds.khz8), SoundPlayer.SOUND_KHZ_8);
                    ClickerMainActivity.this.setTouchSound(view.findViewById(ViewIds.khz10), SoundPlayer.SOUND_KHZ_10);
                    ClickerMainActivity.this.setTouchSound(view.findViewById(ViewIds.khz12), SoundPlayer.SOUND_KHZ_12);
                    ClickerMainActivity.this.setTouchSound(view.findViewById(ViewIds.khz14), SoundPlayer.SOUND_KHZ_14);
                    ClickerMainActivity.this.setTouchSound(view.findViewById(ViewIds.khz16), SoundPlayer.SOUND_KHZ_16);

                    if (isCoverDisplayFold(context)) {
                        LinearLayout.LayoutParams params;

                        LinearLayout ll_khz1 = view.findViewById(ViewIds.ll_khz1);
                        params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        // These margins are raw pixels, not dp, so their physical size varies with
                        // screen density.
                        params.setMarginStart(35);
                        params.gravity = Gravity.CENTER;
                        ll_khz1.setLayoutParams(params);

                        LinearLayout ll_khz2 = view.findViewById(ViewIds.ll_khz2);
                        params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        params.setMargins(50, 20, 0, 0);
                        params.gravity = Gravity.CENTER;
                        ll_khz2.setLayoutParams(params);


                        FrameLayout khz10 = view.findViewById(ViewIds.khz10);
                        // One params object, 91 dp square with a 4 dp start margin, is shared by
                        // khz10, khz12 and khz16. Changing it later changes all three, while khz8
                        // and khz14 keep their layout sizes.
                        params = new LinearLayout.LayoutParams(dpToPixel(91), dpToPixel(91));
                        params.setMarginStart(dpToPixel(4));
                        khz10.setLayoutParams(params);

                        FrameLayout khz12 = view.findViewById(ViewIds.khz12);
                        khz12.setLayoutParams(params);

                        FrameLayout khz16 = view.findViewById(ViewIds.khz16);
                        khz16.setLayoutParams(params);
                    }
                    break;
            }

            // The page is added to the container before being returned, as PagerAdapter expects,
            // and destroyItem removes that same view.
            container.addView(view);
            return view;
        }
    }

}
