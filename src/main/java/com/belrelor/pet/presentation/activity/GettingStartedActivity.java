/*
 * Runs a tutorial pager that advances itself every five seconds until the user touches the screen.
 * A dot indicator tracks the page, and a start button appears on the last page. onCreate first
 * reads whether this is the first visit after login, which decides whether the back control or the
 * right-side close control is shown. It then wires the pager adapter, the indicator, the page
 * listener and auto-scroll in that order. The skip, next, start and right controls all route
 * clicks through one onClick switch, and a static field holds the live instance while it exists.
 */
package com.belrelor.pet.presentation.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import com.adobe.mobile.Config;
import com.belrelor.pet.R;
import com.belrelor.pet.presentation.adapter.TitlePagerAdapter;
import com.belrelor.pet.presentation.component.DotIndicator;

public class GettingStartedActivity extends AppCompatActivity implements View.OnClickListener{
    private ViewPager viewPager;
    private TitlePagerAdapter pagerAdapter;
    private DotIndicator dotIndicator;
    private LinearLayout dotContainer;
    private ImageView leftIcon;
    private View rightButton;
    private ImageView rightIcon;
    private LinearLayout tutorialMenu;
    private Button startButton;
    private View leftButton;
    public static Activity activity;
    /**
     * Request code matched in onActivityResult.
     */
    public static final int FLAG_LOGIN = 11;
    private RequestOptions glideOptions;
    private boolean firstLogin = false;

    public void AddOnPgeChange(){
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                dotIndicator.selectDot(position);

                // The last page swaps the tutorial menu for the start button. With an adapter
                // count of 4, positions 0 to 2 show the menu and position 3 shows the button, and
                // paging back restores the menu.
                if(viewPager.getCurrentItem() >= viewPager.getAdapter().getCount()-1) {
                    tutorialMenu.setVisibility(View.GONE);
                    startButton.setVisibility(View.VISIBLE);
                }
                else {
                    tutorialMenu.setVisibility(View.VISIBLE);
                    startButton.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public void Indicator(){
        // Four dots are built with the first selected, matching the pager's starting page 0.
        dotIndicator.createDotPanel(dotContainer, 4);
        dotIndicator.selectDot(0);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Any touch stops the automatic page scrolling
        viewPager.setTag(true);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for FLAG_LOGIN is handled. It hands RESULT_OK on to this
        // activity's caller and closes the tutorial, and other results are ignored.
        if (Activity.RESULT_OK == resultCode && requestCode == FLAG_LOGIN) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_next: {
                int count = viewPager.getAdapter().getCount();
                if (viewPager.getCurrentItem()-1 < count) {
                    viewPager.setCurrentItem(viewPager.getCurrentItem()+1);
                }
                break;
            }

            case R.id.bt_skip:
                finish();
                break;

            case R.id.v_right:
                // The right control is shown and given this listener only when firstLogin is set,
                // and its click closes the screen only in that case.
                if(firstLogin){
                    finish();
                }

                break;
            case R.id.bt_start_login_popup:
                finish();
                break;

            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.getting_started_main);

        if (getIntent() != null) {
            // firstLogin stays false when the extra is missing. It is read before the views are
            // set up because it decides which corner controls appear.
            firstLogin = getIntent().getBooleanExtra("isFirstLogin", false);
        }

        // FLAG_SECURE keeps the window content out of screenshots and off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        activity = this;
        pagerAdapter = new TitlePagerAdapter(getLayoutInflater());
        dotIndicator = new DotIndicator(getApplicationContext());
        viewPager = findViewById(R.id.vp_tutorial);
        dotContainer = (LinearLayout) findViewById(R.id.ll_gsp);
        leftIcon = (ImageView) findViewById(R.id.iv_left);
        rightButton = findViewById(R.id.v_right);
        rightIcon = (ImageView) findViewById(R.id.iv_right);
        tutorialMenu = (LinearLayout) findViewById(R.id.ll_tutorial_menu);
        leftButton = findViewById(R.id.v_left);
        glideOptions = new RequestOptions().fitCenter();

        //  튜토리얼 화면을 로그인 후 처음 진입시 백버튼 숨김 처리
        if (firstLogin) {
            leftIcon.setVisibility(View.GONE);
            leftButton.setVisibility(View.GONE);
        } else {
            leftIcon.setVisibility(View.VISIBLE);
            // The back icon is loaded through Glide using the fitCenter options built above.
            Glide.with(this).load(Integer.valueOf(R.drawable.btn_back))
                    .apply(glideOptions).into(leftIcon);

            leftButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });
        }

        if (firstLogin) {
            rightIcon.setVisibility(View.VISIBLE);
            rightButton.setVisibility(View.VISIBLE);
            rightButton.setOnClickListener(this);
        }

        findViewById(R.id.bt_skip).setOnClickListener(this);
        findViewById(R.id.bt_next).setOnClickListener(this);

        startButton = (Button) findViewById(R.id.bt_start_login_popup);
        startButton.setOnClickListener(this);

        viewPager.getCurrentItem();

        // The adapter is set before the page listener and auto-scroll are attached, because both
        // read getAdapter().getCount() and a null adapter there would throw.
        viewPager.setAdapter(pagerAdapter);
        Indicator();
        AddOnPgeChange();
        startAutoScroll();
    }

    @Override
    protected void onPause() {
        super.onPause();
        Config.pauseCollectingLifecycleData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Adobe lifecycle collection runs here and is paused in onPause, so it counts only while
        // this screen is in the foreground.
        Config.collectLifecycleData(this);
    }

    @Override
    protected void onDestroy() {
        // Cleared only when the field still points at this instance, so destroying an older
        // instance does not clear a newer one.
        if (activity == this) {
            activity = null;
        }
        super.onDestroy();
    }

    // Moves to the next page every 5 seconds until the user touches the screen
    private void startAutoScroll() {
        viewPager.postDelayed(new Runnable() {
            @Override
            public void run() {
                int count = viewPager.getAdapter().getCount();
                // The touch flag is the pager's tag, null until dispatchTouchEvent sets it. After
                // that, pages stop advancing, though the runnable still reschedules itself every
                // five seconds.
                Object hasTouch = viewPager.getTag();

                if (viewPager.getCurrentItem()-1 < count && hasTouch == null) {
                    viewPager.setCurrentItem(viewPager.getCurrentItem()+1);
                }
                startAutoScroll();
            }
        }, 5000L);
    }
}
