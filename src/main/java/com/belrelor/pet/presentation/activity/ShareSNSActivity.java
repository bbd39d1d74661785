/*
 * Shows a share sheet that reads what to share from the launching Intent, turns it into a link,
 * and passes the title, text, image URL and link to a per-channel sharer when a button is tapped.
 * onCreate must run first: it picks the event layout or the standard one, fills the shareType,
 * shareUrl and text fields that onClick later reads, and sets this activity as every button's
 * listener. An event launch is recognised by an "eventNo" extra and takes its link and texts from
 * other extras. Every other type builds a relative path from typed IDs. The static helpers copy
 * text to the clipboard, show an error dialog and shorten strings, and need no instance.
 */
package com.belrelor.pet.presentation.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.adobe.mobile.Analytics;
import com.adobe.mobile.Config;
import com.facebook.FacebookSdk;
import com.belrelor.pet.R;
import com.belrelor.pet.api.request.ActionLogger;
import com.belrelor.pet.api.request.UserSession;
import com.belrelor.pet.presentation.component.CommonDialog;
import com.belrelor.pet.util.CommonUtil;
import com.belrelor.pet.util.SingleEntryMaps;
import com.belrelor.pet.util.Logs2.Logger2;
import com.belrelor.pet.util.share.ShareFacebook;
import com.belrelor.pet.util.share.ShareKakaoStory;
import com.belrelor.pet.util.share.ShareKakaoTalk;
import com.belrelor.pet.util.share.ShareSms;

import java.util.Set;

public class ShareSNSActivity extends BaseActivity2 implements View.OnClickListener {
    /**
     * Intent extra keys that carry the share type, title, body text and image URL into onCreate.
     */
    public static final String SHARE_TYPE = "shareType";
    public static final String SHARE_TITLE = "shareTitle";
    public static final String SHARE_CONTENTS = "shareContents";
    public static final String SHARE_IMG_URL = "shareImgUrl";
    public static final String SHARE_BTN_COUNT = "shareBtnCount";
    /**
     * Holds either the event link taken from the extras or a relative path built in onCreate; it
     * starts empty, so a type with no matching case keeps "".
     */
    private String shareUrl = "";
    private String shareType = "";
    /**
     * Set to "4" or "5" in onCreate; it decides whether the copy-text button is visible.
     */
    private String shareButtonType = "";
    private String shareTitle = "";
    private String shareContents = "";
    private String shareImageUrl = "";

    //share type
    public static final String SHARE_EVENT = "shareEvent";                      // event
    public static final String SHARE_FAQ = "shareFAQ";                          // 상담 FAQ
    public static final String SHARE_QNA = "shareQna";                          // 나의 상담내역
    public static final String SHARE_BUCKET_TOPIC = "shareBucketTopic";         // 버킷리스트 토픽
    public static final String SHARE_BUCKET_COMMENT = "shareBucketComment";     // 버킷리스트 comment
    public static final String SHARE_COMMUNITY_JOIN_LIST = "shareCommunityJoinList";   // 가입된 커뮤니티 목록
    public static final String SHARE_COMMUNITY_JOIN_INFO = "shareCommunityJoinInfo";   // 가입된 커뮤니티 정보
    public static final String SHARE_STRAY_PROTECT_DETAIL = "shareStrayProtectDetail";  // 보호 중인 유기동물 상세
    public static final String SHARE_STRAY_ADOPT_DETAIL = "shareStrayAdoptDetail";  // 입양 대기 유기동물 상세
    public static final String SHARE_DEFAULT = "shareDefault";                  // default

    /**
     * Key for a full event link; it is only read when an "eventNo" extra is present.
     */
    public static final String SHARE_EVENT_LINK = "shareUrl";                   // 전달받는 shareUrl

    public static final String SHARE_FAQ_CATEGORY_CD = "shareFAQCategoryCd";    // 전달받는 faq categoryCd
    public static final String SHARE_QNA_COUNSEL_NO = "shareQnaCounselNo";      // 전달받는 나의 상담내역 counselNo
    public static final String SHARE_BUCKET_NO = "shareBucketNo";               // 전달받는 버킷리스트 bucketNo
    public static final String SHARE_BUCKET_JOIN_NO = "shareBucketJoinNo";      // 전달받는 버킷리스트 bucketJoinNo
    public static final String SHARE_COMMUNITY_COM_TYPE = "shareCommunityType"; // 전달받는 커뮤니티 comType
    public static final String SHARE_COMMUNITY_COM_NO = "shareCommunityNo";     // 전달받는 커뮤니티 comNo
    public static final String SHARE_COMMUNITY_COM_JOIN_NO = "shareCommunityJoinNo";    // 전달받는 커뮤니티 comJoinNo
    private TextView shareCopyButton;

