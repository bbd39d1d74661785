/*
 * Runs a guided FAQ chat. The user picks the dog or cat tab, then a category, then pages of
 * follow-up items, or types free text. Each pick is echoed into the shared chatList that backs
 * ChatAdapter and sent to FaqChatPresenter, whose view callbacks (selectCategory, setFAQList,
 * addBotChat) append the bot replies. stepCode tracks the conversation depth, and two history maps
 * remember each step's code and name for going back and for the share title. hideAskBoard and
 * slideUpQuestionLayer resize the control layer between the pet tabs with categories and the paged
 * question board. They use heights measured once in onWindowFocusChanged.
 */
package com.belrelor.pet.presentation.activity;

import android.animation.ValueAnimator;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.view.animation.Transformation;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.adobe.mobile.Analytics;
import com.adobe.mobile.Config;
import com.belrelor.pet.R;
import com.belrelor.pet.domain.entity.Chat;
import com.belrelor.pet.domain.entity.FAQ;
import com.belrelor.pet.domain.entity.FAQCateItem;
import com.belrelor.pet.domain.entity.FAQCategory;
import com.belrelor.pet.domain.entity.FAQFileItem;
import com.belrelor.pet.domain.entity.FaqContentTableOrigin;
import com.belrelor.pet.domain.entity.PetInfo;
import com.belrelor.pet.api.request.UserSession;
import com.belrelor.pet.api.request.HomeRequests;
import com.belrelor.pet.api.request.ActionLogger;
import com.belrelor.pet.api.request.ResultCallback;
import com.belrelor.pet.view.FaqChatView;
import com.belrelor.pet.presenter.FaqChatPresenter;
import com.belrelor.pet.presentation.adapter.FaqCategoryAdapter;
import com.belrelor.pet.presentation.adapter.ChatAdapter;
import com.belrelor.pet.presentation.adapter.holder.FaqSymptomPagerAdapter;
import com.belrelor.pet.presentation.adapter.holder.ChatItemHolder;
import com.belrelor.pet.presentation.component.BackEventEditText;
import com.belrelor.pet.presentation.component.CommonToolbar;
import com.belrelor.pet.presentation.component.CommonDialog;
import com.belrelor.pet.presentation.component.IndicatorView;
import com.belrelor.pet.presentation.fragment.FaqSatisfactionFragment;
import com.belrelor.pet.util.CommonUtil;
import com.belrelor.pet.util.KeyboardUtil;
import com.belrelor.pet.util.DeepLinkHandler;
import com.belrelor.pet.util.SingleEntryMaps;
import com.belrelor.pet.util.command.Command;
import com.belrelor.pet.util.command.CommandSender;
import com.belrelor.pet.util.Logs2.Logger2;
import com.belrelor.pet.util.preference.AppPreferences;
import com.belrelor.pet.util.recycler.OnItemPositionListener;
import com.belrelor.pet.util.recycler.SectionListAdapter;

