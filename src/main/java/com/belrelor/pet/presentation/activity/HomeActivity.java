/*
 * Drives the home screen: the pet's frame animation and message bubble, arrow-based pet switching,
 * a notice-board flipper, event and push badges, login-dependent buttons, and four bottom tabs
 * coded 11 to 14 that each swap in a bar of four menu buttons. PetHomePresenter loads the data and
 * answers through the HomeView methods here, some of which ask it for the next step. Selecting a
 * tab plays a colour shutter, a Lottie background segment and a drop-and-rise of the menu buttons,
 * finished by TabShowListener and TabSelectCallback. Each menu button's tag is a string resource
 * id that labels it and picks its action in openMenu.
 */
package com.belrelor.pet.presentation.activity;

import android.animation.Animator;
import android.appwidget.AppWidgetManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.AdapterViewFlipper;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

import app.core.CatSnapManager;
import com.adobe.mobile.Analytics;
import com.adobe.mobile.Config;
import com.airbnb.lottie.LottieAnimationView;
import com.belrelor.pet.PetApplication;
import com.belrelor.pet.R;
import com.belrelor.pet.feature.module.CatSnapModule;
import com.belrelor.pet.feature.module.ClickerModule;
import com.belrelor.pet.feature.module.FeatureModule;
import com.belrelor.pet.feature.module.PlayerModule;
import com.belrelor.pet.api.request.ActionLogger;
import com.belrelor.pet.api.request.HomeRequests;
import com.belrelor.pet.api.request.PetApi;
import com.belrelor.pet.api.request.PushRepository;
import com.belrelor.pet.api.request.ResultCallback;
import com.belrelor.pet.api.request.UserSession;
import com.belrelor.pet.clicker.activity.ClickerMainActivity;
import com.belrelor.pet.domain.entity.ElecBoard;
import com.belrelor.pet.domain.entity.FileInfo;
import com.belrelor.pet.domain.entity.Message;
import com.belrelor.pet.domain.entity.PetInfo;
import com.belrelor.pet.domain.entity.PmsMessage;
import com.belrelor.pet.domain.entity.UserInfo;
import com.belrelor.pet.domain.entity.WatermarkInfo;
import com.belrelor.pet.domain.entity.response.ApiResponse;
import com.belrelor.pet.domain.entity.response.LoginPopupResponse;
import com.belrelor.pet.domain.entity.response.NewEvent;
import com.belrelor.pet.domain.entity.response.PmsMessageResponse;
import com.belrelor.pet.clicker.listener.ClickerManager;
import com.belrelor.pet.presenter.PetHomePresenter;
import com.belrelor.pet.view.HomeView;
import com.belrelor.pet.player.manager.PlayerConfigManager;
import com.belrelor.pet.player.manager.PlayerControlManager;
import com.belrelor.pet.presentation.component.CloseAdDialog;
import com.belrelor.pet.presentation.component.ElecBoardAdapter;
import com.belrelor.pet.presentation.component.LoginAdDialog;
import com.belrelor.pet.util.CommonUtil;
import com.belrelor.pet.util.DateUtil2;
import com.belrelor.pet.util.DeepLinkHandler;
import com.belrelor.pet.util.DensityUtil;
import com.belrelor.pet.util.Logs2;
import com.belrelor.pet.util.SingleEntryMaps;
import com.belrelor.pet.util.animation.FrameAnimation;
import com.belrelor.pet.util.preference.AppPreferences;
import com.tms.sdk.common.util.CLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import vn.soltarix.mediapicker.utils.Utils;

public class HomeActivity extends BaseActivity2 implements HomeView, View.OnClickListener, DialogInterface.OnShowListener, DialogInterface.OnDismissListener, ElecBoardAdapter.OnElecBoardClickListener {
    /**
     * Extra key for the widget type code read in onCreate: "C", "M", "T" and "E" each open a
     * different screen on top of home, and any other value opens only home.
     */
    public static final String INTENT_WIDGET_TYPE = "widgetType";

    private static final String TAG = HomeActivity.class.getSimpleName();

    /**
     * Glide request manager bound to this activity, used for the profile image.
     */
    private RequestManager imageManager;

    private PetHomePresenter homePresenter;

    /**
     * Launcher for the music player; it is initialised again before each player start from
     * requestPlayMusic and after each home info update.
     */
    private FeatureModule playerLauncher;

    /**
     * Registered with PlayerControlManager as a player change listener and also used to record
     * action logs such as LOG003 and LOG007.
     */
    private ActionLogger actionLogger;
    /**
     * Number of the latest unseen event as text, saved as seen when the event button is tapped;
     * empty means none has been reported.
     */
    private String newEventNo = "";

    private View eventNotifyView;
    private ImageView myProfileImage;
    private ImageView alarmIcon;
    private ImageView alarmNotifyIcon;
    private View alarmButton;
    private ImageView frameImage;
    private TextView bubbleText;
    private View bubbleView;
    private View arrowLeftView;
    private View arrowLeftIcon;
    private View arrowRightView;
    private View arrowRightIcon;

    private AdapterViewFlipper displayFlipper;
    private ElecBoardAdapter displayAdapter;
    private ImageView displayCloseButton;
    private View displayBar;
    
    private View communityLinkView;
    private View detailLinkView;

    private View tabIcon1;
    private View tabIcon2;
    private View tabIcon3;
    private View tabIcon4;
    private TextView tabLabel1;
    private TextView tabLabel2;
    private TextView tabLabel3;
    private TextView tabLabel4;

    /**
     * Last bubble message from updateMessage; its call URL is followed when the bubble is tapped,
     * and it stays null until the presenter supplies one.
     */
    private Message message;

    private TextView nameText;
    private TextView descText;
    private View pencilButton;
    private View bookButton;

    private ViewGroup tabbarButtons;
    private ViewGroup bottomButton1;
    private ViewGroup bottomButton2;
    private ViewGroup bottomButton3;
    private ViewGroup bottomButton4;
    private ViewGroup tabButton1;
    private ViewGroup tabButton2;
    private ViewGroup tabButton3;
    private ViewGroup tabButton4;

    /**
     * Tab number 1 to 4 from the "tab" extra, or -1 when absent; other values are ignored, and
     * only -1 lets the login popup check run.
     */
    private int tabFromIntent = -1;

    /**
     * True until the first selectTab call, which plays only the shutter and background and skips
     * the button drop-and-rise.
     */
    private boolean firstTabSelection = true;
    /**
     * Set when an arrow is tapped and cleared by switchPet once the switch finishes or fails, so
     * arrow taps during a switch are ignored.
     */
    private boolean pageChanging = false;

    /**
     * Pet shown on the home screen; taken from HomeRequests.getRepPetInfo() when the pet list
     * arrives and moved one step at a time by switchPet.
     */
    private PetInfo currentPet;