    //button type
    public static final String SHARE_4_BTN = "4";
    public static final String SHARE_5_BTN = "5";

    /**
     * True only when an "eventNo" extra arrives together with a non-null link extra; it selects
     * the event layout, wires the URL-copy button and is passed to every sharer.
     */
    private boolean isEventShare = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Reports this screen to Adobe Analytics, with the member number as its only context
        // value.
        Analytics.trackState("Pet|공유하기", SingleEntryMaps.getSingleMap("memNo", UserSession.getInstance().getMemNo()));
        // Initialises the Facebook SDK before the Facebook share button can be used.
        FacebookSdk.sdkInitialize(getApplicationContext());

        Intent intent = getIntent();
        if(intent != null) {
            // First values come from the generic keys; the event scan below may overwrite them.
            shareType = intent.getStringExtra(SHARE_TYPE);
            shareTitle = intent.getStringExtra(SHARE_TITLE);
            shareContents = intent.getStringExtra(SHARE_CONTENTS);
            shareImageUrl = intent.getStringExtra(SHARE_IMG_URL);

            // The mere presence of an "eventNo" key, whatever its value, switches to event mode
            // and replaces the title, text and image with the "title", "desc" and "imageUrl"
            // extras. If the link extra is missing, shareType still becomes SHARE_EVENT but
            // isEventShare stays false.
            Bundle extras = intent.getExtras();
            Set<String> keys = extras.keySet();
            for (String key : keys) {
                if ("eventNo".equals(key)) {
                    shareType = SHARE_EVENT;
                    shareUrl = intent.getStringExtra(SHARE_EVENT_LINK);
                    isEventShare = shareUrl == null ? false : true;
                    shareTitle = intent.getStringExtra("title");
                    shareContents = intent.getStringExtra("desc");
                    shareImageUrl = intent.getStringExtra("imageUrl");
                }
            }
        }

        // 이벤트 공유 여부에 따라 다른 layout set
        if(isEventShare) {
            setContentView(R.layout.share_sns_event);
        } else {
            setContentView(R.layout.share_sns);
        }

        // Only FAQ shares get the five-button setup with a visible copy-text button. A null
        // shareType also passes this test and then gets four buttons, because
        // SHARE_FAQ.equals(null) is false.
        if(!("").equals(shareType)){
            // faq 일 경우에만 5버튼
            if (SHARE_FAQ.equals(shareType))
                shareButtonType = SHARE_5_BTN;
            else {
                shareButtonType = SHARE_4_BTN;
            }
        } else {
            shareButtonType = SHARE_4_BTN;
        }

        // 공유된 share type 에 따른 scheme url 추출
        // shareType scheme parameter 인자 없거나, event 인 경우 무시
        if(shareType != null && !"".equals(shareType) && !isEventShare) {
            switch(shareType) {
                case SHARE_FAQ:
                    shareUrl = "/faq?categoryCd=" + intent.getStringExtra(SHARE_FAQ_CATEGORY_CD);
                    break;
                case SHARE_BUCKET_TOPIC:
                    shareUrl = "/bucket?bucketNo=" + intent.getIntExtra(SHARE_BUCKET_NO, 0);
                    break;
                case SHARE_BUCKET_COMMENT:
                    shareUrl = "/bucket?bucketNo=" + intent.getIntExtra(SHARE_BUCKET_NO, 0) + "&bucketJoinNo=" + intent.getIntExtra(SHARE_BUCKET_JOIN_NO, 0);
                    break;
                case SHARE_QNA:
                    shareUrl = "/counsel?counselNo=" + intent.getIntExtra(SHARE_QNA_COUNSEL_NO , 0);
                    break;
                // Reached only when "eventNo" was present without a link extra; it reads eventNo
                // as a String extra.
                case SHARE_EVENT:
                    shareUrl = "/event?eventNo=" + intent.getStringExtra("eventNo");
                    break;
                case SHARE_COMMUNITY_JOIN_LIST:
                    shareUrl = "/community?comType=" + intent.getStringExtra(SHARE_COMMUNITY_COM_TYPE) + "&comNo=" + intent.getIntExtra(SHARE_COMMUNITY_COM_NO, 0);
                    break;
                case SHARE_COMMUNITY_JOIN_INFO:
                    shareUrl = "/community?comType=" + intent.getStringExtra(SHARE_COMMUNITY_COM_TYPE) + "&comNo=" + intent.getIntExtra(SHARE_COMMUNITY_COM_NO, 0) + "&comJoinNo=" + intent.getIntExtra(SHARE_COMMUNITY_COM_JOIN_NO, 0);
                    break;
                // Both stray-animal types share the same path, which carries no ID.
                case SHARE_STRAY_PROTECT_DETAIL:
                case SHARE_STRAY_ADOPT_DETAIL:
                    shareUrl = "/stray";
                    break;
            }
        } else {
            // 공유하기
            shareType = SHARE_DEFAULT;
        }