import io.realm.RealmList;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FAQActivity extends BaseActivity2 implements FaqChatView, View.OnClickListener, FaqSymptomPagerAdapter.SymptomClickListener, ChatAdapter.ChatViewListener, ChatAdapter.ChatAnswerListener {
    private static final String TAG = FAQActivity.class.getSimpleName();

    /**
     * Target height for the control-layer slide animation. It starts as the sum of all five
     * measured parts and is recomputed in hideAskBoard from only the parts about to be shown.
     */
    private int askLayerHeight;
    /**
     * Set by the first onWindowFocusChanged once the view heights are read. selectCategory checks
     * it before calling hideAskBoard, so no animation runs while the height fields still hold 0.
     */
    private boolean layoutMeasured = false;
    /**
     * Set when a category is tapped in the category list and cleared in addBotChat. While set,
     * addBotChat pages with two rows, and hideAskBoard and goneEffectView collapse the layer even
     * at step 2.
     */
    private boolean categoryChanged = false;
    private int askTabLineHeight;
    private int categoryListHeight;
    private int askBoardHeight;
    private int inputLayerHeight;
    /**
     * True until the first selectCategory call. initCategory adds the date stamp only while it is
     * true, and selectCategory loads the chat history just once.
     */
    private boolean firstLoad = true;
    /**
     * Marks a keyboard change the user caused, by touching the input or pressing back.
     * onKeyboardShown and onKeyboardHidden only swap the ask layer when it is set, then clear it.
     */
    private boolean keyboardTouched = false;
    /**
     * False while the keyboard is open after a user touch. A touch on the toolbar then closes the
     * keyboard and sets this back to true.
     */
    private boolean inputFocusAllowed = true;
    /**
     * Index of the last message that was already in chatList when an answer arrived. ChatHandler
     * scrolls so this message starts at the top of the list.
     */
    private int scrollTargetPosition;
    /**
     * True once the answer target sits within 10 px of the list top. moveToScrollBottom then stops
     * pulling the list to the end.
     */
    private boolean scrolledToAnswer;
    private int petTypeLayerHeight;

    /**
     * Opens the screen for one FAQ type. onCreate sets the title and analytics state only for the
     * three codes in its switch, so any other code leaves the title empty.
     */
    public static void startActivity(Context context, String typeCode) {
        Intent intent = new Intent(context, FAQActivity.class);
        intent.putExtra("type_code", typeCode);
        context.startActivity(intent);
    }

    /**
     * True for the first 2000 ms after onCreate. During that window moveToScrollBottom scrolls to
     * the end even when the last item is taller than the screen.
     */
    private boolean ignoreScrollFlag;
    /**
     * Blocks a second category or item selection while a request is in flight. It is set before
     * the presenter calls and cleared by ChatHandler, addBotChat, selectCategory and setFAQList.
     */
    private boolean requestBusy = false;
    /**
     * Makes onBackPressed leave the screen instead of stepping back. The toolbar's left button and
     * the error dialog set it, and onBackPressed clears it.
     */
    private boolean exitRequested = false;

    /**
     * Comes from the representative pet. Only "D" selects the dog tab; any other value, including
     * an empty one, selects cat.
     */
    private String petType = ""; // D, C
    /**
     * 0 means the dog tab and 1 the cat tab. It picks between dogCategories and catCategories, and
     * the switches that read it return early on any other value.
     */
    private int petTypeIndex;
    /**
     * Set while walking back a step. setFAQList then rebuilds only the question board through
     * addBotChat instead of posting the bot message again.
     */
    private boolean returningPrevStep = false;
    /**
     * 1 is the pet and category choice and 2 follows a category tap; each next item adds one. It
     * drops back to 1 on a final answer, an empty item list, cate code "999999", backToStart or
     * the error dialog.
     */
    private int stepCode = 1; // 현재 대화 단계
    /**
     * Set when a pet tab is tapped. The next slideUpQuestionLayer then jumps straight to full
     * height instead of animating; selectCategory and slideUpQuestionLayer clear it.
     */
    private boolean animateOnly = false;
    /**
     * The last action string given to onSympItemClickListener, recorded even when the call is
     * blocked. hideAskBoard reads "prevStep" from it, and slideUpQuestionLayer resets it to "".
     */
    private String lastAction = "";
    /**
     * Position of the tapped category. addBotChat scrolls the category list back to it.
     */
    private int selectedIndex = 0;
    /**
     * Keys are step numbers as strings; for example "3" holds the cate code shown at step 3.
     * prevStep reads the entry one below the current step.
     */
    private HashMap<String, String> stepCodeHistory = new HashMap<>();
    /**
     * Same keys as stepCodeHistory, holding display names. getShareTitle reads the entries for
     * steps 2 to 4.
     */
    private HashMap<String, String> stepNameHistory = new HashMap<>();
    private String typeCode = ""; // 질병,양육,행동 구분 코드
    private String screenTitle = "";

    private List<FAQCategory> dogCategories; // 강아지 카테고리
    private List<FAQCategory> catCategories; // 고양이 카테고리

    /**
     * True while the reply being posted is a final answer ("Y" answer flag). ChatHandler then
     * scrolls to scrollTargetPosition instead of to the end.
     */
    private boolean answered = false;

    private FaqCategoryAdapter categoryAdapter;
    private ChatAdapter chatAdapter;
    private List<Chat> chatList;
    private FaqChatPresenter faqPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.faq_main);

        // Together with the 2000 ms post below, this gives moveToScrollBottom a start-up window in
        // which it scrolls even past tall items.
        ignoreScrollFlag = true;

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ignoreScrollFlag = false;
            }
        }, 2000);

        HomeRequests homeRequests = new HomeRequests();
        PetInfo petInfo = homeRequests.getRepPetInfo();
        // With no representative pet the screen opens on the dog tab.
        petType = (petInfo != null) ? petInfo.getPetType() : "D";
        if ("D".equals(petType)) {
            petTypeIndex = 0;
        } else {
            petTypeIndex = 1;
        }


        chatList = new ArrayList<>();

        toolbar = findViewById(R.id.common_toolbar);
        toolbar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitRequested = true;
                onBackPressed();
            }
        });


        Intent intent = getIntent();
        if (intent != null) {
            typeCode = intent.getStringExtra("type_code");
        }

        // Each known type code records an analytics state with the member number and sets the
        // toolbar title. Other codes match no case and keep the empty title.
        switch (typeCode) {
            case "2000000": // 질병,증상
                Analytics.trackState("Pet|faq|\uc9c8\ubcd1,\uc99d\uc0c1", SingleEntryMaps.getSingleMap("memNo", UserSession.getInstance().getMemNo()));
                screenTitle = getResources().getString(R.string.disease_n_symptom);
                break;
            case "1000000": // 양육,상식
                Analytics.trackState("Pet|faq|\uc591\uc721,\uc0c1\uc2dd", SingleEntryMaps.getSingleMap("memNo", UserSession.getInstance().getMemNo()));
                screenTitle = getResources().getString(R.string.nurture_n_common_sense);
                break;
            case "3000000": // 행동,감정
                Analytics.trackState("Pet|faq|\ud589\ub3d9,\uac10\uc815", SingleEntryMaps.getSingleMap("memNo", UserSession.getInstance().getMemNo()));
                screenTitle = getResources().getString(R.string.behavior_n_emotion);
                break;
        }

        toolbar.setTitle(screenTitle);
        dogBottomLine = findViewById(R.id.v_bottom_line_dog);
        catBottomLine = findViewById(R.id.v_bottom_line_cat);


        initBtn = (ImageButton) findViewById(R.id.init_btn);
        initBtn.setOnClickListener(this);
        notiDropBtn = findViewById(R.id.noti_drop_btn);

        // RV Chat
        chatRecyclerView = (RecyclerView) findViewById(R.id.rv_chat);
        // Applies the entrance animation from the layout controller to the chat list's children.
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_controller);
        chatRecyclerView.setLayoutAnimation(controller);
        chatLayoutManager = new LinearLayoutManager(this);
        chatRecyclerView.setLayoutManager(chatLayoutManager);
        chatAdapter = new ChatAdapter();
        // The adapter gets the same list instance the activity mutates. Every later chatList.add
        // is followed by a notify call on this adapter, and skipping one would leave the list out
        // of step.
        chatAdapter.setItems(chatList);
        chatAdapter.setAnswerSelctViewInterface(this);
        chatAdapter.setChatViewInterface(this);
        chatRecyclerView.setAdapter(chatAdapter);

        // The toolbar touch listener is how the user closes the keyboard; see
        // toolbarTouchListener.
        toolbar.setOnTouchListener(toolbarTouchListener);


        // 키 패드 이동시 변화
        final LinearLayout contentView = (LinearLayout) findViewById(R.id.vg_loot);

        controlLayer = (LinearLayout) findViewById(R.id.controll_layer);
        askLayer = (LinearLayout) findViewById(R.id.ask_layer);

        inputLayer = (LinearLayout) findViewById(R.id.vg_input);
        notiLayer = (LinearLayout) findViewById(R.id.noti_layer);
        notiDropdownLayer = (LinearLayout) findViewById(R.id.noti_dropdown_layer);
        notiDropBtnLayer = (LinearLayout) findViewById(R.id.noti_drop_btn_layer);
        notiDropBtnLayer.setOnClickListener(this);
        dogText = (TextView) findViewById(R.id.tv_dog);
        catText = (TextView) findViewById(R.id.tv_cat);

        inputButton = findViewById(R.id.v_input);
        inputButton.setOnClickListener(this);
        // The send button stays disabled until the text watcher sees a non-empty input.
        inputButton.setEnabled(false);

        inputEditText = (BackEventEditText) findViewById(R.id.et_input);

        // Pressing back in the field counts as a user keyboard change, so onKeyboardHidden
        // restores the ask layer.
        inputEditText.setBackKeyListener(new BackEventEditText.BackKeyListener() {
            @Override
            public void onBackKeyPressed() {
                keyboardTouched = true;
            }
        });
        inputEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                keyboardTouched = true;
                // Returning false lets the edit text still take focus and open the keyboard.
                return false;
            }
        });
        inputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // set inputButton enable or disable
                boolean valid = !TextUtils.isEmpty(s);
                inputButton.setEnabled(valid);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        notiHideBtn = (TextView) findViewById(R.id.noti_hide_btn);
        notiHideBtn.setOnClickListener(this);
        // The notice stays hidden once the user has dismissed it with noti_hide_btn, which stores
        // "Y".
        if ("Y".equals(AppPreferences.getFAQNotiFlag())) {
            notiLayer.setVisibility(View.GONE);
        } else {
            notiLayer.setVisibility(View.VISIBLE);
        }

        FrameLayout chatLayer = (FrameLayout) findViewById(R.id.chat_layer);
        initBtnLayer = (FrameLayout) findViewById(R.id.init_btn_layer);
        categoryRecyclerView = (RecyclerView) findViewById(R.id.rv_category);
        categoryAdapter = new FaqCategoryAdapter();
        categoryAdapter.setOnItemPositionListener(itemPositionListener);
        categoryLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        categoryRecyclerView.setLayoutManager(categoryLayoutManager);
        categoryRecyclerView.setAdapter(categoryAdapter);


        askTabLine = findViewById(R.id.ask_tab_line);
        petTypeLayer = findViewById(R.id.pet_type_layer);
        dogView = findViewById(R.id.v_dog);
        catView = findViewById(R.id.v_cat);

        askPager = (ViewPager) findViewById(R.id.ask_pager);

        askIndicator = (IndicatorView) findViewById(R.id.ask_indicator);
        dogView.setOnClickListener(this);
        catView.setOnClickListener(this);
        askBoardView = findViewById(R.id.vg_ask_board);

        askLayoutParams = (LinearLayout.LayoutParams) askLayer.getLayoutParams();
        // The animation's start width is read from askLayer at construction, before the first
        // layout pass.
        askSlideAnimation = new WidthAnimation(askLayer, askLayoutParams.height);
        askSlideAnimation.setDuration(300);

        // FAQ 진입 로그
        ActionLogger actionLogger = new ActionLogger();
        // Records entry to the FAQ screen in the action log.
        actionLogger.setActlogInfo("LOG002", "001");

        setupKeyboardListener(contentView);


        // initCategory creates faqPresenter. It has to run before any listener that calls the
        // presenter can fire, and it starts the first category load.
        initCategory();

        quickButtonLayer = findViewById(R.id.ll_selectbtn);
        // Hidden until a reply carries quick buttons; ChatHandler shows it and addUserChat hides
        // it again.
        quickButtonLayer.setVisibility(View.GONE);
    }

    private OnItemPositionListener itemPositionListener = new OnItemPositionListener() {

        // Runs when a category is tapped, which requires login. Position 6 opens the Q&A screen
        // instead of the chat flow. Otherwise it marks the one selected category, echoes its user
        // chat, loads its FAQ list and records its name under the current step (1). It then moves
        // to step 2 and collapses the layer through hideAskBoard(true), since categoryChanged is
        // set.
        @Override
        public void onItemPosition(int position) {
            boolean isLogin = isLogin();
            if (isLogin) {
                if (position == 6) { // 6번째 카테고리는 QNA 화면으로 이동
                    startActivity(new Intent(FAQActivity.this, QNAFaqActivity.class));
                } else {

                    // A tap during an unfinished request is dropped.
                    if (requestBusy) {
                        return;
                    }


                    requestBusy = true;

                    List<FAQCategory> list = null;

                    switch (petTypeIndex) {
                        case 0:
                            list = dogCategories;
                            break;
                        case 1:
                            list = catCategories;
                            break;
                        default:
                            return;
                    }

                    if (null != list) {
                        for (FAQCategory cate : list) {
                            cate.setSelected(false);
                        }
                        // The position must be a valid index into the current pet's list.
                        list.get(position).setSelected(true);
                        selectedIndex = position;

                        categoryChanged = true;
                        addUserChat(list.get(position).getUserChat());
                        faqPresenter.setCateCd(list.get(position).getId());
                        faqPresenter.getFAQList();
                        stepNameHistory.put("" + stepCode, list.get(position).getName());
                    }

                    stepCode = 2;

                    hideAskBoard(true);
                }
            } else {
                popupLoginActivity();
            }
        }
    };

    /**
     * While the keyboard is open after a user touch, touching the toolbar hides it.
     * keyboardTouched is set so onKeyboardHidden restores the ask layer, and returning false
     * leaves the toolbar's own handling in place.
     */
    View.OnTouchListener toolbarTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (!inputFocusAllowed) {
                inputFocusAllowed = true;
                keyboardTouched = true;
                if (null != getBaseContext() && null != v) {
                    KeyboardUtil.hideSoftInput(getBaseContext(), v);
                }
            }
            return false;
        }
    };

    BackEventEditText inputEditText;
    CommonToolbar toolbar;
    RecyclerView chatRecyclerView;
    LinearLayoutManager chatLayoutManager;
    LinearLayout controlLayer;
    LinearLayout inputLayer;
    LinearLayout askLayer;
    LinearLayout notiLayer;
    LinearLayout notiDropdownLayer;
    LinearLayout notiDropBtnLayer;
    LinearLayoutManager categoryLayoutManager;
    FrameLayout initBtnLayer;
    RecyclerView categoryRecyclerView;
    View askTabLine;
    ImageButton initBtn;
    TextView notiHideBtn;
    TextView dogText;
    TextView catText;
    View inputButton;
    View notiDropBtn;
    View petTypeLayer;
    View dogView;
    View catView;
    View dogBottomLine;
    View catBottomLine;
    View askBoardView;
    ViewPager askPager;
    FaqSymptomPagerAdapter askPagerAdapter;
    IndicatorView askIndicator;

    LinearLayout quickButtonLayer;

    private LinearLayout.LayoutParams askLayoutParams;
    private WidthAnimation askSlideAnimation;

    /**
     * 초기 접근시 ViewHeight 측정하기 위한 value
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Runs once, on the first focus change. The tab line and board heights come from their
        // layout params, so they are the declared heights and not measured ones. Example: 60 + 2 +
        // 80 + 200 + 56 gives askLayerHeight 398. hideAskBoard(true) then lays out the step-1 view
        // from these values.
        if (!layoutMeasured) {
            petTypeLayerHeight = petTypeLayer.getHeight();
            askTabLineHeight = askTabLine.getLayoutParams().height;
            categoryListHeight = categoryRecyclerView.getHeight();
            askBoardHeight = askBoardView.getLayoutParams().height;
            inputLayerHeight = inputLayer.getHeight();
            askLayerHeight = petTypeLayerHeight + askTabLineHeight + categoryListHeight + askBoardHeight + inputLayerHeight;
            hideAskBoard(true);

            layoutMeasured = true;
        }
    }


    /**
     * 강아지 카테고리 리스트를 갖고 있는다.
     */
    @Override
    public void setDogCategory(List<FAQCategory> dogCategories) {
        // Stores the dog list used by the category listener and selectCategory. The layer goes
        // back to wrap-content so the new list sets its size.
        this.dogCategories = dogCategories;
        resetControlLayerParams();
    }


    /**
     * 고양이 카테고리 리스트를 갖고 있는다.
     */
    @Override
    public void setCatCategory(List<FAQCategory> catCategories) {
        this.catCategories = catCategories;
        resetControlLayerParams();
    }


    /**
     * Every click first points the presenter's cate code back at the top-level type code, before
     * the branch for the tapped view runs.
     */
    @Override
    public void onClick(View v) {

        faqPresenter.setCateCd(typeCode);

        switch (v.getId()) {

            // Reloads the dog categories. The loading dialog shown here is hidden in
            // selectCategory, addBotChat or showDialog.
            case R.id.v_dog:
                showLoadingDialog(null);
                petTypeIndex = 0;
                faqPresenter.setPetType(TYPE_DOG); // API를 위한 코드값
                faqPresenter.getCategory(faqPresenter.getPetType());
                // The next slide-up will jump to full height instead of animating.
                animateOnly = true;
                break;
            case R.id.v_cat:
                showLoadingDialog(null);
                petTypeIndex = 1;
                faqPresenter.setPetType(TYPE_CAT);
                faqPresenter.getCategory(faqPresenter.getPetType());
                animateOnly = true;
                break;
            // Takes the same path as the start-over action from the question pager.
            case R.id.init_btn:
                onSympItemClickListener("", "backToStart", stepCode);
                break;
            case R.id.noti_hide_btn:
                AppPreferences.setFAQNotiFlag("Y");
                notiLayer.setVisibility(View.GONE);
                break;
            // Toggles the notice details and swaps the arrow drawable to match.
            case R.id.noti_drop_btn_layer:
                if (View.GONE == notiDropdownLayer.getVisibility()) {
                    notiDropBtn.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_agree_arrow_d, null));
                    notiDropdownLayer.setVisibility(View.VISIBLE);
                } else {
                    notiDropBtn.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_agree_arrow_u, null));
                    notiDropdownLayer.setVisibility(View.GONE);
                }
                break;

            // Sends typed text when logged in. The text is read before the field is cleared. The
            // control layer collapses to height 0 so the chat fills the screen, and the question
            // is echoed, logged and passed to getNCloudChat with the flag set to false.
            case R.id.v_input:

                boolean isLogin = isLogin();
                if (isLogin) {
                    String questionStr = inputEditText.getText().toString();
                    inputEditText.setText("");
                    if (null != getBaseContext() && null != v) {
                        KeyboardUtil.hideSoftInput(getBaseContext(), v);
                    }

                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) controlLayer.getLayoutParams();
                    params.height = 0;
                    controlLayer.setLayoutParams(params);
                    controlLayer.requestLayout();

                    addUserChat(questionStr);

                    ActionLogger actionLogger = new ActionLogger();
                    actionLogger.setActlogInfo("LOG012", "");

                    faqPresenter.getNCloudChat("" + UserSession.getInstance().getMemNo(), typeCode, questionStr, false);
                } else {
                    popupLoginActivity();
                }

                break;

        }
    }


    /**
     * 카테고리 리스트 초기화
     */
    public void initCategory() {

        // Each call builds a new presenter, so backToStart and goQNA drop whatever cate code the
        // old presenter held. The date stamp goes in only on the first load. Both ternaries map
        // index 0 to the dog code and anything else to the cat code.
        faqPresenter = new FaqChatPresenter(this);
        if (firstLoad) {
            faqPresenter.addDateStamp();
        }

        faqPresenter.setCateCd(typeCode);
        faqPresenter.setPetType("0".equals("" + petTypeIndex) ? TYPE_DOG : TYPE_CAT);
        showLoadingDialog(null);
        faqPresenter.getCategory(!"0".equals("" + petTypeIndex) ? TYPE_CAT : TYPE_DOG);
    }

    /**
     * 서버 메시지를 700ms 간격으로 차례로 추가하고, 모두 추가되면 질문 영역을 다시 보여준다.
     */
    public class ChatHandler extends Handler {
        /**
         * Messages of one reply, posted one at a time; index is the next one to post.
         */
        private List<Chat> chats;
        private int index = 0;
        private FAQ faq;

        public ChatHandler(List<Chat> chats, FAQ faq) {
            this.chats = chats;
            this.faq = faq;
        }

        /**
         * What 0 appends chats[index], and each 0 schedules the next after 700 ms. After the last
         * one, 1 shows the question board at once for a non-answer, and 2 arrives 700 ms later for
         * an answer. Example with three chats: addBotChat's first 0 fires at 700 ms, then at 1400
         * and 2100 ms, and for an answer hideAskBoard(true) runs at 2800 ms.
         */
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {

                case 0:
                    Chat chat = chats.get(index);
                    if (index < chats.size() - 1) {
                        // Only the last message of a reply keeps its content tables; the earlier
                        // ones lose them before they are shown.
                        chat.getFaqItem().setContentTables(null);
                    }
                    chatList.add(chat);

                    // quickButton inflate
                    if (chat.getFaqItem().getQuickButtons() != null &&
                            chat.getFaqItem().getQuickButtons().size() > 0) {
                        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        quickButtonLayer.setVisibility(View.VISIBLE);
                        List<TextView> quickbuttons = new ArrayList<>();
                        quickButtonLayer.removeAllViews();
                        for (int i = 0; i < chat.getFaqItem().getQuickButtons().size(); i++) {
                            TextView quickButton = (TextView) inflater.inflate(R.layout.faq_answer_select_num, quickButtonLayer, false);
                            quickbuttons.add(quickButton);
                            quickButtonLayer.addView(quickButton);
                        }
                        for (int i = 0; i < quickbuttons.size(); i++) {
                            quickbuttons.get(i).setText(String.valueOf(i + 1));
                            quickbuttons.get(i).setTag(String.valueOf(i + 1));
                            quickbuttons.get(i).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    quickButtonLayer.removeAllViews();
                                    quickButtonLayer.setVisibility(View.GONE);

                                    String postBack = v.getTag().toString();
                                    inputEditText.setText("");
                                    collapseControlLayer();
                                    addUserChat(postBack);

                                    ActionLogger actionLogger = new ActionLogger();
                                    actionLogger.setActlogInfo("LOG012", "");

                                    faqPresenter.getNCloudChat("" + UserSession.getInstance().getMemNo(), typeCode, postBack, false);
                                }

                            });

                        }

                    }

                    // Hands the reply's file info to the adapter before the insert notification
                    // binds the new row.
                    if (null != chat.getFileInfo()) {
                        ((ChatAdapter) chatRecyclerView.getAdapter()).setTmpFileInfo(chat.getFileInfo());
                    }
                    int lastChatIndex = chatList.size() - 1;
                    chatRecyclerView.getAdapter().notifyItemInserted(lastChatIndex);
                    RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(FAQActivity.this) {
                        @Override
                        protected int getVerticalSnapPreference() {
                            return -1; // 대상 아이템을 시작 위치에 맞춘다
                        }
                    };

                    // For an answer the list scrolls to the message just before the answer. If
                    // that view is still more than 10 px below the top, scrolledToAnswer stays
                    // false, so moveToScrollBottom may still pull the list down.
                    if (answered) {
                        smoothScroller.setTargetPosition(scrollTargetPosition);
                        chatLayoutManager.startSmoothScroll(smoothScroller);
                        float answerViewY = 0;
                        if (null != chatRecyclerView.getLayoutManager().findViewByPosition(scrollTargetPosition)) {
                            answerViewY = chatRecyclerView.getLayoutManager().findViewByPosition(scrollTargetPosition).getY();
                        }
                        if (answerViewY > 10) {
                            scrolledToAnswer = false;
                        } else {
                            scrolledToAnswer = true;
                        }
                    } else {
                        chatRecyclerView.scrollToPosition(lastChatIndex);
                    }

                    // The lock is released after the first message is posted, so a new selection
                    // is possible while the rest of the reply is still queued.
                    requestBusy = false;
                    index++;
                    if (chats.size() > index) {
                        sendEmptyMessageDelayed(0, 700);
                    } else {
                        if (!"Y".equals(faq.getAnswerYn())) {
                            sendEmptyMessage(1);
                        } else {
                            sendEmptyMessageDelayed(2, 700);
                        }
                    }
                    break;
                case 1:
                    hideAskBoard(false);
                    break;

                case 2:
                    hideAskBoard(true);
                    break;
            }
        }
    }

    /**
     * 뷰의 너비를 목표값까지 변경하는 애니메이션
     */
    public class WidthAnimation extends Animation {
        /**
         * startWidth is captured when the animation is built; each frame writes the interpolated
         * width into the view's layout params. Example: start 0 and target 300 give width 150 at
         * interpolated time 0.5.
         */
        View view;
        final int targetWidth, startWidth;

        public WidthAnimation(View view, int targetWidth) {
            this.view = view;
            this.targetWidth = targetWidth;
            this.startWidth = view.getWidth();
        }

        @Override
        public void initialize(int width, int height, int parentWidth, int parentHeight) {
            super.initialize(width, height, parentWidth, parentHeight);
        }

        @Override
        public boolean willChangeBounds() {
            return true;
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            int newWidth = (int) (startWidth + (targetWidth - startWidth) * interpolatedTime);
            view.getLayoutParams().width = newWidth;
            view.requestLayout();
        }
    }

    private static final String TYPE_DOG = "D";
    private static final String TYPE_CAT = "C";


    /**
     * A null FAQ opens the network error dialog; the message argument is not used there. A normal
     * reply goes through sendBotChat. On a step back, addBotChat gets a null message list, so only
     * the question board is rebuilt and the lock is released.
     */
    @Override
    public void setFAQList(FAQ faq) {
        if (faq == null) {
            showDialog("");
        } else if (!returningPrevStep) {
            sendBotChat(faq.getUserChat(), "Y".equals(faq.getAnswerYn()), null != faq.getFileInfo(), faq);
        } else {
            if (returningPrevStep) {
                requestBusy = false;
                addBotChat(null, faq);
            }
            returningPrevStep = false;
        }
    }

    /**
     * Builds the bot header chat named after the reply's pet type and flagged with its answer,
     * file and satisfaction state. Past step 2, a non-answer clears its bot chat text and asks the
     * presenter to delete the stored bot chat for that category. With a file, the image is
     * downloaded first and ImageLoadTask calls makeBotChat; otherwise makeBotChat runs at once.
     */
    private void sendBotChat(String message, boolean isAnswered, boolean isFileInsert, FAQ faq) {
        Chat chatMessage = new Chat(41);
        chatMessage.setMessage(message);
        chatMessage.setTimestamp(Chat.getFormatTime(System.currentTimeMillis(), null));
        if ("D".equals(faq.getPetType())) {
            chatMessage.setName(getResources().getString(R.string.faq_doctor_dog));
        } else {
            chatMessage.setName(getResources().getString(R.string.faq_doctor_cat));
        }

        chatMessage.setSatisfaction("Y".equals(faq.getSatisfactionYn()) ? true : false);
        chatMessage.setLeaf(isAnswered);
        chatMessage.setIsFile(isFileInsert);
        chatMessage.setPetType(faq.getPetType());

        if (1 != stepCode && 2 != stepCode && !"Y".equals(faq.getAnswerYn())) {
            faq.setBotChat("");
            faqPresenter.deleteBotChat(faq.getCateCd());
        }

        // Reaching step 4 is logged as its own FAQ event.
        if (4 == stepCode) {
            ActionLogger actionLogger = new ActionLogger();
            actionLogger.setActlogInfo("LOG002", "002");
        }

        if (isFileInsert) {

            // Only the first file of the reply is used.
            FAQFileItem faqFileInfo = faq.getFileInfo().get(0);
            // 이미지 파일은 원본, 그 외에는 썸네일을 불러온다.
            String thumbNail = faqFileInfo.getThumbnail();
            String fileType = faqFileInfo.getFileType();
            // Example: path "img/" with type "I" and file name "a.png" gives "img/a.png"; any
            // other type appends the thumbnail name.
            String filePath = faqFileInfo.getFilePath() + ("I".equals(fileType) ? faqFileInfo.getFileNm() : thumbNail);
            ImageLoadTask task = new ImageLoadTask(filePath, chatMessage, faq, stepCode);
            task.execute();
        } else {
            faqPresenter.makeBotChat(chatMessage, faq, stepCode);
        }

    }

    /**
     * 질문 페이지 한 장에 들어갈 항목
     */
    public static class FAQPage {
        /**
         * Holds up to six items, three per row. EMPTY_TYPE remains only for a page that has no
         * first item.
         */
        public RowType rowType = RowType.EMPTY_TYPE; // 기본값
        public FAQCateItem firstItem;
        public FAQCateItem secondItem;
        public FAQCateItem thirdItem;
        public FAQCateItem fourthItem;
        public FAQCateItem fifthItem;
        public FAQCateItem sixthItem;

        /**
         * itemSize = 1 Then, RowType.SINGLE_ROW
         * 그 외 RowType.DOUBLE_ROW
         */
        public void setRowList(int itemSize) {
            // An item size of 1 gives a single row and anything else a double row. buildPage calls
            // this and then sets rowType itself.
            if (1 == itemSize) {
                this.rowType = RowType.SINGLE_ROW;
            } else {
                this.rowType = RowType.DOUBLE_ROW;
            }
        }
    }

    public static enum RowType {
        EMPTY_TYPE,
        SINGLE_ROW,
        DOUBLE_ROW
    }

    /**
     * 카테고리 항목을 페이지 단위로 나눈다.
     */
    public class PagePaginator {

        /**
         * Rows per page, 1 or 2, with three items per row. setDepthCode sets it and recomputes
         * pageCount.
         */
        private int pageSize = 1; // pageSize
        private int pageCount = 1; // PageCount
        private RealmList<FAQCateItem> items;

        public PagePaginator(RealmList<FAQCateItem> items) {
            this.items = items;
            computePageCount();
        }

        /**
         * 전체 Page 개수를 구한다.
         */
        private void computePageCount() {
            // Example: 7 items with pageSize 2 give ceil(7 / 6) = 2 pages, and with pageSize 1
            // give ceil(7 / 3) = 3 pages. An empty list gives 0.
            pageCount = (int) Math.ceil(items.size() / (3.0 * pageSize));
        }

        /**
         * 페이지 리스트를 return, 항목이 없으면 null
         */
        public ArrayList<FAQPage> getItemPages() {
            // Returns null for an empty item list, and addBotChat passes that null straight to the
            // pager adapter.
            ArrayList<FAQPage> itemPages = new ArrayList<FAQPage>();
            if (items.size() == 0) {
                return null;
            }

            for (int i = 1; i <= pageCount; i++) {
                FAQPage faqPage = buildPage(pageSize, i);
                itemPages.add(faqPage);
            }

            return itemPages;
        }

        /**
         * Steps 1 and 2 get two-row pages of six items and other steps single-row pages of three.
         * addBotChat passes 0 for an empty list and 1 right after a category change.
         */
        public void setDepthCode(int stepCode) {
            if (2 == stepCode || 1 == stepCode) {
                this.pageSize = 2;
            } else {
                this.pageSize = 1;
            }

            computePageCount();
        }

        /**
         * faqMode is the rows per page. Slots fill in order from the page's first index and stop
         * at the end of the list. Example: 8 items with faqMode 2 on page 2 cover indexes 6 to 11,
         * so only firstItem (6) and secondItem (7) are set.
         */
        private FAQPage buildPage(int faqMode, int pageNumber) {

            FAQPage faqPage = new FAQPage();

            int listSizeDoubleRow = 3 * faqMode;
            int from = (pageNumber - 1) * listSizeDoubleRow;
            int endRange = from + listSizeDoubleRow;
            int maxCount = 1;
            for (; from < endRange; from++) {
                if (from >= items.size())
                    break;

                switch (maxCount) {
                    case 1:
                        faqPage.firstItem = items.get(from);
                        break;
                    case 2:
                        faqPage.secondItem = items.get(from);
                        break;
                    case 3:
                        faqPage.thirdItem = items.get(from);
                        break;
                    case 4:
                        faqPage.fourthItem = items.get(from);
                        break;
                    case 5:
                        faqPage.fifthItem = items.get(from);
                        break;
                    case 6:
                        faqPage.sixthItem = items.get(from);
                        break;
                }
                maxCount++;
            }
            // The type set here overrides the one setRowList wrote just before.
            if (null == faqPage.firstItem) {
                faqPage.setRowList(faqMode);
                faqPage.rowType = RowType.EMPTY_TYPE;
            } else if (1 == faqMode) {
                faqPage.setRowList(faqMode);
                faqPage.rowType = RowType.SINGLE_ROW;
            } else {
                faqPage.setRowList(faqMode);
                faqPage.rowType = RowType.DOUBLE_ROW;
            }

            return faqPage;
        }
    }



    /**
     * Opens the URL in whichever app handles ACTION_VIEW; null or empty URLs are ignored.
     */
    public void callBrowser(String down_url) {
        if (down_url != null && !down_url.equals("")) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(down_url));
            startActivity(intent);
        }

    }


    /**
     * Echoes the user's text and hides any quick buttons; a null message does nothing. At step 3
     * the message is not added and the list only scrolls to its last item. onSympItemClickListener
     * raises the step before calling this, so a tap that moves from step 2 to 3 shows no echo.
     */
    public void addUserChat(String message) {
        // 유저 발화시 quickButton 레이어 hiding

        if (null != message) {
            quickButtonLayer.removeAllViews();
            quickButtonLayer.setVisibility(View.GONE);

            Chat chatMessage = new Chat(41);
            chatMessage.setMessage(message);
            chatMessage.setTimestamp(Chat.getFormatTime(System.currentTimeMillis(), null));
            chatMessage.setLeaf(false);
            chatMessage.setIsFile(false);
            int lastChatIndex = chatList.size() - 1;

            if (3 != stepCode) {
                chatList.add(chatMessage);
                lastChatIndex = chatList.size() - 1;
                chatRecyclerView.getAdapter().notifyItemInserted(lastChatIndex);
                chatRecyclerView.smoothScrollToPosition(lastChatIndex);
            } else {
                chatRecyclerView.smoothScrollToPosition(lastChatIndex);
            }
        }
    }

    /**
     * Appends a presenter-built chat, notifies the adapter and scrolls smoothly to it.
     */
    @Override
    public void addSystemChat(Chat chat) {
        chatList.add(chat);
        int lastChatIndex = chatList.size() - 1;
        chatRecyclerView.getAdapter().notifyItemInserted(lastChatIndex);
        chatRecyclerView.smoothScrollToPosition(lastChatIndex);
    }

    /**
     * 첫 메시지는 바로, 나머지는 700ms 뒤에 추가한다.
     */
    @Override
    public void addWelcome(List<Chat> list) {
        // The first message is added at once. Each later one gets its own 700 ms delayed command
        // created in the same loop pass.
        int index = 0;
        for (final Chat chat : list) {
            if (index == 0) {
                addSystemChat(chat);
            } else {
                CommandSender sender = new CommandSender(this);
                sender.sendCommandDelayed(new Command() {
                    @Override
                    public void execute() {
                        addSystemChat(chat);
                    }
                }, 700);
            }
            index++;
        }
    }


    /**
     * 강아지,고양이 카테고리 선택
     */
    @Override
    public void selectCategory(int position) {

        // Runs when the presenter delivers categories. The chat history is requested only the
        // first time. The chosen tab is highlighted, its list is shown from the top, and the
        // conversation returns to step 1. The loading dialog and the lock are released at the end.
        // An index other than 0 or 1 returns before any of that.
        if (firstLoad) {
            faqPresenter.addChatHistory(typeCode);
            firstLoad = false;
        }

        petTypeIndex = position;

        List<FAQCategory> categories = null;
        switch (petTypeIndex) {
            case 0: // 강아지
                categories = dogCategories;
                dogView.setSelected(true);
                dogBottomLine.setVisibility(View.VISIBLE);
                dogText.setSelected(true);
                catView.setSelected(false);
                catBottomLine.setVisibility(View.GONE);
                catText.setSelected(false);
                break;

            case 1: // 고양이
                categories = catCategories;
                dogView.setSelected(false);
                dogBottomLine.setVisibility(View.GONE);
                dogText.setSelected(false);
                catView.setSelected(true);
                catBottomLine.setVisibility(View.VISIBLE);
                catText.setSelected(true);
                break;
            default:
                return;
        }

        categoryAdapter.setItems(categories);
        categoryAdapter.notifyDataSetChanged();
        categoryRecyclerView.scrollToPosition(0);

        stepCode = 1;

        // Before the first measurement the heights are still 0, so the board is left to
        // onWindowFocusChanged.
        if (layoutMeasured) {
            hideAskBoard(true);
        }

        animateOnly = false;
        hideLoadingDialog();
        requestBusy = false;
    }

    /**
     * Handles actions from the question pager and from the activity itself, and requires login.
     * Before branching, the presenter's current cate code is recorded under the current step. The
     * first argument is only echoed as the user's chat text; for the next-step branch, active is
     * the cate code that is loaded. isStepCode is not read.
     */
    @Override
    public void onSympItemClickListener(String cate_cd, String active, int isStepCode) {
        if (isLogin()) {
            this.lastAction = active;
            // lastAction is already updated even when a busy request drops this call.
            if (requestBusy) {
                return;
            }

            hideAskBoard(true);
            requestBusy = true;

            stepCodeHistory.put("" + this.stepCode, faqPresenter.getCateCd());

            if ("backToStart".equals(active)) {
                // 시작하기 처음버튼
                initCategory();
            } else if ("prevStep".equals(active)) {
                // 이전 버튼
                returningPrevStep = true;
                // Going back from step 2 re-clicks the current pet tab, which reloads the category
                // list. selectCategory, called when that load arrives, clears the lock.
                if (2 == this.stepCode) {
                    if (petTypeIndex == 0) {
                        dogView.performClick();
                    } else {
                        catView.performClick();
                    }
                    returningPrevStep = false;
                } else {
                    // Example: at step 4 the code stored under "3" is reloaded and the step
                    // becomes 3. returningPrevStep then sends the reply straight to addBotChat.
                    String lastCateCd = stepCodeHistory.get("" + (this.stepCode - 1));
                    faqPresenter.setCateCd(lastCateCd);
                    this.stepCode--;
                    faqPresenter.getFAQList();
                }
            } else if ("goQNA".equals(active)) {
                // QNA 화면
                startActivity(new Intent(FAQActivity.this, QNAFaqActivity.class));
                initCategory();
            } else {
                // 다음 단계
                this.stepCode++;
                addUserChat(cate_cd);
                faqPresenter.setCateCd(active);
                faqPresenter.getFAQList();
            }
        } else {
            popupLoginActivity();
        }
    }


    /**
     * Stops once the activity is destroyed or once an answer has reached the top. Otherwise it
     * scrolls only when the last item is laid out and either shorter than the screen or still
     * inside the start-up window. The large negative offset places the item's top far above the
     * list top, so the list ends up as far down as its content allows.
     */
    public void moveToScrollBottom() {
        if (isDestroyed()) {
            return;
        }
        if (answered && scrolledToAnswer) {
            return;
        }
        int chatCount = chatList.size() - 1;
        if (chatRecyclerView != null && chatRecyclerView.getLayoutManager().findViewByPosition(chatCount) != null) {
            if (chatRecyclerView.getLayoutManager().findViewByPosition(chatCount).getMeasuredHeight() < CommonUtil.getScreenHeight(this)
                    || ignoreScrollFlag) {
                ((LinearLayoutManager) chatRecyclerView.getLayoutManager()).scrollToPositionWithOffset(chatCount, -9999);
            }
        }
    }

    /**
     * Rebuilds the question pager for a reply and then starts posting its messages. Empty or null
     * item lists are replaced by a new empty RealmList, so an empty board is built and the step
     * returns to 1. Page depth is 1 right after a category change and the current step otherwise.
     */
    @Override
    public void addBotChat(List<Chat> list, FAQ faq) {
        getSupportFragmentManager();

        answered = false;
        scrolledToAnswer = false;

        PagePaginator pagePaginator = null;
        if (faq.getCateList() == null || faq.getCateList().size() == 0) {
            faq.setCateList(new RealmList<FAQCateItem>());
            pagePaginator = new PagePaginator(faq.getCateList());
            pagePaginator.setDepthCode(0);
        } else {
            pagePaginator = new PagePaginator(faq.getCateList());
            if (categoryChanged) {
                pagePaginator.setDepthCode(1);
                categoryChanged = false;
            } else {
                pagePaginator.setDepthCode(stepCode);
            }
        }

        askPagerAdapter = new FaqSymptomPagerAdapter(pagePaginator.getItemPages(), this);

        String cateCd = faq.getCateCd();
        // Records the reply's code and name under the step it was shown at, before any reset
        // below. prevStep and getShareTitle read these entries.
        stepCodeHistory.put("" + stepCode, cateCd);

        stepNameHistory.put("" + stepCode, faq.getCateNm());

        askPager.setAdapter(askPagerAdapter);

        if (faq.getCateList().size() == 0) {
            askIndicator.setVisibility(View.INVISIBLE);
            stepCode = 1;
        } else {
            askIndicator.setVisibility(View.VISIBLE);
            askIndicator.setupWithViewPager(askPager);
        }

        // For an answer, each message gets the breadcrumb share title, so list must be non-null
        // here. scrollTargetPosition is taken before the answer's messages are appended, so it
        // points at the last message already shown.
        if ("Y".equals(faq.getAnswerYn())) {
            answered = true;
            // 공유용 title 값 넣기
            for (Chat chat : list) {
                chat.getFaqItem().setShareTitle(getShareTitle());
            }
            faqPresenter.setShareTitle(faq.getCateCd(), getShareTitle());
            stepCode = 1;
            scrollTargetPosition = chatList.size() - 1;
        }

        // This cate code also returns the conversation to step 1.
        if ("999999".equals(faq.getCateCd())) {
            stepCode = 1;
        }

        categoryRecyclerView.getAdapter().notifyDataSetChanged();
        categoryRecyclerView.smoothScrollToPosition(selectedIndex);

        hideLoadingDialog();

        int chatCount = chatList.size() - 1;
        chatRecyclerView.scrollToPosition(chatCount);

        // With messages, ChatHandler posts the first after 700 ms and releases the lock. Without
        // them, the lock is released now, the board returns after hideAskBoard's 700 ms delay, and
        // the list jumps to its last item.
        if (null != list && list.size() > 0) {
            ChatHandler chatHandler = new ChatHandler(list, faq);
            chatHandler.sendEmptyMessageDelayed(0, 700);
        } else {
            requestBusy = false;
            hideAskBoard(false);

            ((LinearLayoutManager) chatRecyclerView.getLayoutManager()).scrollToPositionWithOffset(chatList.size() - 1, 0);
        }


    }


    @Override
    public void addHistoryChat(List<Chat> list) {
        // History entries with an empty message are skipped.
        for (Chat chatMessage : list) {
            if (!"".equals(chatMessage.getMessage())) {
                chatList.add(chatMessage);
            }
        }
        UserSession.getInstance().getUserInfo();
        // After loading history it calls getNCloudChat with "=" and the flag set to true. When the
        // presenter reports isFirst, the adapter is not refreshed here.
        faqPresenter.getNCloudChat("" + UserSession.getInstance().getMemNo(), typeCode, "=", true);

        if (faqPresenter.isFirst()) {
            return;
        }

        int chatCount = chatList.size() - 1;
        chatRecyclerView.getAdapter().notifyDataSetChanged();

        // Clamped because an empty list gives a last index of -1.
        chatRecyclerView.scrollToPosition(chatCount < 0 ? 0 : chatCount);

    }


    /**
     * Joins the screen title with the names stored for steps 2 up to the current step (at most 4),
     * for example "Title > A > B > C".
     */
    public String getShareTitle() {
        // Step 1's name, the one stored by the category listener, is never part of the title, and
        // missing names are skipped.
        String shareTitle = screenTitle;
        for (int i = 2; i <= 4 && i <= stepCode; i++) {
            String name = stepNameHistory.get("" + i);
            if (name != null) {
                shareTitle += " > " + name;
            }
        }
        return shareTitle;
    }

    /**
     * 채팅 큰화면 -> 작은화면 이동
     */
    public void slideUpQuestionLayer() {
        // Grows the control layer from 0 to askLayerHeight over 300 ms, scrolling the chat each
        // frame. At full height the layout params go back to wrap-content. At step 3 no update
        // listener is attached, so the layer is only made visible. After a pet-tab tap,
        // animateOnly sets the full height at once. Either way lastAction is cleared and the
        // start-over button is updated.
        ValueAnimator slideAnim = ValueAnimator.ofInt(0, askLayerHeight);
        slideAnim.setDuration(300);
        if (!animateOnly) {

            if (stepCode != 3) {
                slideAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator valueAnimator) {
                        Integer value = (Integer) valueAnimator.getAnimatedValue();
                        controlLayer.getLayoutParams().height = value;
                        controlLayer.requestLayout();

                        moveToScrollBottom();

                        // The final animated value equals the target exactly, so this runs once
                        // per slide.
                        if (askLayerHeight == value) {
                            controlLayer.post(new Runnable() {
                                @Override
                                public void run() {
                                    resetControlLayerParams();
                                }
                            });
                        }
                    }
                });

            } else {
                animateOnly = false;
                controlLayer.setVisibility(View.VISIBLE);
            }
        } else {
            animateOnly = false;
            controlLayer.getLayoutParams().height = askLayerHeight;
            controlLayer.requestLayout();
        }
        slideAnim.start();
        lastAction = "";

        controlInitBtn(); // 하단 시작하기 버튼
    }

    /**
     * Posted so it runs after the pending layout pass; the fixed animated height is replaced by
     * match-parent width and wrap-content height.
     */
    private void resetControlLayerParams() {
        controlLayer.post(new Runnable() {
            @Override
            public void run() {
                controlLayer.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                controlLayer.requestLayout();
            }
        });
    }


    /**
     * The start-over button shows on every step except step 1.
     */
    public void controlInitBtn() {
        if (1 != stepCode) {
            initBtnLayer.setVisibility(View.VISIBLE);
        } else {
            initBtnLayer.setVisibility(View.GONE);
        }
    }

    /**
     * 작은화면 -> 큰화면 이동
     */
    public void hideAskBoard(boolean visible) {

        // With true: at step 1 it shows the pet tabs and category list and slides to their summed
        // height, for example 60 + 80 + 56 = 196. Past step 2, or at step 2 after a category
        // change, it hides those and collapses the layer to 0. Returning to step 3 via prevStep
        // leaves everything as it is, and a plain step 2 only makes askLayer visible. With false:
        // unless at step 3 or back at step 2 via prevStep, it shows the tab line, board and
        // categories after 700 ms and slides to input + tab line + board + category height.
        Logger2.d(TAG, "askLayer hidden? " + (View.GONE == askLayer.getVisibility()));
        if (visible) {
            askLayer.setVisibility(View.VISIBLE);


            if (1 == stepCode) {
                askTabLine.setVisibility(View.GONE);
                askBoardView.setVisibility(View.GONE);
                petTypeLayer.setVisibility(View.VISIBLE);
                categoryRecyclerView.setVisibility(View.VISIBLE);

                askLayerHeight = petTypeLayerHeight + categoryListHeight + inputLayerHeight;

                slideUpQuestionLayer();

            } else if (2 != stepCode || categoryChanged) {
                if ("prevStep".equals(lastAction) && 3 == stepCode) {

                } else {
                    petTypeLayer.setVisibility(View.GONE);
                    categoryRecyclerView.setVisibility(View.GONE);
                    goneEffectView();
                }
            }

        } else {
            if (3 == stepCode || ("prevStep".equals(lastAction) && 2 == stepCode)) {
                return;
            }
            CommandSender sender = new CommandSender(this);
            sender.sendCommandDelayed(new Command() {
                @Override
                public void execute() {
                    askTabLine.setVisibility(View.VISIBLE);
                    petTypeLayer.setVisibility(View.GONE);
                    askBoardView.setVisibility(View.VISIBLE);
                    categoryRecyclerView.setVisibility(View.VISIBLE);

                    askLayerHeight = inputLayerHeight + askTabLineHeight + askBoardHeight + categoryListHeight;
                    moveToScrollBottom();
                    slideUpQuestionLayer();
                }
            }, 700);
        }
    }

    /**
     * Collapses the control layer to 0 so the chat takes the screen. At step 2 without a category
     * change it leaves the layer alone.
     */
    public void goneEffectView() {
        Logger2.d(TAG, "goneEffectView");
        if (2 == stepCode && !categoryChanged) {
            return;
        }

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) controlLayer.getLayoutParams();
        params.height = 0;
        controlLayer.setLayoutParams(params);
        controlLayer.requestLayout();
    }

    /**
     * Opens the share screen for an FAQ. The image URL prefers the first file's thumbnail and
     * falls back to its full file name; with no file it stays empty.
     */
    @Override
    public void shareSnsClick(FAQ faq) {
        Intent intent = new Intent(this, ShareSNSActivity.class);
        String shareImgUrl = "";
        if (faq.getFileInfo() != null && faq.getFileInfo().size() > 0) {
            FAQFileItem fileItem = faq.getFileInfo().get(0);
            // 썸네일이 있으면 썸네일, 없으면 원본 파일
            if (fileItem.getThumbnail() != null && !"".equals(fileItem.getThumbnail())) {
                shareImgUrl = fileItem.getFilePath() + fileItem.getThumbnail();
            } else {
                shareImgUrl = fileItem.getFilePath() + fileItem.getFileNm();
            }
        }
        intent.putExtra("shareType", "shareFAQ");
        intent.putExtra("shareTitle", String.format(getString(R.string.faq_share_title), faq.getCateNm()));
        intent.putExtra("shareContents", getString(R.string.default_share_contents));
        intent.putExtra("shareFAQCategoryCd", typeCode);
        if (faq.getFileInfo() != null && faq.getFileInfo().size() > 0) {
            intent.putExtra("shareImgUrl", shareImgUrl);
        } else {
            intent.putExtra("shareImgUrl", "");
        }
        startActivity(intent);
    }

    /**
     * Always shows the network error text, whatever message is passed. Confirming returns to step
     * 1 and leaves the screen. The dialog cannot be cancelled and is skipped while the activity is
     * finishing.
     */
    @Override
    public void showDialog(String message) {
        hideLoadingDialog();
        CommonDialog.CommonDialogBuilder dialog = new CommonDialog.CommonDialogBuilder(this);
        dialog.setMessage(R.string.network_error).setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                stepCode = 1;
                exitRequested = true;
                onBackPressed();
            }
        }).setCancelable(false);

        if (!isFinishing()) {
            dialog.show();
        }

    }

    /**
     * Leaves the screen at step 1 or when an exit was requested, clearing the request. Otherwise
     * back walks one step up through the prevStep action.
     */
    @Override
    public void onBackPressed() {
        if (1 == stepCode || exitRequested) {
            exitRequested = false;
            super.onBackPressed();
        } else {
            onSympItemClickListener("", "prevStep", stepCode - 1);
        }
    }

    @Override
    public void linkUrlClick(String url) {
        callBrowser(url);
    }

    /**
     * A "link" item first tries the app's native scheme handler. If that does not claim the link,
     * it opens with ACTION_VIEW, and a missing handler is silently ignored. Any other item type
     * sends its non-empty postBack like typed text.
     */
    @Override
    public void onAnswerSelectClick(FaqContentTableOrigin item) {
        if (null != item) {
            if (item.getType().equals("link")) {
                String link = item.getLink();
                if (link != null && !link.equals("")) {
                    //NativeScheme 호출
                    if (DeepLinkHandler.checkNativeScheme(this, link)) {
                        return;
                    }

                    try {
                        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                        startActivity(i);
                    } catch (ActivityNotFoundException e) {
                    }
                }
            } else {
                if (item.getPostBack() != null && !item.getPostBack().equals("")) {
                    String message = item.getPostBack();
                    inputEditText.setText("");
                    collapseControlLayer();
                    addUserChat(message);

                    ActionLogger actionLogger = new ActionLogger();
                    actionLogger.setActlogInfo("LOG012", "");
                    faqPresenter.getNCloudChat("" + UserSession.getInstance().getMemNo(), typeCode, message, false);
                }
            }
        }
    }

    /**
     * Same collapse as in the send-button path: the layer is set to height 0 so the chat fills the
     * screen.
     */
    private void collapseControlLayer() {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) controlLayer.getLayoutParams();
        params.height = 0;
        controlLayer.setLayoutParams(params);
        controlLayer.requestLayout();
    }

    /**
     * Only for user-caused keyboard changes: the ask layer comes back, and the pet tabs too at
     * step 1.
     */
    @Override
    protected void onKeyboardHidden() {
        super.onKeyboardHidden();
        if (keyboardTouched) {
            inputFocusAllowed = true;
            keyboardTouched = false;
            if (1 == stepCode) {
                petTypeLayer.setVisibility(View.VISIBLE);
            }
            askLayer.setVisibility(View.VISIBLE);
            Logger2.d(TAG, "keyboard hide");
        }
    }

    /**
     * Hides the ask layer and pet tabs to make room for the keyboard. With inputFocusAllowed
     * false, a toolbar touch then closes it.
     */
    @Override
    protected void onKeyboardShown(int height) {
        super.onKeyboardShown(height);
        if (keyboardTouched) {
            inputFocusAllowed = false;
            keyboardTouched = false;
            petTypeLayer.setVisibility(View.GONE);
            askLayer.setVisibility(View.GONE);
            Logger2.d(TAG, "keyboard show : " + height);
        }
    }

    /**
     * 만족도 팝업을 띄우고, 응답시 만족도 저장 및 라벨 숨김
     */
    @Override
    public void ratingSaticfaction(SectionListAdapter.BindableViewHolder<Chat> viewHolder, String cateCode, Chat chatMessage) {
        // Shows the satisfaction popup for a category. On any result the presenter saves it, all
        // chats of that category are marked rated, and the holder hides its label.
        FaqSatisfactionFragment.newInstance(cateCode)
                .setOnResultListenerListener(new ResultCallback<String>() {
                    @Override
                    public void onResult(String result) {
                        faqPresenter.setSatisfaction(cateCode);
                        setChatSatisFaction(cateCode);
                        ((ChatItemHolder) (viewHolder)).hideSatisLabel();
                        chatMessage.setSatisfaction(true);
                    }
                })
                .show(getSupportFragmentManager(), "FAQ_SATIS_FRAGMENT");
    }

    // 만족도 응답을 한 경우 true value set
    public void setChatSatisFaction(String cateCode) {
        // Codes are compared as strings, and chats without an FAQ item are skipped.
        if (chatList != null && chatList.size() > 0) {
            for (Chat chat : chatList) {
                if (null != chat.getFaqItem()) {
                    if (cateCode.equals("" + chat.getFaqItem().getCateCd())) {
                        chat.setSatisfaction(true);
                    }
                }
            }
        }
    }


    /**
     * Lifecycle data collection pauses here and resumes in onResume, so the two calls stay paired
     * with the activity's visible time.
     */
    @Override
    protected void onPause() {
        super.onPause();
        Config.pauseCollectingLifecycleData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Config.collectLifecycleData(this);
    }


    /**
     * Downloads the reply's image off the main thread, then builds the bot chat. stepCode is
     * copied at creation, so later step changes in the activity do not affect the chat built here.
     */
    public class ImageLoadTask extends AsyncTask<String, Void, Bitmap> {
        private FAQ faq;
        private int stepCode;
        private String url;
        private Bitmap bitmap;
        private Chat chatMessage;

        public ImageLoadTask(String url, Chat chatMessage, FAQ faq, int stepCode) {
            this.url = url;
            this.chatMessage = chatMessage;
            this.faq = faq;
            this.stepCode = stepCode;
        }

        @Override
        protected Bitmap doInBackground(String... strings) {
            this.bitmap = null;
            // The stream is closed by try-with-resources. Any failure is printed and leaves the
            // bitmap null.
            try (InputStream in = (InputStream) new URL(url).getContent()) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return this.bitmap;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            // When the image loaded, its size is stored on the FAQ and in the presenter before the
            // bot chat is built.
            if (this.bitmap != null) {
                faq.setWidth("" + this.bitmap.getWidth());
                faq.setHeight("" + this.bitmap.getHeight());

                faqPresenter.setImageSize(faq.getCateCd(), this.bitmap.getWidth(), this.bitmap.getHeight());
            }
            // This runs even when the download failed, so the bot message still appears, just
            // without image size data.
            faqPresenter.makeBotChat(this.chatMessage, faq, stepCode);
        }
    }

}