    /**
     * Builds an intent for this screen carrying a widget type code for onCreate to act on.
     */
    public static Intent createIntent(Context context, String widgetType) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtra(INTENT_WIDGET_TYPE, widgetType);
        return intent;
    }

    @Override
    public void onBackPressed() {
        // When launched from another app the flag is cleared and the screen finishes without the
        // close dialog.
        if (AppPreferences.isFromOtherApp()) {
            AppPreferences.setIsFromOtherApp(false);
            finish();
        } else {
            // Otherwise only the close dialog's button finishes the activity, clearing
            // PetApplication.isRunning first.
            new CloseAdDialog
                    .CloseAdBuilder(this)
                    .setItemButton(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            PetApplication.isRunning = false;
                            finish();
                        }
                    })
                    .setActivity(this)
                    .show();
        }
    }

    /**
     * Created in onCreate and cancelled in onDestroy.
     */
    private Timer timer;

    /**
     * Listener attached to the Lottie background now playing; kept so selectTab can detach it from
     * all four views before attaching a new one.
     */
    private Animator.AnimatorListener animListener;

    /**
     * One Lottie background per bottom tab, in the order of codes 11 to 14; the selected tab's
     * view is brought to the front.
     */
    private LottieAnimationView backgroundAnim1;
    private LottieAnimationView backgroundAnim2;
    private LottieAnimationView backgroundAnim3;
    private LottieAnimationView backgroundAnim4;

    /**
     * Devices whose smallest width is at least 600 dp count as tablets, which get Lottie
     * backgrounds scaled to 0.4.
     */
    private boolean isTablet() {
        return getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    /**
     * Shows the unread-push dot when any pushed message has read flag "N". For a logged-in user
     * the list is fetched asynchronously and the visibility is set through runOnUiThread; for a
     * logged-out user the dot is hidden at once. Example: read flags N, Y, N count 2, so the dot
     * shows.
     */
    private void updatePushBadge() {

        if (isLogin()) {

            new PushRepository().getPushList(this, new ResultCallback<PmsMessageResponse>() {
                @Override
                public void onResult(PmsMessageResponse object) {
                    int cnt = 0;
                    for( PmsMessage message : object.getData().getMessageList()) {
                        if( "N".equals(message.getReadYn()) ) {
                            cnt++;
                        }
                    }

                    if( cnt > 0 ) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                alarmNotifyIcon.setVisibility(View.VISIBLE);
                            }
                        });
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                alarmNotifyIcon.setVisibility(View.GONE);
                            }
                        });

                    }
                }
            });
        } else {
            alarmNotifyIcon.setVisibility(View.GONE);
        }

    }

    /**
     * Shows the alarm, pencil and book controls only to logged-in users, then picks the profile
     * image: the user's picture cropped to a circle when logged in with a non-empty image URL, the
     * default profile button when logged in without one, and the login button when logged out.
     */
    private void updateLoginViews() {
        if (isLogin()) {
            alarmButton.setVisibility(View.VISIBLE);
            alarmIcon.setVisibility(View.VISIBLE);
            pencilButton.setVisibility(View.VISIBLE);
            bookButton.setVisibility(View.VISIBLE);
            findViewById(R.id.iv_pencil).setVisibility(View.VISIBLE);
            findViewById(R.id.iv_book).setVisibility(View.VISIBLE);
        } else {
            alarmButton.setVisibility(View.GONE);
            alarmIcon.setVisibility(View.GONE);
            pencilButton.setVisibility(View.GONE);
            bookButton.setVisibility(View.GONE);
            findViewById(R.id.iv_pencil).setVisibility(View.GONE);
            findViewById(R.id.iv_book).setVisibility(View.GONE);
        }
        UserInfo userInfo = UserSession.getInstance().getUserInfo();

        // Image loads are skipped once the activity is finishing; the visibility changes above
        // still apply.
        if (isFinishing()) {
            return;
        }
        // Login, user info, member info and a non-empty image URL are all needed before the remote
        // picture is loaded.
        if ( isLogin() && userInfo != null && userInfo.getMemberInfo() != null && userInfo.getMemberInfo().getUserImageUrl() != null && !"".equals(userInfo.getMemberInfo().getUserImageUrl())) {
            // 등록 되어있을 경우
            if (userInfo.getMemberInfo() != null) {
                // The default button is loaded first so it shows until the remote picture, with
                // its own placeholder, replaces it.
                imageManager.load(R.drawable.btn_main_profile).into(myProfileImage);
                imageManager.load(userInfo.getMemberInfo().getUserImageUrl())
                        .apply(new RequestOptions().placeholder(R.drawable.ic_profile))
                        .apply(RequestOptions.circleCropTransform())
                        .into(myProfileImage);
            } else {
                imageManager.load(R.drawable.btn_main_profile).into(myProfileImage);
            }
        } else if( isLogin() ) {
            imageManager.load(R.drawable.btn_main_profile).into(myProfileImage);

        } else {
            imageManager.load(R.drawable.btn_main_login).into(myProfileImage);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 10 comes from requestRegisterPetInfo; other codes, including 20 from the pet
        // management screen, go to the superclass.
        switch (requestCode) {
            case 10:
                onMyPetResult(resultCode, data);
                break;

            default:
                super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.v_arrow_left: {
                // The flag blocks further arrow taps until switchPet clears it.
                if( !pageChanging ) {
                    pageChanging = true;

                    this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Offset 0 moves to the previous pet and 1 to the next.
                            switchPet(0);
                        }
                    });
                }
                break;
            }
            case R.id.v_arrow_right: {
                if( !pageChanging ) {
                    pageChanging = true;

                    this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            switchPet(1);
                        }
                    });
                }
                break;
            }
            case R.id.iv_frame:
                homePresenter.onClickedFrame();
                break;
            case R.id.tv_bubble:
                // Logged-out users get the login popup instead of the message link.
                if (isLogin()) {
                    handleMessageClick();
                } else {
                    popupLoginActivity();
                }
                break;
            case R.id.tv_desc:
                homePresenter.onClickDesc();
                break;
            case R.id.vg_btn_bottom_01:
                // The four bottom buttons map to tab codes 11 to 14.
                selectTab(11);
                break;
            case R.id.vg_btn_bottom_02:
                selectTab(12);
                break;
            case R.id.vg_btn_bottom_03:
                selectTab(13);
                break;
            case R.id.vg_btn_bottom_04:
                selectTab(14);
                break;
            case R.id.v_pencil:
                Intent intent = new Intent(this, PetManagementActivity.class);
                // Position of the current pet in petList, 0 when it is not found.
                intent.putExtra("PET_IDX", findPetIndex(currentPet, petList));
                startActivityForResult(intent, 20);
                break;
            case R.id.v_book:
                // While the description still shows the birthday prompt, the book opens pet
                // management instead of the calendar.
                if (descText.getText().toString().equals(getString(R.string.when_did_i_born))) {
                    intent = new Intent(this, PetManagementActivity.class);
                    intent.putExtra("PET_IDX", findPetIndex(currentPet, petList));
                    startActivityForResult(intent, 20);
                } else {
                    startActivity(new Intent(this, CalendarActivity.class));
                }
                break;
            case R.id.v_more:
                if (Utils.isDoubleClickEvent()) {
                    startActivity(new Intent(this, MoreActivity.class));
                    overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_right);
                }
                break;
            case R.id.v_event:
                // Saving the event number here makes onUpdateNewEvent hide the dot until a
                // different event number arrives.
                if( !TextUtils.isEmpty(newEventNo) ) {
                    AppPreferences.setNewEventNo(newEventNo);
                }
                startActivity(new Intent(this, EventActivity.class));
                break;
            case R.id.v_alarm:
                startActivity(new Intent(this, AlarmActivity.class));
                // The dot is hidden at once and recomputed the next time updatePushBadge runs.
                alarmNotifyIcon.setVisibility(View.GONE);
                break;
            case R.id.display_close_btn:
                // Nothing in this class shows the bar again once it is closed.
                displayBar.setVisibility(View.GONE);
                break;
            case R.id.v_community_link:
                openMenu(R.string.talkbox);
                break;
            case R.id.vg_btn_tabbar_01:
            case R.id.vg_btn_tabbar_02:
            case R.id.vg_btn_tabbar_03:
            case R.id.vg_btn_tabbar_04:
                // The tag is the string resource id set by applyTabbarResources, which openMenu
                // uses as the menu key.
                openMenu((int)view.getTag());
                break;
            case R.id.v_my_profile:
                if (isLogin()) {
                    startActivity(new Intent(this, MyHomeRenewalActivity.class));
                } else {
                    popupLoginActivity();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Reads the launch extras, binds every view and listener, places the shutters, sets up tab
        // 11, then asks the presenter for pet and home data; widget launches open their target
        // screen on top of home.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_main);

        Analytics.trackState("Pet|메인", SingleEntryMaps.getSingleMap("memNo", UserSession.getInstance().getMemNo()));
        imageManager = Glide.with(this);

        if (getIntent() != null) {
            tabFromIntent = getIntent().getIntExtra("tab", -1);
            // Broadcasts an app widget update request; the same broadcast goes out again later in
            // onCreate and after each home info update.
            Intent intent = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
            sendBroadcast(intent);

            String widgetType = getIntent().getStringExtra(INTENT_WIDGET_TYPE);
            // Widget type codes: "C" opens the clicker game, "M" starts the music box player, "T"
            // the community and "E" the event list.
            if( "C".equals(widgetType) ) {
                startActivity( new Intent(this, ClickerMainActivity.class) );
            } else if( "M".equals(widgetType) ) {
                playerLauncher = new PlayerModule();

                actionLogger = new ActionLogger();
                PlayerControlManager.getInstance().addPlayerChangeListener(actionLogger);

                if( !isFinishing() ) {
                    // The player is started only when the activity is not already finishing.
                    playerLauncher.init(this);
                    PlayerConfigManager.getInstance().startPlayerMain(this, PlayerConfigManager.ENTER_TYPE_MUSICBOX);
                }
            } else if( "T".equals(widgetType) ) {
                startActivity( NewCommunityActivity.createIntent(this, "C") );
            } else if( "E".equals(widgetType) ) {
                startActivity( new Intent(this, EventActivity.class) );
            }

        } else {
            // Without a launch intent the back handling runs, which either finishes or shows the
            // close dialog.
            onBackPressed();
        }

        findViewById(R.id.vg_content);

        backgroundAnim1 = (LottieAnimationView) findViewById(R.id.animBackgroundView01);
        backgroundAnim2 = (LottieAnimationView) findViewById(R.id.animBackgroundView02);
        backgroundAnim3 = (LottieAnimationView) findViewById(R.id.animBackgroundView03);
        backgroundAnim4 = (LottieAnimationView) findViewById(R.id.animBackgroundView04);

        findViewById(R.id.v_more).setOnClickListener(this);
        findViewById(R.id.v_event).setOnClickListener(this);
        eventNotifyView = findViewById(R.id.iv_event_notify);
        myProfileImage = findViewById(R.id.iv_my_profile);
        alarmNotifyIcon = findViewById(R.id.iv_alarm_notify);
        alarmIcon = findViewById(R.id.iv_alarm);
        alarmButton = findViewById(R.id.v_alarm);
        alarmButton.setOnClickListener(this);

        frameImage = findViewById(R.id.iv_frame);
        frameImage.setOnClickListener(this);
        bubbleView = findViewById(R.id.vg_bubble);
        bubbleText = findViewById(R.id.tv_bubble);
        bubbleText.setOnClickListener(this);

        arrowLeftView = findViewById(R.id.v_arrow_left);
        arrowLeftIcon = findViewById(R.id.iv_arrow_left);
        arrowRightView = findViewById(R.id.v_arrow_right);
        arrowRightIcon = findViewById(R.id.iv_arrow_right);
        arrowLeftView.setOnClickListener(this);
        arrowRightView.setOnClickListener(this);

        displayBar = findViewById(R.id.display_bar);
        displayCloseButton = (ImageView) findViewById(R.id.display_close_btn);
        displayCloseButton.setOnClickListener(this);

        displayFlipper = (AdapterViewFlipper) findViewById(R.id.display_flipper);
        // The adapter reports item taps through onElecBoardClick; its items arrive later in
        // onUpdateElecBoard.
        displayAdapter = new ElecBoardAdapter(this);
        displayAdapter.setListener(this);
        displayFlipper.setAdapter(displayAdapter);

        displayFlipper.setInAnimation(getApplicationContext(), R.animator.display_in);
        displayFlipper.setOutAnimation(getApplicationContext(), R.animator.display_out);

        communityLinkView = findViewById(R.id.v_community_link);
        communityLinkView.setOnClickListener(this);
        detailLinkView = findViewById(R.id.v_detail_link);
        detailLinkView.setOnClickListener(this);

        nameText = (TextView) findViewById(R.id.tv_name);
        descText = (TextView) findViewById(R.id.tv_desc);
        pencilButton = findViewById(R.id.v_pencil);
        bookButton = findViewById(R.id.v_book);
        descText.setOnClickListener(this);
        pencilButton.setOnClickListener(this);
        bookButton.setOnClickListener(this);

        tabbarButtons = (ViewGroup)findViewById(R.id.v_home_tabbar_buttons);
        bottomButton1 = (ViewGroup)findViewById(R.id.vg_btn_bottom_01);
        bottomButton2 = (ViewGroup)findViewById(R.id.vg_btn_bottom_02);
        bottomButton3 = (ViewGroup)findViewById(R.id.vg_btn_bottom_03);
        bottomButton4 = (ViewGroup)findViewById(R.id.vg_btn_bottom_04);
        tabButton1 = (ViewGroup)findViewById(R.id.vg_btn_tabbar_01);
        tabButton2 = (ViewGroup)findViewById(R.id.vg_btn_tabbar_02);
        tabButton3 = (ViewGroup)findViewById(R.id.vg_btn_tabbar_03);
        tabButton4 = (ViewGroup)findViewById(R.id.vg_btn_tabbar_04);
        tabLabel1 = (TextView)findViewById(R.id.tv_btn_tabbar_01);
        tabLabel2 = (TextView)findViewById(R.id.tv_btn_tabbar_02);
        tabLabel3 = (TextView)findViewById(R.id.tv_btn_tabbar_03);
        tabLabel4 = (TextView)findViewById(R.id.tv_btn_tabbar_04);
        tabIcon1 = findViewById(R.id.iv_btn_tabbar_01);
        tabIcon2 = findViewById(R.id.iv_btn_tabbar_02);
        tabIcon3 = findViewById(R.id.iv_btn_tabbar_03);
        tabIcon4 = findViewById(R.id.iv_btn_tabbar_04);

        tabButton1.setOnClickListener(this);
        tabButton2.setOnClickListener(this);
        tabButton3.setOnClickListener(this);
        tabButton4.setOnClickListener(this);

        bottomButton1.setOnClickListener(this);
        bottomButton2.setOnClickListener(this);
        bottomButton3.setOnClickListener(this);
        bottomButton4.setOnClickListener(this);

        // Must run after the Lottie and shutter views are bound: it ends with selectTab(11), which
        // uses them and consumes the first-selection flag.
        setupShutters();

        // Index 0 of 1 hides both arrows until the pet list arrives.
        updateArrowVisibility(0,1);

        // Colours tab 11 and gives the menu buttons their icons, labels and string-id tags, which
        // tabbar clicks need before anything is tapped.
        updateTabColors(11);
        applyTabbarResources(getTabbarResourceIds(11));
        updateTabColors(11);
        applyTabbarResources(getTabbarResourceIds(11));

        timer = new Timer();

        Intent intent = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        sendBroadcast(intent);

        updateLoginViews();
        updatePushBadge();

        findViewById(R.id.v_my_profile).setOnClickListener(this);


        // The presenter answers through the HomeView methods here, so it is created only after all
        // views are bound.
        homePresenter = new PetHomePresenter(this);
        homePresenter.requestPetInfo();
        {
            homePresenter.refreshHomeInformation(this);
        }

        // The login popup check runs only when the launch intent asked for no tab.
        if (tabFromIntent == -1) {
            showLoginPopupIfNeeded();
        }

        // These instances are the ones later used by requestPlayMusic, requestPlayCatGame and
        // onUpdateHomeInfo.
        playerLauncher = new PlayerModule();
        actionLogger = new ActionLogger();
        PlayerControlManager.getInstance().addPlayerChangeListener(actionLogger);

        new CatSnapModule().init(this);

        new ClickerModule().init(this);

        // Measurement has not happened yet during onCreate, so the tabbar height is read in a
        // runnable posted to the view; until it runs, tab buttons drop by the default 300 pixels.
        tabbarButtons.post(new Runnable() {
            @Override
            public void run() {
                dismissHeight = tabbarButtons.getMeasuredHeight();
                Logs2.Logger2.d(TAG, "dismiss height : " + dismissHeight );
            }
        });

        // Tab numbers 1 to 4 from the intent map to codes 11 to 14; the first selection has
        // already happened in setupShutters, so this one plays the button animation too.
        if( tabFromIntent != -1 ) {
            switch( tabFromIntent ) {
                case 1:
                    selectTab(11);
                    break;

                case 2:
                    selectTab(12);
                    break;

                case 3:
                    selectTab(13);
                    break;

                case 4:
                    selectTab(14);
                    break;
            }
        }

    }

    /**
     * Stops the pet image's animation when it is a running AnimationDrawable; other drawables are
     * left alone.
     */
    private void pauseFrameAnimation() {
        Logs2.Logger2.v(TAG, "onPauseFrameAnimation");
        Drawable drawable = frameImage.getDrawable();
        if (drawable instanceof AnimationDrawable) {
            AnimationDrawable anim = (AnimationDrawable) drawable;
            if (anim.isRunning()) {
                Logs2.Logger2.v(TAG, " - stop");

                anim.stop();
            }
        }
    }

    /**
     * Restarts the pet image's animation when it is a stopped AnimationDrawable; other drawables
     * are left alone.
     */
    private void startFrameAnimation() {
        Logs2.Logger2.v(TAG, "onStartFrameAnimation");
        Drawable drawable = frameImage.getDrawable();
        if (drawable instanceof AnimationDrawable) {
            AnimationDrawable anim = (AnimationDrawable) drawable;
            if (!anim.isRunning()) {
                Logs2.Logger2.v(TAG, " - start");
                anim.start();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the Timer created in onCreate.
        timer.cancel();

        super.onDestroy();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        nameText.setVisibility(View.VISIBLE);
        descText.setVisibility(View.VISIBLE);
    }

    @Override
    public void onElecBoardClick(String url) {
        DeepLinkHandler.checkNativeScheme(this, url);
    }

    @Override
    protected void onPause() {
        Logs2.Logger2.v(TAG, "onPause");

        // Pauses analytics lifecycle collection, resumed in onResume, and stops the pet animation
        // while the screen is hidden.
        Config.pauseCollectingLifecycleData();
        pauseFrameAnimation();

        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();

        Logs2.Logger2.v(TAG, "onResume" + ". willBeUpdate : " + willBeUpdate);

        // A stored push URL whose path is neither "/home" nor empty goes to the deep link handler;
        // a home or empty path selects the tab given by its "tab" parameter. Example: a home URL
        // with tab=3 selects code 13, while values outside 1 to 4 change nothing.
        if( !AppPreferences.getPushCallUrl().equals("") ) {
            Uri pushUrl = Uri.parse(AppPreferences.getPushCallUrl());
            String recentPath = pushUrl.getPath();
            if( !recentPath.equals("/home") && !recentPath.equals("") ) {
                DeepLinkHandler.checkNativeScheme(this, AppPreferences.getPushCallUrl());
            } else {
                if(pushUrl.getQueryParameter("tab") != null) {
                    int targetTab = Integer.parseInt(pushUrl.getQueryParameter("tab"));
                    switch (targetTab) {
                        case 1:
                            selectTab(11);
                            break;
                        case 2:
                            selectTab(12);
                            break;
                        case 3:
                            selectTab(13);
                            break;
                        case 4:
                            selectTab(14);
                            break;
                    }
                }
            }

            Uri uri = Uri.parse(AppPreferences.getPushCallUrl());
            // Cleared before the checks below so the same URL is not handled again on the next
            // resume.
            AppPreferences.setPushCallUrl("");

            // A non-home push URL carrying fromapp=stapp also finishes this screen after its deep
            // link has been started.
            if( uri.getQueryParameter("fromapp") != null ) {
                if (uri.getQueryParameter("fromapp").equals("stapp") && !uri.getPath().equals("") && !uri.getPath().equals("/home")) {
                    finish();
                }
            }
        }

        Config.collectLifecycleData(this);
        // While a pet update is pending no animation is requested here, since onUpdateHomeInfo
        // starts the run animation; otherwise the first resume plays the run animation and later
        // ones the landing animation.
        if (!willBeUpdate) {
            if (!runAnimationPlayed) {
                runAnimationPlayed = true;
                homePresenter.requestRunFrameAnimationDrawable();
            } else {
                homePresenter.requestLandingFrameAnimationDrawable();
            }
        }

        // The board result arrives in onUpdateElecBoard, which then requests the new-event check.
        homePresenter.getElecBoard();

        // onUpdateHomeInfo clears this flag after the reload.
        if( AppPreferences.isNeedRefreshHome() ) {
            homePresenter.requestHomeInfo();
            updatePushBadge();
        }

        updateLoginViews();

        // The first-use login prompt shows once, and only to a logged-out user.
        if (!isLogin() && AppPreferences.isFirstUse()) {
            popupFirstLogin();
            AppPreferences.setAppFirstUse(false);
        }

        // Logs the time elapsed since SplashActivity recorded its timestamp.
        CLog.e(TAG, "end TimeStamp : " + (System.currentTimeMillis() - SplashActivity.mTimeStamp));
    }

    @Override
    public void onShow(DialogInterface dialog) {
        nameText.setVisibility(View.GONE);
        descText.setVisibility(View.GONE);
    }

    @Override
    public void onUpdateElecBoard(ElecBoard elecBoard) {
        // Items are replaced only when the board and its article list are both non-null; the
        // new-event request goes out either way.
        if ((null != elecBoard) && (null != elecBoard.getArticles())) {
            displayAdapter.setItems(elecBoard.getArticles());
        }

        homePresenter.getNewEvent();
    }

    @Override
    public void onUpdateHomeInfo() {
        Logs2.Logger2.v(TAG, "onUpdateHomeInfo");

        homePresenter.requestPetInfo();
        homePresenter.refreshHomeInformation(this);
        // Marks the run animation as played so the next onResume requests the landing one.
        runAnimationPlayed = true;
        homePresenter.requestRunFrameAnimationDrawable();
        startFrameAnimation();

        // The player module is initialised again with every home info update.
        playerLauncher.init(this);

        hideLoadingDialog();

        Intent intent = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        sendBroadcast(intent);

        willBeUpdate = false;
        updateLoginViews();

        AppPreferences.setNeedRefreshHome(false);

        if( isLogin() ) {
            homePresenter.requestPetList();
        } else {
            // Logged-out users see no arrows, since index 0 of 1 hides both.
            updateArrowVisibility( 0,1 );
        }
    }

    @Override
    public void onUpdateNewEvent(NewEvent newEvent) {
        if( newEvent != null && "Y".equals(""+newEvent.getNewYn()) ) {
            if( newEvent.getEventNo() == 0 || ("" + newEvent.getEventNo()).equals("" + AppPreferences.getNewEventNo()) ) {
                eventNotifyView.setVisibility(View.GONE);
            } else {
                eventNotifyView.setVisibility(View.VISIBLE);
                newEventNo = ""+newEvent.getEventNo();
            }
        } else {
            eventNotifyView.setVisibility(View.GONE);
        }
    }

    /**
     * Pets from the last onUpdatePetList, walked in order by switchPet and findPetIndex; it starts
     * empty and a null list is stored as an empty one.
     */
    private List<PetInfo> petList = new ArrayList<>();
    @Override
    public void onUpdatePetList(List<PetInfo> petList) {
        if (petList != null) {
            this.petList = petList;
        } else {
            this.petList = new ArrayList<>();
        }

        HomeRequests requests = new HomeRequests();
        currentPet = requests.getRepPetInfo();

        int index = 0;
        if( currentPet != null ) {
            int petNo = currentPet.getPetNo();

            for (int i = 0; i < this.petList.size(); i++) {
                if (petNo == this.petList.get(i).getPetNo()) {
                    index = i;
                    break;
                }
            }
        }
        updateArrowVisibility( index, this.petList.size() );
    }

    /**
     * True from a successful pet registration until onUpdateHomeInfo; while set, neither focus
     * gain nor onResume starts the pet animation.
     */
    private boolean willBeUpdate = false;
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        Logs2.Logger2.v(TAG, String.format("onWindowFocusChanged hasFocus : %b, willBeUpdate : %b", hasFocus, willBeUpdate));
        if( hasFocus && !willBeUpdate ) {
            startFrameAnimation();
        }
    }

    @Override
    public void procLoginPopupInfo(LoginPopupResponse response) {

        // The reply can arrive after the screen has gone, so a finishing or destroyed activity
        // gets no dialog, only a warning log.
        if (!HomeActivity.this.isFinishing() && !HomeActivity.this.isDestroyed()) {
            try {
                if (response != null) {

                    if (response.getData().size() > 0) {
                        String titleImg = "";
                        String detailImg = "";


                        for (FileInfo fileInfo : response.getData().get(0).getFileInfo()) {

                            if (fileInfo.getFileType().equals("T")) {
                                titleImg = fileInfo.getFilePath() + fileInfo.getFileNm();
                            } else if (fileInfo.getFileType().equals("D")) {
                                detailImg = fileInfo.getFilePath() + fileInfo.getFileNm();
                            }
                        }

                        new LoginAdDialog.Builder(this)
                                .setTitleImage(titleImg)
                                .setDetailImage(detailImg)
                                .setItemButton(response.getData().get(0).getBtnNm(), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        try {
                                            // The click log's reply is ignored and any exception
                                            // from sending it is dropped, so the link below still
                                            // opens.
                                            new PetApi().sendClickLog(String.valueOf(response.getData().get(0).getPopupNo()), "popup", new ResultCallback<ApiResponse>() {
                                                @Override
                                                public void onResult(ApiResponse object) {

                                                }
                                            });
                                        } catch (Exception e) {

                                        }

                                        String callUrl =response.getData().get(0).getCallUrl();
                                        if (callUrl != null && !callUrl.equals("")) {
                                            // Links the deep link handler does not take are opened
                                            // with ACTION_VIEW; if no app can handle them nothing
                                            // happens.
                                            if(! DeepLinkHandler.checkNativeScheme(HomeActivity.this, callUrl) ) {
                                                try {
                                                    Intent i = new Intent(Intent.ACTION_VIEW,
                                                            Uri.parse(callUrl));
                                                    startActivity(i);
                                                } catch (ActivityNotFoundException e) {

                                                }
                                            }
                                        }
                                    }
                                }).show();
                    }

                }
            } catch (NullPointerException ignored) {

            }
        } else {
            Logs2.Logger2.w(TAG, "requestPopupInfo. already destroyed");
        }
    }

    @Override
    public void requestPlayCatGame() {
        if (!isFinishing()) {
            actionLogger.setActlogInfo("LOG007", null);
            CatSnapManager.getInstance().startCatSnap(HomeActivity.this);
        }
    }

    @Override
    public void requestPlayDogGame() {
        if (!isFinishing()) {
            actionLogger.setActlogInfo("LOG005", null);
            ClickerManager.getInstance().startMainActivity(HomeActivity.this);
        }
    }

    @Override
    public void requestPlayMusic() {
        if (!isFinishing()) {
            playerLauncher.init(this);
            PlayerConfigManager.getInstance().startPlayerMain(this, PlayerConfigManager.ENTER_TYPE_MUSICBOX);
        }
    }

    @Override
    public void requestRegisterPetInfo() {
        Logs2.Logger2.v(TAG, "requestRegisterPetInfo");
        startActivityForResult(new Intent(this, MyPetActivity.class), 10);
    }

    @Override
    public WatermarkInfo requestWatermarkInfo() {
        WatermarkInfo sealInfo = new WatermarkInfo();

        Bitmap sealBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.img_capture_logo);
        int sealWidth = (int)DensityUtil.dp2Px(this, 100);
        int sealHeight = (int)DensityUtil.dp2Px(this, 43);
        int sealMargin = (int)DensityUtil.dp2Px(this, 16);

        sealInfo.setBitmap(sealBitmap);
        sealInfo.setWidth(sealWidth);
        sealInfo.setHeight(sealHeight);
        sealInfo.setMargin(sealMargin);

        return sealInfo;
    }

    @Override
    public void updateBreatheFrameAnimationDrawable(FrameAnimation anim) {
        if (anim != null) {

            bubbleView.setVisibility(View.VISIBLE);
            frameImage.setImageDrawable(anim);
            anim.start();
        }
    }

    @Override
    public void updateLandingFrameAnimationDrawable(FrameAnimation anim) {
        if (anim != null) {
            anim.setOnAnimationFinished(new FrameAnimation.OnAnimationFinishedListener() {
                @Override
                public void onAnimationFinished() {
                    homePresenter.requestBreatheFrameAnimationDrawable();
                }
            });

            frameImage.setImageDrawable(anim);
            anim.start();
        }
    }

    @Override
    public void updateMessage(Message msg) {
        message = msg;

        if (msg == null) {
            bubbleText.setText(getString(R.string.app_name));
        } else {
            String message = msg.getMsgText();
            if (!TextUtils.isEmpty(msg.getCallUrl())) {
                message += " >";
            }

            bubbleText.setText(message);
        }
    }

    @Override
    public void updatePetDesc(String desc) {
        descText.setText(desc);
    }

    @Override
    public void updatePetName(String name) {
        nameText.setText(name);
    }

    @Override
    public void updateRunFrameAnimationDrawable(FrameAnimation anim) {
        if (anim != null) {
            anim.setOnAnimationFinished(new FrameAnimation.OnAnimationFinishedListener() {
                @Override
                public void onAnimationFinished() {
                    homePresenter.requestBreatheFrameAnimationDrawable();
                }
            });

            frameImage.setImageDrawable(anim);
            anim.start();
        }
    }

    /**
     * Runs the action keyed by a menu button's string resource id: players and games start
     * directly and are tracked with Analytics, calendar, my home, walk and coupon need login and
     * otherwise show the login popup, and the three FAQ entries pass their category codes. Unknown
     * ids do nothing.
     */
    private void openMenu(int resId) {
        switch (resId) {

            case R.string.music_box:
                FeatureModule module = new PlayerModule();
                module.init(this);
                PlayerConfigManager.getInstance().startPlayerMain(this, PlayerConfigManager.ENTER_TYPE_MUSICBOX);
                Analytics.trackState("Pet|뮤직박스", SingleEntryMaps.getSingleMap("memNo", UserSession.getInstance().getMemNo()));
                break;

            case R.string.sound_box:
                module = new PlayerModule();
                module.init(this);
                PlayerConfigManager.getInstance().startPlayerMain(this, PlayerConfigManager.ENTER_TYPE_SOUNDBOX);
                Analytics.trackState("Pet|사운드박스", SingleEntryMaps.getSingleMap("memNo", UserSession.getInstance().getMemNo()));
                break;

            case R.string.play_dog:
                ActionLogger actionLogger = new ActionLogger();
                actionLogger.setActlogInfo("LOG005", null);
                ClickerManager.getInstance().startMainActivity(this);
                Analytics.trackState("Pet|강아지게임", SingleEntryMaps.getSingleMap("memNo", UserSession.getInstance().getMemNo()));
                break;

            case R.string.selfie_cat:
                actionLogger = new ActionLogger();
                actionLogger.setActlogInfo("LOG007", null);
                CatSnapManager.getInstance().startCatSnap(this);
                Analytics.trackState("Pet|고양이게임", SingleEntryMaps.getSingleMap("memNo", UserSession.getInstance().getMemNo()));
                break;

            case R.string.calendar:
                if (isLogin()) {
                    startActivity(new Intent(this, CalendarActivity.class));
                } else {
                    popupLoginActivity();
                }
                break;
            case R.string.my_home:
                if (isLogin()) {
                    startActivity(new Intent(this, MyHomeRenewalActivity.class));
                } else {
                    popupLoginActivity();
                }
                break;
            case R.string.walk_index_title:
                if (isLogin()) {
                    startActivity(new Intent(this, WalkStateActivity.class));
                } else {
                    popupLoginActivity();
                }
                break;
            case R.string.behavior_n_emotion:
                FAQActivity.startActivity(this, "3000000");
                break;
            case R.string.consultation:
                startActivity(new Intent(this, QNAFaqActivity.class));
                break;
            case R.string.disease_n_symptom:
                FAQActivity.startActivity(this, "2000000");
                break;
            case R.string.nurture_n_common_sense:
                FAQActivity.startActivity(this, "1000000");
                break;

            case R.string.stray:
                startActivity(new Intent(this, StrayActivity.class));
                break;
            case R.string.talkbox:
                Intent intent = new Intent(this, NewCommunityActivity.class);
                intent.putExtra("communityTitle", getString(R.string.community_title_1));
                intent.putExtra("communityType", "C");
                startActivity(intent);
                break;
            case R.string.daily_mission:
                startActivity(new Intent(this, DailyMissionActivity.class));
                break;

            case R.string.title_coupon:
                if (isLogin()) {
                    startActivity(new Intent(this, MyCouponActivity.class));
                } else {
                    popupLoginActivity();
                }
                break;
            case R.string.bucket_list:
                startActivity( new Intent(this, BucketListActivity.class));
                break;
        }
    }

    /**
     * Which shutter group playShutterAnimation uses next; it flips on every call so the two groups
     * alternate.
     */
    private boolean useFirstShutter = true;
    /**
     * Puts all four shutter panels in their starting pose, scaled by 2 and shifted a screen width
     * sideways and a sixth of the height up or down, sets the Lottie backgrounds' scale, then
     * shows the first shutter group and makes the first tab selection. Example: on a 1080 by 1920
     * screen, panel 1 sits at x 1080, y -320 with pivot (0, 1280), and panel 2 at x -1080, y 320
     * with pivot (1080, 640).
     */
    private void setupShutters() {
        useFirstShutter = true;

        View vgShutter1 = findViewById(R.id.vg_shutter_01);
        // Group 1 starts in front; the first playShutterAnimation then raises group 2 over it.
        vgShutter1.bringToFront();

        View vShutter1 = findViewById(R.id.v_shutter_01);
        View vShutter2 = findViewById(R.id.v_shutter_02);
        View vShutter3 = findViewById(R.id.v_shutter_03);
        View vShutter4 = findViewById(R.id.v_shutter_04);

        int screenWidth = getScreenSize()[0];
        int screenHeight = getScreenSize()[1];

        vShutter1.setTranslationX(screenWidth);
        vShutter1.setTranslationY(0-screenHeight/6);
        vShutter2.setTranslationX(0-screenWidth);
        vShutter2.setTranslationY(screenHeight/6);

        vShutter3.setTranslationX(screenWidth);
        vShutter3.setTranslationY(0-screenHeight/6);
        vShutter4.setTranslationX(0-screenWidth);
        vShutter4.setTranslationY(screenHeight/6);

        vShutter1.setPivotX(0);
        vShutter1.setPivotY((screenHeight * 2) / 3);
        vShutter2.setPivotX(screenWidth);
        vShutter2.setPivotY((screenHeight) / 3);

        vShutter3.setPivotX(0);
        vShutter3.setPivotY((screenHeight * 2) / 3);
        vShutter4.setPivotX(screenWidth);
        vShutter4.setPivotY((screenHeight) / 3);

        vShutter1.setScaleX(2f);
        vShutter1.setScaleY(2f);
        vShutter2.setScaleX(2f);
        vShutter2.setScaleY(2f);
        vShutter3.setScaleX(2f);
        vShutter3.setScaleY(2f);
        vShutter4.setScaleX(2f);
        vShutter4.setScaleY(2f);

        // With Lottie support the panels start unrotated and playShutterAnimation swings them to
        // -95 degrees; without it they already sit at -95 degrees, the pose that method sets
        // directly.
        if( CommonUtil.isPossiblaPlayLottie(getApplicationContext()) ) {

            vShutter1.setRotation(0f);
            vShutter2.setRotation(0f);
            vShutter3.setRotation(0f);
            vShutter4.setRotation(0f);

        } else {

            vShutter1.setRotation(-95f);
            vShutter2.setRotation(-95f);
            vShutter3.setRotation(-95f);
            vShutter4.setRotation(-95f);

        }

        if( CommonUtil.isPossiblaPlayLottie(getApplicationContext()) ) {

            if( isTablet() ) {
                backgroundAnim1.setScale(0.4f);
                backgroundAnim2.setScale(0.4f);
                backgroundAnim3.setScale(0.4f);
                backgroundAnim4.setScale(0.4f);
            }

        } else {

            // Without Lottie playback each background is started and jumped to its last frame, so
            // it shows as a still final image.
            backgroundAnim1.setScale(1f);
            backgroundAnim2.setScale(1f);
            backgroundAnim3.setScale(1f);
            backgroundAnim4.setScale(1f);

            backgroundAnim1.playAnimation();
            backgroundAnim2.playAnimation();
            backgroundAnim3.playAnimation();
            backgroundAnim4.playAnimation();

            backgroundAnim1.setProgress(1f);
            backgroundAnim2.setProgress(1f);
            backgroundAnim3.setProgress(1f);
            backgroundAnim4.setProgress(1f);
        }

        vgShutter1.setVisibility(View.VISIBLE);

        // This first selectTab call only colours tab 11 and plays its shutter and background, with
        // no button animation.
        selectTab(11);
    }

    /**
     * How far, in pixels, tab buttons drop to leave view; replaced by the tabbar's measured height
     * after layout.
     */
    private int dismissHeight = 300;
    /**
     * False until the run animation has been requested once; after that onResume requests the
     * landing animation.
     */
    private boolean runAnimationPlayed = false;
    /**
     * Follows the bubble message's call URL through the deep link handler; if that throws, home
     * info is reloaded instead. LOG003 is logged after either outcome.
     */
    private void handleMessageClick() {
        Logs2.Logger2.v(TAG, "onMessageClicked");
        try {
            if (message != null && !TextUtils.isEmpty(message.getCallUrl())) {
                DeepLinkHandler.checkNativeScheme(this, message.getCallUrl());
            }
        } catch (Exception ex) {
            homePresenter.requestHomeInfo();
        }
        actionLogger.setActlogInfo("LOG003", null);
    }

    /**
     * Colours the bottom tab and, after the first call, starts the menu buttons' drop-and-rise.
     * The shutter and background play on the first call and whenever the tab differs from
     * selectedTab, so re-selecting the current tab replays only the button animation.
     */
    private void selectTab(final int tab) {
        final int oldTab = selectedTab;
        final boolean animateSelectArrows = firstTabSelection || oldTab != tab;
        updateTabColors(tab);
        if (!firstTabSelection) {
            // resetTabs updates selectedTab at once, so a repeat tap is compared with the newest
            // request even before the buttons finish.
            resetTabs(tab);
        }
        firstTabSelection = false;
        if (animateSelectArrows) {
            playShutterAnimation(tab);
            if( CommonUtil.isPossiblaPlayLottie(getApplicationContext()) ) {
                int start = -1;
                int end = -1;
                LottieAnimationView anim = null;

                // Detaching the previous listener from every view keeps an old tab's loop from
                // restarting when one of these views ends later.
                if( animListener != null ) {
                    backgroundAnim1.removeAnimatorListener(animListener);
                    backgroundAnim2.removeAnimatorListener(animListener);
                    backgroundAnim3.removeAnimatorListener(animListener);
                    backgroundAnim4.removeAnimatorListener(animListener);
                }


                // Only one background plays at a time; the others stop where they are.
                backgroundAnim1.cancelAnimation();
                backgroundAnim2.cancelAnimation();
                backgroundAnim3.cancelAnimation();
                backgroundAnim4.cancelAnimation();

                // Each tab plays an intro once, then loops an idle range: tab 11 plays frames 0 to
                // 63 then loops 60 to 112, tab 12 plays 0 to 75 then loops 75 to 150, tab 13 loops
                // 63 to 643 after its intro, and tab 14 plays once without looping because its
                // start stays -1.
                switch (tab) {
                    case 11:
                        anim = backgroundAnim1;
                        backgroundAnim1.setMaxFrame(63);
                        start = 60;
                        end = 112;
                        break;

                    case 12:
                        anim = backgroundAnim2;
                        backgroundAnim2.setMaxFrame(75);
                        start = 75;
                        end = 150;
                        break;

                    case 13:
                        anim = backgroundAnim3;
                        start = 63;
                        end = 643;
                        break;

                    case 14:
                        anim = backgroundAnim4;
                        break;

                    default:
                        anim = backgroundAnim1;
                        break;
                }

                // Final copies for the listener below, which runs after this method has returned.
                LottieAnimationView finalAnim = anim;
                final int finalStart = start;
                final int finalEnd = end;

                animListener = new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {

                        // after the intro part, keep looping the idle frame range
                        if (finalStart > 0) {
                            finalAnim.setMinAndMaxFrame(finalStart, finalEnd);
                            finalAnim.loop(true);
                            finalAnim.playAnimation();
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                };

                if (anim != null) {
                    // Renders this background through a hardware layer.
                    anim.useHardwareAcceleration(true);
                    anim.enableMergePathsForKitKatAndAbove(true);
                    anim.setLayerType(View.LAYER_TYPE_HARDWARE, new Paint());
                    // Resets the minimum frame and progress, which the previous loop range may
                    // have raised, so the intro starts at frame 0.
                    anim.setMinFrame(0);
                    anim.setMinProgress(0);
                    anim.setProgress(0);
                    anim.loop(false);
                    // Bringing the view to the front makes this tab's background the visible one.
                    anim.bringToFront();
                    anim.addAnimatorListener(animListener);
                    anim.playAnimation();
                }
            } else {
                // Without Lottie playback the backgrounds stay on their final frame and only the
                // tab's view is brought to the front.
                LottieAnimationView anim = null;
                switch (tab) {
                    case 11:
                        anim = backgroundAnim1;
                        backgroundAnim1.setMaxFrame(63);
                        break;

                    case 12:
                        anim = backgroundAnim2;
                        backgroundAnim2.setMaxFrame(75);
                        break;

                    case 13:
                        anim = backgroundAnim3;
                        break;

                    case 14:
                        anim = backgroundAnim4;
                        break;

                    default:
                        anim = backgroundAnim1;
                        break;
                }
                anim.bringToFront();
            }


        }
    }

    /**
     * Counts the finished steps of one button's chained animation, so each end callback knows
     * which step comes next; each button gets its own counter.
     */
    class AnimationCounter {
        public int count = 0;
        public AnimationCounter() {
        }

        public void addCount() {count++;}
        public int getCount() {return count;}
    }

    /**
     * Tab code last selected, 11 to 14; set by resetTabs and again by TabSelectCallback as each
     * button's rise finishes.
     */
    int selectedTab = 11;

    /**
     * Records the new tab, stops the tab buttons' current animations and puts them back at rest,
     * then starts the drop chain from the fourth button toward the first. The new tab's resources
     * are applied only after the first button has dropped out.
     */
    private void resetTabs(int selectedTab) {
        this.selectedTab = selectedTab;

        tabButton1.animate().cancel();
        tabButton2.animate().cancel();
        tabButton3.animate().cancel();
        tabButton4.animate().cancel();
        tabButton1.clearAnimation();
        tabButton2.clearAnimation();
        tabButton3.clearAnimation();
        tabButton4.clearAnimation();

        tabButton1.setTranslationY(0);
        tabButton2.setTranslationY(0);
        tabButton3.setTranslationY(0);
        tabButton4.setTranslationY(0);

        // The button first lifts 30 pixels, then drops by dismissHeight; no loop listener is
        // needed on the way out.
        animateTabChain(tabButton4, new AnimationCounter(), -30, 50, selectedTab, null);
    }

    /**
     * Requests the login popup at most once per calendar day after the user chose to hide it for
     * the day, or once ever when no such time is stored. Example: a time stored yesterday gives a
     * different yyyyMMdd string than today, so the popup is requested again; one from earlier
     * today does not.
     */
    private void showLoginPopupIfNeeded() {
        long lastCallItADayTimestamp = AppPreferences.getCallItADayLoginPopup();
        if (lastCallItADayTimestamp > 0L) {
            String previousDate = DateUtil2.convert("yyyyMMdd", lastCallItADayTimestamp);
            String currentDate = DateUtil2.convert("yyyyMMdd", System.currentTimeMillis());
            if (!currentDate.equals(previousDate)) {
                AppPreferences.setHasRequestedLoginPopup(true);
                homePresenter.requestLoginPopupInfo();
            }
        } else if (!AppPreferences.hasRequestedLoginPopup()) {
            AppPreferences.setHasRequestedLoginPopup(true);
            homePresenter.requestLoginPopupInfo();
        }
    }

    /**
     * Moves currentPet one step back (offset 0) or forward (1) in petList, updates the arrows and
     * asks the presenter for that pet's info; pageChanging and the loading dialog are cleared 300
     * ms after the reply, or at once on an exception. At either end the index stays put and the
     * same pet is requested again. Example: petNos [5, 8, 9] at pet 8 with offset 0 give pet 5 at
     * index 0, hiding the left arrow.
     */
    private void switchPet(int pagingOffset) {
        showLoadingDialog(null);

        // A logged-out user or a missing list only closes the loading dialog.
        if( petList == null || !isLogin() ) {
            hideLoadingDialog();
            return;
        }

        int petCount = petList.size();


        try {
            int petIndex = findPetIndex(currentPet, petList);

            if( pagingOffset == 0 ) {
                if( petIndex > 0 ) {
                    petIndex--;
                    currentPet = petList.get(petIndex);
                }
            } else {
                if( (petCount - 1) > petIndex ) {
                    petIndex++;
                    currentPet = petList.get(petIndex);
                }
            }


            updateArrowVisibility( petIndex, petCount );

            homePresenter.requestPetInfoIdx(currentPet, new ResultCallback() {
                @Override
                public void onResult(Object roObject) {
                    // The refresh uses the new currentPet once its info has loaded.
                    homePresenter.refreshHomeInformation(HomeActivity.this, currentPet);

                    (new Handler()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The 300 ms delay keeps arrow taps blocked a little longer after the
                            // refresh starts.
                            pageChanging = false;
                            hideLoadingDialog();
                        }
                    }, 300);
                }
            });

        } catch( Exception e ) {
            Logs2.Logger2.e("petInfo Exception ===> " + e.getMessage());
            pageChanging = false;
            hideLoadingDialog();
        }
    }

    /**
     * Matches by petNo. With petNos [5, 8, 9], pet 8 gives 1. A missing or null pet gives 0.
     */
    private int findPetIndex( PetInfo petInfo, List<PetInfo> petList ) {
        int index = 0;

        int petCount = petList.size();

        for( int i = 0; i < petCount; i++ ) {
            PetInfo info = petList.get(i);
            if( petInfo != null && petInfo.getPetNo() == info.getPetNo() ) {
                index = i;
                break;
            }
        }

        return index;
    }

    /**
     * Drops a button by dismissHeight over 250 ms; TabShowListener then applies the new tab's
     * resources and starts the rise.
     */
    private void animateViewOut(final View view, final int selectedTab) {
        view.animate().translationY(dismissHeight)
                .setDuration(250)
                .setListener(new TabShowListener(this, selectedTab, view));
    }

    /**
     * One link of the drop chain, run from button 4 down to button 1. The button first moves to
     * targetOffset; when that ends with the counter at 0 it drops to dismissHeight over 200 ms and
     * the next lower button starts the same way, while button 1 hands over to animateViewOut
     * instead. The second end reports to loopCompleteListener when one is given.
     */
    private void animateTabChain(final View view, final AnimationCounter counter, final int targetOffset, int duration, final int tabIndex, final LoopCompleteListener loopCompleteListener) {
        final ViewGroup nextTabView;

        switch (view.getId()) {
            case R.id.vg_btn_tabbar_02:
                nextTabView = tabButton1;
                break;
            case R.id.vg_btn_tabbar_03:
                nextTabView = tabButton2;
                break;
            case R.id.vg_btn_tabbar_04:
                nextTabView = tabButton3;
                break;

            default:
                nextTabView = null;
        }

        view.animate().translationY(targetOffset)
                .setDuration(duration)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if( counter.getCount() == 0 ) {
                            counter.addCount();
                            animateTabChain(view, counter, dismissHeight, 200, tabIndex, loopCompleteListener);
                            if (nextTabView != null) {
                                animateTabChain(nextTabView, new AnimationCounter(), -30, 50, tabIndex, loopCompleteListener);
                            } else {
                                // view.animate() returns the same animator for button 1 that was
                                // just set up above, so animateViewOut replaces its duration and
                                // listener with TabShowListener.
                                animateViewOut(tabButton1, tabIndex);
                            }
                        } else {
                            if( loopCompleteListener != null ) {
                                loopCompleteListener.loopComplete( counter.getCount() );
                            }
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
    }

    /**
     * Takes the eight-entry array from getTabbarResourceIds: entries 0 to 3 are icon backgrounds,
     * and entries 4 to 7 are string ids used both as labels and as button tags for openMenu.
     */
    void applyTabbarResources(int[] resourceIds) {
        tabIcon1.setBackgroundResource(resourceIds[0]);
        tabIcon2.setBackgroundResource(resourceIds[1]);
        tabIcon3.setBackgroundResource(resourceIds[2]);
        tabIcon4.setBackgroundResource(resourceIds[3]);

        tabLabel1.setText(resourceIds[4]);
        tabLabel2.setText(resourceIds[5]);
        tabLabel3.setText(resourceIds[6]);
        tabLabel4.setText(resourceIds[7]);

        tabButton1.setTag(resourceIds[4]);
        tabButton2.setTag(resourceIds[5]);
        tabButton3.setTag(resourceIds[6]);
        tabButton4.setTag(resourceIds[7]);
    }

    /**
     * Returns the menu set for a tab code: 11 my home, calendar, walk and coupon; 12 bucket list,
     * daily mission, talkbox and stray; 13 the games and players; any other code the FAQ and
     * consultation set.
     */
    final int[] getTabbarResourceIds(int selectedTab) {
        int[] resourceIds;
        int[] case1 = {R.drawable.selector_tabbar_menu_17, R.drawable.selector_tabbar_menu_18, R.drawable.selector_tabbar_menu_19, R.drawable.selector_tabbar_menu_20,
                R.string.my_home, R.string.calendar, R.string.walk_index_title, R.string.title_coupon};
        int[] case2 = {R.drawable.selector_tabbar_menu_05, R.drawable.selector_tabbar_menu_06, R.drawable.selector_tabbar_menu_08,
                R.drawable.selector_tabbar_menu_07, R.string.bucket_list, R.string.daily_mission, R.string.talkbox, R.string.stray};
        int[] case3 = {R.drawable.selector_tabbar_menu_09, R.drawable.selector_tabbar_menu_10, R.drawable.selector_tabbar_menu_11, R.drawable.selector_tabbar_menu_12,
                R.string.play_dog, R.string.selfie_cat, R.string.music_box, R.string.sound_box};
        int[] case4 = {R.drawable.selector_tabbar_menu_13, R.drawable.selector_tabbar_menu_14, R.drawable.selector_tabbar_menu_15, R.drawable.selector_tabbar_menu_16,
                R.string.disease_n_symptom, R.string.nurture_n_common_sense, R.string.behavior_n_emotion, R.string.consultation};
        switch (selectedTab) {
            case 11:
                resourceIds = case1;
                break;

            case 12:
                resourceIds = case2;
                break;

            case 13:
                resourceIds = case3;
                break;

            default:
                resourceIds = case4;
                break;
        }

        return resourceIds;
    }

    /**
     * The value passed in is the result code from onActivityResult. RESULT_OK marks an update as
     * pending, shows the loading dialog and reloads home info, and onUpdateHomeInfo ends the wait.
     */
    private void onMyPetResult(int requestCode, Intent data) {
        Logs2.Logger2.v(TAG, "onResponseMyPet. resultCode : " + requestCode);

        switch (requestCode) {
            case RESULT_OK:
                willBeUpdate = true;
                showLoadingDialog(null);
                homePresenter.requestHomeInfo();
                break;

            default:
                /* do nothing */
        }
    }

    /**
     * Gives the bottom tab whose code matches position the point colour and its "on" icon, and the
     * other three the plain colour and icon; a code outside 11 to 14 highlights none.
     */
    private void updateTabColors(int position) {
        TextView text1 = ((TextView) findViewById(R.id.tv_btn_bottom_01));
        TextView text2 = ((TextView) findViewById(R.id.tv_btn_bottom_02));
        TextView text3 = ((TextView) findViewById(R.id.tv_btn_bottom_03));
        TextView text4 = ((TextView) findViewById(R.id.tv_btn_bottom_04));

        text1.setTextColor(getResources().getColor(11 == position ? R.color.point : R.color.home_bottom));
        text2.setTextColor(getResources().getColor(12 == position ? R.color.point : R.color.home_bottom));
        text3.setTextColor(getResources().getColor(13 == position ? R.color.point : R.color.home_bottom));
        text4.setTextColor(getResources().getColor(14 == position ? R.color.point : R.color.home_bottom));

        findViewById(R.id.iv_btn_bottom_01).setBackgroundResource(11 == position ? R.drawable.tabbar_menu_01_on : R.drawable.tabbar_menu_01);
        findViewById(R.id.iv_btn_bottom_02).setBackgroundResource(12 == position ? R.drawable.tabbar_menu_02_on : R.drawable.tabbar_menu_02);
        findViewById(R.id.iv_btn_bottom_03).setBackgroundResource(13 == position ? R.drawable.tabbar_menu_03_on : R.drawable.tabbar_menu_03);
        findViewById(R.id.iv_btn_bottom_04).setBackgroundResource(14 == position ? R.drawable.tabbar_menu_04_on : R.drawable.tabbar_menu_04);
    }

    /**
     * Shows the left arrow unless at the first pet and the right arrow unless at the last, while a
     * single pet hides both. A count of 0 or a negative index leaves the arrows as they are.
     * Example: index 1 of 3 shows both; index 2 of 3 hides the right.
     */
    private void updateArrowVisibility( int petIndex, int petCount ) {
        if( petCount > 0 && petIndex > -1 ) {
            boolean showLeft = true;
            boolean showRight = true;

            if( petCount == 1 ) {
                showLeft = false;
                showRight = false;
            } else if( (petCount - 1) == petIndex ) {
                showRight = false;
            } else if( petIndex == 0 ) {
                showLeft = false;
            }
            arrowLeftView.setVisibility(showLeft ? View.VISIBLE : View.GONE);
            arrowLeftIcon.setVisibility(showLeft ? View.VISIBLE : View.GONE);
            arrowRightView.setVisibility( showRight ? View.VISIBLE : View.GONE );
            arrowRightIcon.setVisibility( showRight ? View.VISIBLE : View.GONE );
        }

    }

    /**
     * One link of the rise, run from button 1 toward button 4, each button with its own counter.
     * The first end sends the button to 30 over 50 ms and starts the next button at -30 over 200
     * ms, the second end settles it at 0 over 50 ms, and the third calls loopCompleteListener.
     * Starting from dismissHeight, a button thus rises past rest, dips below it and settles.
     */
    void animateTabLoop(final View view, final int tabIndex, final AnimationCounter counter, final int targetOffset, int duration, final LoopCompleteListener loopCompleteListener) {
        final ViewGroup nextTabView;
        switch (view.getId()) {
            case R.id.vg_btn_tabbar_01:
                nextTabView = tabButton2;
                break;
            case R.id.vg_btn_tabbar_02:
                nextTabView = tabButton3;
                break;
            case R.id.vg_btn_tabbar_03:
                nextTabView = tabButton4;
                break;

            default:
                nextTabView = null;
        }

        view.animate().translationY(targetOffset)
                .setDuration(duration)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (counter.getCount() == 0) {
                            counter.addCount();
                            animateTabLoop(view, tabIndex, counter, 30, 50, loopCompleteListener);
                            if( nextTabView != null ) {
                                animateTabLoop(nextTabView, tabIndex, new AnimationCounter(), -30, 200, loopCompleteListener);
                            }
                        } else if( counter.getCount() == 1 ) {
                            counter.addCount();
                            animateTabLoop(view, tabIndex, counter, 0, 50, loopCompleteListener);
                        } else if( loopCompleteListener != null ) {
                            loopCompleteListener.loopComplete(counter.getCount());
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
    }

    /**
     * Returns {width, height} in pixels of the default display as reported by Display.getSize.
     */
    private int[] getScreenSize() {
        int width = -1;
        int height = -1;

        Display display = getWindowManager().getDefaultDisplay();

        Point size = new Point();

        display.getSize(size);

        width = size.x;
        height = size.y;

        int[] scrSize = {width, height};
        return scrSize;
    }

    /**
     * Covers the screen with a pair of shutter panels coloured for the tab, alternating between
     * the two shutter groups so each new one is raised over the last. With Lottie support the
     * panels swing in from beyond the screen edges; otherwise they are set to their final pose at
     * once.
     */
    private void playShutterAnimation(final int selectedTab) {
        ViewGroup vgShutter;
        View vShutterTop;
        View vShutterBottom;

        if(useFirstShutter) {
            vgShutter = (ViewGroup)findViewById(R.id.vg_shutter_02);
            vShutterTop = findViewById(R.id.v_shutter_03);
            vShutterBottom = findViewById(R.id.v_shutter_04);
            useFirstShutter = false;
        } else {
            vgShutter = (ViewGroup)findViewById(R.id.vg_shutter_01);
            vShutterTop = findViewById(R.id.v_shutter_01);
            vShutterBottom = findViewById(R.id.v_shutter_02);
            useFirstShutter = true;
        }

        int topColor = -1;
        int bottomColor = -1;

        // Each tab has its own top and bottom colour pair, and code 11 or any unknown code uses
        // the first pair.
        switch (selectedTab) {
            case 12:
                topColor = R.color.bg_anim_p2_a;
                bottomColor = R.color.bg_anim_p2_b;
                break;

            case 13:
                topColor = R.color.bg_anim_p3_a;
                bottomColor = R.color.bg_anim_p3_b;
                break;

            case 14:
                topColor = R.color.bg_anim_p4_a;
                bottomColor = R.color.bg_anim_p4_b;
                break;

            default:
                topColor = R.color.bg_anim_p1_a;
                bottomColor = R.color.bg_anim_p1_b;
                break;
        }

        if( -1 != topColor ) {
            vShutterTop.setBackgroundResource(topColor);
            vShutterBottom.setBackgroundResource(bottomColor);
        }

        vgShutter.bringToFront();

        int screenHeight = getScreenSize()[1];

        if( CommonUtil.isPossiblaPlayLottie(getApplicationContext()) ) {
            vShutterTop.setRotation(0f);
            vShutterBottom.setRotation(0f);

            // Example: with a 1920-pixel-tall screen the top panel starts at -2420 and eases to
            // -320 while rotating to -95 degrees, and the bottom panel goes from 2420 to 320, both
            // over 250 ms.
            int topOffset = 0-screenHeight-500;
            vShutterTop.setTranslationY(topOffset);

            int bottomOffset = screenHeight+500;
            vShutterBottom.setTranslationY(bottomOffset);

            vgShutter.setVisibility(View.VISIBLE);

            vShutterTop.animate().rotation(-95f)
                    .translationY(0-screenHeight/6)
                    .setInterpolator(new DecelerateInterpolator())
                    .setDuration(250);

            vShutterBottom.animate().rotation(-95f)
                    .translationY(screenHeight/6)
                    .setInterpolator(new DecelerateInterpolator())
                    .setDuration(250);

            Logs2.Logger2.d(TAG, "shutterAbove : " + topOffset + " to " + (0-screenHeight/6));
            Logs2.Logger2.d(TAG, "shutterBelow : " + bottomOffset + " to " + (screenHeight/6));
        } else {
            vgShutter.setVisibility(View.VISIBLE);

            vShutterTop.setRotation(-95f);
            vShutterBottom.setRotation(-95f);

            vShutterTop.setTranslationY(0-screenHeight/6);
            vShutterBottom.setTranslationY(screenHeight/6);

        }
    }

    /**
     * Called when a button's last animation step ends, with that button's step counter.
     */
    interface LoopCompleteListener {
        public void loopComplete( int count );
    }
}