        Logger2.d("Excution Scheme", shareUrl + "");

        shareCopyButton = (TextView) findViewById(R.id.btn_share_copy);
        // The copy-text button is hidden unless the type is "5"; a null value also hides it.
        if(shareButtonType != null) {
            switch(shareButtonType) {
                case SHARE_4_BTN:
                    shareCopyButton.setVisibility(View.GONE);
                    break;
                case SHARE_5_BTN:
                    shareCopyButton.setVisibility(View.VISIBLE);
                    break;
            }
        } else {
            shareCopyButton.setVisibility(View.GONE);
        }

        // The URL-copy button is only wired in event mode.
        if(isEventShare) {
            findViewById(R.id.btn_share_urlcopy).setOnClickListener(this);
        }
        // Each channel has two button IDs, and onClick handles each pair in a single case.
        findViewById(R.id.btn_share_kakao).setOnClickListener(this);
        findViewById(R.id.btn_share_kakao_2).setOnClickListener(this);
        findViewById(R.id.btn_share_kakaostory).setOnClickListener(this);
        findViewById(R.id.btn_share_kakaostory_2).setOnClickListener(this);
        findViewById(R.id.btn_share_facebook).setOnClickListener(this);
        findViewById(R.id.btn_share_facebook_2).setOnClickListener(this);
        findViewById(R.id.btn_share_sms).setOnClickListener(this);
        findViewById(R.id.btn_share_sms_2).setOnClickListener(this);
        findViewById(R.id.btn_share_copy).setOnClickListener(this);
        findViewById(R.id.vg_close).setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts Adobe lifecycle collection; it is paired with the pause call in onPause.
        Config.collectLifecycleData(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        Config.pauseCollectingLifecycleData();
    }

    @Override
    public void onClick(View view) {
        // Each channel first checks by package name that its app is installed; if not,
        // popShareInfo shows a notice instead of sharing.
        switch (view.getId()) {
            case R.id.vg_close:
                finish();
                break;
            case R.id.btn_share_kakao:
            case R.id.btn_share_kakao_2:
                if(CommonUtil.isInstalled(this, "com.kakao.talk")) {
                    ShareKakaoTalk shareKakaoTalk = new ShareKakaoTalk();
                    shareKakaoTalk.shareContents(this, shareTitle, shareContents, shareImageUrl, shareUrl, true, isEventShare);
                } else {
                    popShareInfo(this, "com.kakao.talk");
                }
                break;
            case R.id.btn_share_kakaostory:
            case R.id.btn_share_kakaostory_2:
                if(CommonUtil.isInstalled(this, "com.kakao.story")) {
                    ShareKakaoStory shareKakaoStory = new ShareKakaoStory();
                    shareKakaoStory.shareContents(this, shareTitle, shareContents, shareImageUrl, shareUrl, true, isEventShare);
                }   else {
                    popShareInfo(this, "com.kakao.story");
                }
                break;
            case R.id.btn_share_facebook:
            case R.id.btn_share_facebook_2:
                if(CommonUtil.isInstalled(this, "com.facebook.katana")) {
                    ShareFacebook shareFacebook = new ShareFacebook();
                    // The Facebook sharer also gets the app ID from string resources.
                    shareFacebook.getShareFacebookURL(this, getResources().getString(R.string.facebook_app_id), shareTitle, shareContents, shareImageUrl, shareUrl, isEventShare);
                } else {
                    popShareInfo(this, "com.facebook.katana");
                }
                break;
            case R.id.btn_share_sms:
            case R.id.btn_share_sms_2:
                // For the stray-animal types outside event mode, the SMS gets a fixed app-download
                // line under the heading "[Check in the APP]". Event shares get the event link
                // under the heading "[See event details]". All other shares send only the title
                // and text through shareCommonContents.
                switch (shareType) {
                    case SHARE_STRAY_ADOPT_DETAIL:  // 입양 대기 유기동물 상세
                    case SHARE_STRAY_PROTECT_DETAIL:  // 보호 중인 유기동물 상세
                        if (isEventShare) {
                            new ShareSms().shareCustomContents(this, shareTitle, shareContents, "[이벤트 자세히 보기]\n" + shareUrl);

                        } else {
                            new ShareSms().shareCustomContents(this, shareTitle,
                                    shareContents, "[APP에서 확인하기]\n\nhttp://app-download.example/petdown");
                        }
                        break;
                    default:
                        if (isEventShare) {
                            new ShareSms().shareCustomContents(this, shareTitle, shareContents, "[이벤트 자세히 보기]\n" + shareUrl);
                        } else {
                            new ShareSms().shareCommonContents(this, shareTitle, shareContents);
                        }
                        break;
                }
                break;
            case R.id.btn_share_urlcopy:
                // Copies the raw link; this button is only wired in event mode.
                setClipBoardUrl(this, shareUrl);
                break;
            case R.id.btn_share_copy:
                // Copies the text as "[title]\ntext"; for example, title "Walk" and text "Tips"
                // become "[Walk]\nTips".
                setClipBoardLink(this, "[" + shareTitle + "]" + "\n" + shareContents);
                break;
            default:
                break;
        }

        // Records action log "LOG004" after every click, including close and unmatched IDs.
        new ActionLogger().setActlogInfo("LOG004", null);
    }



    /**
     * Puts the text on the clipboard as a plain-text clip and shows a "Copied to clipboard" toast;
     * it differs from setClipBoardUrl only in that message.
     */
    public static void setClipBoardLink(Context context, String url) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboardManager.setPrimaryClip(ClipData.newPlainText("label", url));
        Toast.makeText(context, "클립보드에 복사되었습니다.", Toast.LENGTH_SHORT).show();
    }


    public static void setClipBoardUrl(Context context, String url) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboardManager.setPrimaryClip(ClipData.newPlainText("label", url));
        Toast.makeText(context, "URL이 복사되었습니다.", Toast.LENGTH_SHORT).show();
    }

    /**
     * Picks a display name by substring: "talk", then "story", then "facebook". An unknown package
     * leaves the name empty, so the message is only the share_body text. The confirm button's
     * listener does nothing and simply closes the dialog.
     */
    public void popShareInfo(Context context, String pkgName) {
        String shareApp = "";

        if (pkgName.contains("talk")) {
            shareApp = context.getResources().getString(R.string.kakao);
        } else if (pkgName.contains("story")) {
            shareApp = context.getResources().getString(R.string.kakaostory);
        } else if (pkgName.contains("facebook")) {
            shareApp = context.getResources().getString(R.string.facebook);
        } else {
            shareApp = "";
        }

        CommonDialog.CommonDialogBuilder alert = new CommonDialog.CommonDialogBuilder(context);
        alert.setTitle("App 미설치");
        alert.setMessage(shareApp + context.getResources().getString(R.string.share_body))
                .setCancelable(true)
                .setPositiveButton("확인", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {}
                });
        alert.show();
    }

    /**
     * Uses the network_error text when the message is null, empty or the literal "null". The
     * dialog cannot be cancelled and is not shown while the activity is finishing.
     */
    public static void showErrorDialog(Activity activity, String message) {
        if(!isStrEnable(message))
            message = activity.getResources().getString(R.string.network_error);

        CommonDialog.CommonDialogBuilder alert = new CommonDialog.CommonDialogBuilder(activity)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(activity.getString(R.string.confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                    }
                });

        if(!activity.isFinishing())
            alert.show();
    }

    /**
     * Opens DailyMissionDetailActivity with the title in EXTRA_TITLE; this overloads startActivity
     * with a (Context, String) signature.
     */
    public void startActivity(Context context, String title) {
        Intent intent = new Intent(context, DailyMissionDetailActivity.class);
        intent.putExtra(android.content.Intent.EXTRA_TITLE, title);
        context.startActivity(intent);
    }

    /**
     * Returns false for null, "" and the text "null"; for example, "null" gives false and "a"
     * gives true.
     */
    public static boolean isStrEnable(String str) {
        return str != null && !"".equals(str) && !"null".equals("" + str);
    }


    /**
     * Wraps the title in single quotes and places it, followed by the topic, after a fixed Korean
     * prefix, all inside square brackets.
     */
    public static String getBucketTitle(String title, String topic) {
        String returnStr = "";
        returnStr = "[아지냥이 버킷리스트 - '" + title + "', " + topic + "]";
        return returnStr;
    }

    /**
     * Counts each character as up to three bytes: when length*3 >= bytes, only the first bytes/3
     * characters are kept. Example: 50 characters with bytes 90 gives 150 >= 90, so 30 characters
     * remain; 20 characters gives 60 < 90, so the string is returned whole. A null input throws on
     * length().
     */
    public static String trimStrByte(String stringToTrim, int bytes) {
        if (stringToTrim.length() * 3 >= bytes)
            return stringToTrim.substring(0, bytes / 3);
        else
            return stringToTrim;
    }
}
