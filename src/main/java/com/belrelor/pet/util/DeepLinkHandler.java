/*
 * Routes app-specific URLs to screens: checkWebScheme takes commands raised by pages inside a
 * WebView, and checkNativeScheme takes links opened outside a WebView. Each public entry logs the
 * URL and passes it to a private handler. That handler parses the URL with Uri, rejects unknown
 * scheme/host pairs, then matches the path against a fixed chain of if/else branches. A branch
 * reads query parameters, often checks the login state held by the UserSession singleton, and
 * starts an activity or shows a dialog fragment. The result is false for an unknown scheme, host
 * or path, and for branches that explicitly reject missing parameters; otherwise it is true.
 */
package com.belrelor.pet.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.belrelor.pet.R;
import com.belrelor.pet.api.ApiEndpoints;
import com.belrelor.pet.feature.module.PlayerModule;
import com.belrelor.pet.api.request.HomeRequests;
import com.belrelor.pet.api.request.UserSession;
import com.belrelor.pet.clicker.listener.ClickerManager;
import com.belrelor.pet.domain.entity.UserInfo;
import com.belrelor.pet.player.activity.PlayerMusicActivity;
import com.belrelor.pet.player.manager.PlayerConfigManager;
import com.belrelor.pet.presentation.activity.AuthCodeAcitivity;
import com.belrelor.pet.presentation.activity.BucketCommentActivity;
import com.belrelor.pet.presentation.activity.BucketListActivity;
import com.belrelor.pet.presentation.activity.BucketTopicActivity;
import com.belrelor.pet.presentation.activity.CalendarActivity;
import com.belrelor.pet.presentation.activity.CertCiActivity;
import com.belrelor.pet.presentation.activity.CommunityJoinInfoActivity;
import com.belrelor.pet.presentation.activity.CommunityJoinListActivity;
import com.belrelor.pet.presentation.activity.DailyCertExecActivity;
import com.belrelor.pet.presentation.activity.DailyMissionActivity;
import com.belrelor.pet.presentation.activity.DailyMissionDetailActivity;
import com.belrelor.pet.presentation.activity.EventListActivity;
import com.belrelor.pet.presentation.activity.FAQActivity;
import com.belrelor.pet.presentation.activity.GettingStartedPopupActivity;
import com.belrelor.pet.presentation.activity.HomeActivity;
import com.belrelor.pet.presentation.activity.MoreActivity;
import com.belrelor.pet.presentation.activity.MyCouponActivity;
import com.belrelor.pet.presentation.activity.MyHomeRenewalActivity;
import com.belrelor.pet.presentation.activity.MyQNAListActivity;
import com.belrelor.pet.presentation.activity.NewCommunityActivity;
import com.belrelor.pet.presentation.activity.PetManagementActivity;
import com.belrelor.pet.presentation.activity.QNADetailActivity;
import com.belrelor.pet.presentation.activity.QNAFaqActivity;
import com.belrelor.pet.presentation.activity.SettingsActivity;
import com.belrelor.pet.presentation.activity.ShareSNSActivity;
import com.belrelor.pet.presentation.activity.StrayActivity;
import com.belrelor.pet.presentation.activity.StrayAdoptListDetailActivity;
import com.belrelor.pet.presentation.activity.WalkStateActivity;
import com.belrelor.pet.presentation.activity.WebContentsActivity;
import com.belrelor.pet.presentation.fragment.InviteFragment;
import com.belrelor.pet.presentation.fragment.ServiceGuideFragment;

import java.util.Set;

import app.core.CatSnapManager;

/**
 * All members are static and are used through the class name.
 */
public class DeepLinkHandler
{

    /**
     * URI_SCHEME with URI_HOST is the only pair handleWebScheme accepts; handleNativeScheme also
     * accepts URI_SCHEME with URI_KAKAO_HOST.
     */
    public static final String URI_SCHEME = "petapp";
    public static final String URI_HOST = "app.petapp.example";
    /**
     * Accepted by handleNativeScheme only when paired with URI_DINAMICLINK_SCHEME.
     */
    public static final String URI_DINAMICLINK_HOST = "dynamiclink.example";
    public static final String URI_DINAMICLINK_SCHEME = "https";
    // the app's own links (Splash's intent filter, shares) and the KakaoTalk share's link
    public static final String URI_APP_SCHEME = "samsungcardpet";
    /**
     * Checked together with URI_APP_SCHEME in handleNativeScheme.
     */
    public static final String URI_APP_HOST = "com.belrelor.pet";
    public static final String URI_KAKAO_HOST = "pet.example";
    public static final String URI_DINAMICLINK_DEEP_HOST = "api.petapp.example";

    /**
     * Serves both as the log tag and as the fragment tag for the dialogs shown by /invite and
     * /serviceintro.
     */
    private static final String logTag = "j";

    /**
     * Entry for URLs a WebView is about to load; returns true only when the URL was one of the
     * in-page commands below and was acted on.
     */
    public static boolean checkWebScheme(Activity activity, WebView view, String url)
    {
        Logs2.Logger2.d(logTag, url);

        return handleWebScheme(activity, view, url);
    }

    /**
     * Entry for links outside a WebView; the activity is passed on as a Context, but several
     * branches cast it back to Activity, FragmentActivity or HomeActivity.
     */
    public static boolean checkNativeScheme(Activity activity, String url)
    {
        Logs2.Logger2.d(logTag, url);

        return handleNativeScheme(activity, url);
    }

    private static boolean handleWebScheme(Activity activity, WebView view, String url)
    {
        Uri uri = Uri.parse(url);

        String urlScheme = uri.getScheme();
        String urlHost = uri.getHost();
        String urlPath = uri.getPath();

        // Any other scheme or host returns false, so an ordinary https page is not handled here.
        if (urlScheme.equals(URI_SCHEME) == false || urlHost.equals(URI_HOST) == false)
        {
            return false;
        }

        // Steps back through the WebView's history when possible; with no history left, it closes
        // the hosting activity instead.
        if (urlPath.equals( "/goBack"))
        {
            if (view.canGoBack())
            {
                view.goBack();
            }
            else
            {
                activity.finish();
            }
        }
        else if (urlPath.equals("/goHome"))
        {
            Intent intent = new Intent(activity, HomeActivity.class);
            // CLEAR_TOP finishes the activities above an existing HomeActivity in the task rather
            // than stacking another home screen on top.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
        }
        else if (urlPath.equals("/hideKeyboard"))
        {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // Without a focused view there is no window token to pass, so nothing is hidden, yet
            // the command still counts as handled.
            if (activity.getCurrentFocus() != null)
            {
                inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
            }
        }
        else if (urlPath.equals("/shareSns"))
        {
            // title and desc are both required; if either is missing, the link is not handled.
            if (uri.getQueryParameter("title") != null && uri.getQueryParameter("desc") != null)
            {
                Intent intent = new Intent(activity, ShareSNSActivity.class);
                // This extra is set before the copy loop, so a query parameter literally named
                // shareBtnCount would replace it.
                intent.putExtra("shareBtnCount", "4");
                // Every query parameter is copied as a String extra under its own name. The set
                // holds each name once and getQueryParameter returns the first value, so
                // ?tag=a&tag=b passes only "a".
                Set<String> paramNameSet = uri.getQueryParameterNames();

                for (String paramName : paramNameSet)
                {
                    intent.putExtra(paramName, uri.getQueryParameter(paramName));
                }

                if (uri.getQueryParameter("imageUrl") == null)
                {
                    intent.putExtra("shareImgUrl", "");
                }
                activity.startActivity(intent);
            }
            else
            {
                return false;
            }
        }
        else if (urlPath.equals("/ciAuth"))
        {
            Intent intent = new Intent(activity, CertCiActivity.class);
            // Started for result, so the outcome comes back to this activity's onActivityResult
            // under request code 777.
            activity.startActivityForResult(intent, 777);
        }
        else
        {
            return false;
        }

        return true;
    }

    private static boolean handleNativeScheme(Context context, String url)
    {

        Uri uri = Uri.parse(url);

        String urlScheme = uri.getScheme();
        String urlHost = uri.getHost();
        String urlPath = uri.getPath();

        // Four scheme/host pairs pass: URI_SCHEME with URI_HOST or URI_KAKAO_HOST,
        // URI_DINAMICLINK_SCHEME with URI_DINAMICLINK_HOST, and URI_APP_SCHEME with URI_APP_HOST.
        // A null scheme or host, as in a relative URL, is rejected before any equals call.
        if ((urlScheme == null || urlHost == null) ||
                !((urlScheme.equals(URI_SCHEME) && (urlHost.equals(URI_HOST) || urlHost.equals(URI_KAKAO_HOST))) || (urlScheme.equals(URI_DINAMICLINK_SCHEME) && urlHost.equals(URI_DINAMICLINK_HOST))
                        || (urlScheme.equals(URI_APP_SCHEME) && urlHost.equals(URI_APP_HOST))))
        {
            return false;
        }

        // An empty path is routed home just like /home.
        if (urlPath.equals("/home") || urlPath.equals(""))
        {
            Intent intent = new Intent(context, HomeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            if (uri.getQueryParameter("tab") != null)
            {
                // tab must be an integer string; a non-numeric value makes parseInt throw
                // NumberFormatException out of this method, as with every parseInt call below.
                intent.putExtra("tab", Integer.parseInt(uri.getQueryParameter("tab")));
            }
            context.startActivity(intent);
        }
        else if (urlPath.equals("/daily"))
        {
            // Both parameters together select a single mission; otherwise the mission list opens
            // with no extras.
            if (uri.getQueryParameter("missionNo") != null && uri.getQueryParameter("missionType") != null)
            {
                // Logged-out users get GettingStartedPopupActivity with the whole original URL in
                // the url extra; every login-gated branch below repeats this pattern.
                if (UserSession.getInstance().checkLogin())
                {
                    int missionNo = Integer.parseInt(uri.getQueryParameter("missionNo"));
                    String missionType = uri.getQueryParameter("missionType");
                    // Falls back to breed type "D" when no representative pet info is available.
                    String petBreedType = (new HomeRequests().getRepPetInfo() == null)?"D":new HomeRequests().getRepPetInfo().getPetBreedType();
                    context.startActivity(DailyMissionDetailActivity.createIntent(context, missionNo, petBreedType, missionType));
                }
                else
                {
                    Intent intent = new Intent(context, GettingStartedPopupActivity.class);
                    intent.putExtra("url", url);
                    context.startActivity(intent);
                }
            }
            else
            {
                context.startActivity(new Intent(context, DailyMissionActivity.class));
            }
        }
        else if (urlPath.equals("/bucket"))
        {
            // Branch order decides the screen. bucketNo with bucketJoinNo opens the comment
            // screen, and bucketNo alone opens the topic. Anything else, including bucketJoinNo
            // alone, opens the list.
            if (uri.getQueryParameter("bucketNo") != null && uri.getQueryParameter("bucketJoinNo") != null)
            {
                // The app name string is passed as the last argument.
                context.startActivity(BucketCommentActivity.createIntent(context, Integer.parseInt(uri.getQueryParameter("bucketNo")), Integer.parseInt(uri.getQueryParameter("bucketJoinNo")), context.getString(R.string.app_name)));
            }
            else if (uri.getQueryParameter("bucketNo") != null)
            {
                context.startActivity(BucketTopicActivity.createIntent(context, Integer.parseInt(uri.getQueryParameter("bucketNo"))));
            }
            else
            {
                context.startActivity(new Intent(context, BucketListActivity.class));
            }
        }
        else if (urlPath.equals("/faq"))
        {
            String categoryCd = uri.getQueryParameter("categoryCd");

            // Without categoryCd, the FAQ opens on the fixed category code "2000000".
            if (categoryCd != null)
            {
                FAQActivity.startActivity(context, categoryCd);
            }
            else
            {
                FAQActivity.startActivity(context, "2000000");
            }
        }
        else if (urlPath.equals("/counsel"))
        {
            if (uri.getQueryParameter("counselNo") != null)
            {
                int counselNo = Integer.parseInt(uri.getQueryParameter("counselNo"));
                // The number travels inside a Bundle under the key COUNSEL_NO; without counselNo,
                // QNAFaqActivity opens instead.
                Bundle bundle = new Bundle();
                bundle.putInt("COUNSEL_NO", counselNo);
                Intent intent = new Intent(context, QNADetailActivity.class);
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
            else
            {
                context.startActivity(new Intent(context, QNAFaqActivity.class));
            }
        }
        else if (urlPath.equals("/event"))
        {
            if (uri.getQueryParameter("eventNo") != null)
            {
                // eventNo is appended to ApiEndpoints.WEB_PAGE_EVENT as is, so eventNo=12 loads
                // WEB_PAGE_EVENT followed by "12".
                WebContentsActivity.startActivity(context, ApiEndpoints.WEB_PAGE_EVENT + uri.getQueryParameter("eventNo"));
            }
            else
            {
                context.startActivity(new Intent(context, EventListActivity.class));
            }
        }
        else if (urlPath.equals("/game"))
        {
            // type is required; without it, the link is not handled.
            if (uri.getQueryParameter("type") != null)
            {
                int type = Integer.parseInt(uri.getQueryParameter("type"));
                // The context must be an Activity here; any other Context makes this cast throw
                // ClassCastException.
                Activity act = (Activity) context;

                // With albumId, the music player opens directly. Only types 3 and 4 set the enter
                // extra; other types pass just albumId.
                if (uri.getQueryParameter("albumId") != null)
                {
                    String albumId = uri.getQueryParameter("albumId");
                    // PlayerModule is initialised with the activity before every player launch in
                    // this branch.
                    new PlayerModule().init(act);
                    Intent intent = new Intent(act, PlayerMusicActivity.class);
                    if (type == 3)
                    {
                        intent.putExtra("enter", PlayerConfigManager.ENTER_TYPE_MUSICBOX);
                    }
                    else if (type == 4)
                    {
                        intent.putExtra("enter", PlayerConfigManager.ENTER_TYPE_SOUNDBOX);
                    }

                    intent.putExtra("albumId", albumId);
                    context.startActivity(intent);
                }
                else
                {
                    // Without albumId, the type picks the feature: 1 is the clicker, 2 is
                    // CatSnapManager, and 3 and 4 open the player main screen with the music box
                    // or sound box entry type.
                    if (type == 1)
                    {
                        ClickerManager.getInstance().startMainActivity(act);
                    }
                    else if (type == 2)
                    {
                        CatSnapManager.getInstance().startCatSnap(act);
                    }
                    else if (type == 3)
                    {
                        new PlayerModule().init(act);
                        PlayerConfigManager.getInstance().startPlayerMain(act, PlayerConfigManager.ENTER_TYPE_MUSICBOX);
                    }
                    else if (type == 4)
                    {
                        new PlayerModule().init(act);
                        PlayerConfigManager.getInstance().startPlayerMain(act, PlayerConfigManager.ENTER_TYPE_SOUNDBOX);
                    }
                }
            }
            else
            {
                return false;
            }
        }
        else if (urlPath.equals("/more"))
        {
            context.startActivity(new Intent(context, MoreActivity.class));
        }
        else if (urlPath.equals("/invite"))
        {
            if (UserSession.getInstance().checkLogin())
            {
                InviteFragment inviteDialog = new InviteFragment();
                // The context must be a FragmentActivity; the dialog is added to its support
                // fragment manager under logTag.
                inviteDialog.show(((FragmentActivity) context).getSupportFragmentManager(), logTag);
            }
            else
            {
                Intent intent = new Intent(context, GettingStartedPopupActivity.class);
                intent.putExtra("url", url);
                context.startActivity(intent);
            }
        }
        else if (urlPath.equals("/community"))
        {
            // Checked most specific first. comJoinNo with comNo opens one join entry, comNo alone
            // opens the join list, and comType alone opens a new-community screen of that type.
            // With no parameters, the type defaults to "C".
            if (uri.getQueryParameter("comJoinNo") != null && uri.getQueryParameter("comNo") != null)
            {
                int comJoinNo = Integer.parseInt(uri.getQueryParameter("comJoinNo"));
                int comNo = Integer.parseInt(uri.getQueryParameter("comNo"));
                // comType is not checked, so it may be null here; the title argument is a fixed
                // string and the last flag is false.
                context.startActivity(CommunityJoinInfoActivity.createIntent(context, uri.getQueryParameter("comType"), comNo, comJoinNo, "\uc544\uc9c0\ub0e5\uc774 \ucee4\ubba4\ub2c8\ud2f0", false));
            }
            else if (uri.getQueryParameter("comNo") != null)
            {
                // comNo is trimmed before parsing, so a value such as " 5" still parses to 5 in
                // this branch.
                context.startActivity(CommunityJoinListActivity.createIntent(context, Integer.parseInt(uri.getQueryParameter("comNo").trim()), uri.getQueryParameter("comType")));
            }
            else if (uri.getQueryParameter("comType") != null)
            {
                context.startActivity(NewCommunityActivity.createIntent(context, uri.getQueryParameter("comType")));
            }
            else
            {
                context.startActivity(NewCommunityActivity.createIntent(context, "C"));
            }
        }
        else if (urlPath.equals("/myCoupon"))
        {
            if (UserSession.getInstance().checkLogin())
            {
                context.startActivity(new Intent(context, MyCouponActivity.class));
            }
            else
            {
                Intent intent = new Intent(context, GettingStartedPopupActivity.class);
                intent.putExtra("url", url);
                context.startActivity(intent);
            }
        }
        else if (urlPath.equals("/myHome"))
        {
            if (UserSession.getInstance().checkLogin())
            {
                // memNo is optional; without it, MyHomeRenewalActivity opens with no memNo extra.
                if (uri.getQueryParameter("memNo") != null)
                {
                    int memNo = Integer.parseInt(uri.getQueryParameter("memNo"));
                    Intent intent = new Intent(context, MyHomeRenewalActivity.class);
                    intent.putExtra("memNo", memNo);
                    context.startActivity(intent);
                }
                else
                {
                    context.startActivity(new Intent(context, MyHomeRenewalActivity.class));
                }
            }
            else
            {
                Intent intent = new Intent(context, GettingStartedPopupActivity.class);
                intent.putExtra("url", url);
                context.startActivity(intent);
            }
        }
        else if (urlPath.equals("/stray"))
        {
            context.startActivity(new Intent(context, StrayActivity.class));
        }
        else if (urlPath.equals("/adopt"))
        {
            if (uri.getQueryParameter("adoptNo") != null)
            {
                // adoptNo is passed on unparsed as a String; a missing adoptNo leaves the link
                // unhandled.
                String adoptNo = uri.getQueryParameter("adoptNo");
                Intent intent = new Intent(context, StrayAdoptListDetailActivity.class);
                intent.putExtra("adoptNo", adoptNo);
                context.startActivity(intent);
            }
            else
            {
                return false;
            }
        }
        else if (urlPath.equals("/petdetail"))
        {
            // The login check comes first, so a logged-out user gets the login popup even when
            // petNo is missing. A logged-in user without petNo gets false.
            if (UserSession.getInstance().checkLogin())
            {
                if (uri.getQueryParameter("petNo") != null)
                {
                    Intent intent = new Intent(context, PetManagementActivity.class);
                    intent.putExtra("petNo", Integer.parseInt(uri.getQueryParameter("petNo")));
                    context.startActivity(intent);
                }
                else
                {
                    return false;
                }
            }
            else
            {
                Intent intent = new Intent(context, GettingStartedPopupActivity.class);
                intent.putExtra("url", url);
                context.startActivity(intent);
            }
        }
        else if (urlPath.equals("/calendar"))
        {
            if (UserSession.getInstance().checkLogin())
            {
                context.startActivity(new Intent(context, CalendarActivity.class));
            }
            else
            {
                Intent intent = new Intent(context, GettingStartedPopupActivity.class);
                intent.putExtra("url", url);
                context.startActivity(intent);
            }
        }
        else if (urlPath.equals("/walk"))
        {
            if (UserSession.getInstance().checkLogin())
            {
                context.startActivity(new Intent(context, WalkStateActivity.class));
            }
            else
            {
                Intent intent = new Intent(context, GettingStartedPopupActivity.class);
                intent.putExtra("url", url);
                context.startActivity(intent);
            }
        }
        else if (urlPath.equals("/web"))
        {
            if (uri.getQueryParameter("callUrl") != null)
            {
                // A callUrl not starting with "http" (which also covers "https") is treated as
                // relative and gets CommonUtil.getApiDomain("/web") prefixed. For example,
                // callUrl=/notice becomes that domain string followed by "/notice".
                String addHeaderUrl = "";
                String callUrl = uri.getQueryParameter("callUrl");
                if (!callUrl.startsWith("http"))
                {
                    addHeaderUrl = CommonUtil.getApiDomain("/web");
                }

                callUrl = addHeaderUrl + callUrl;

                if (uri.getQueryParameter("type") != null)
                {
                    // type=out hands the URL to whichever app handles ACTION_VIEW for it; any
                    // other or missing type loads it in WebContentsActivity.
                    if (uri.getQueryParameter("type").equals("out"))
                    {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(callUrl));

                        context.startActivity(intent);
                    }
                    else
                    {
                        WebContentsActivity.startActivity(context, callUrl);
                    }
                }
                else
                {
                    WebContentsActivity.startActivity(context, callUrl);
                }
            }
            else
            {
                return false;
            }
        }
        else if (urlPath.equals("/goLogin"))
        {
            // Opens the login popup without a url extra, started for result with request code 0;
            // the context must be an Activity.
            Intent intent = new Intent(context, GettingStartedPopupActivity.class);
            ((Activity) context).startActivityForResult(intent, 0);
        }
        else if (urlPath.equals("/serviceintro") && context instanceof HomeActivity)
        {
            // Reached only when the context is a HomeActivity; from any other screen,
            // /serviceintro falls through to the final else and returns false.
            ServiceGuideFragment dialog = new ServiceGuideFragment();
            dialog.show(((HomeActivity) context).getSupportFragmentManager(), logTag);
        }
        else if (urlPath.equals("/mycertificate"))
        {
            if (UserSession.getInstance().checkLogin())
            {
                // Uses the same "D" fallback as the /daily branch when no representative pet info
                // is available.
                String petBreedType = (new HomeRequests().getRepPetInfo() == null)?"D":new HomeRequests().getRepPetInfo().getPetBreedType();
                Intent intent = new Intent(new Intent(context, DailyCertExecActivity.class));
                intent.putExtra(DailyCertExecActivity.PET_BREED_TYPE, petBreedType);
                context.startActivity(intent);
            }
            else
            {
                Intent intent = new Intent(context, GettingStartedPopupActivity.class);
                intent.putExtra("url", url);
                context.startActivity(intent);
            }
        }
        else if (urlPath.equals("/setting"))
        {
            if (UserSession.getInstance().checkLogin())
            {
                context.startActivity(new Intent(context, SettingsActivity.class));
            }
            else
            {
                Intent intent = new Intent(context, GettingStartedPopupActivity.class);
                intent.putExtra("url", url);
                context.startActivity(intent);
            }
        }
        else if (urlPath.equals("/dailymission"))
        {
            if (uri.getQueryParameter("pettype") != null)
            {
                Intent intent =new Intent(context, DailyMissionActivity.class);
                // pettype is passed through as a String extra.
                intent.putExtra("pettype", uri.getQueryParameter("pettype"));
                context.startActivity(intent);
            }
        }
        else if (urlPath.equals("/communitywrite"))
        {
            if (UserSession.getInstance().checkLogin())
            {
                context.startActivity(NewCommunityActivity.createIntent(context, "C", true));
            }
            else
            {
                Intent intent = new Intent(context, GettingStartedPopupActivity.class);
                intent.putExtra("url", url);
                context.startActivity(intent);
            }
        }
        else if (urlPath.equals("/stauthcode"))
        {
            if (UserSession.getInstance().checkLogin())
            {
                // client_id, redirect_uri and installedappid are required; data is optional and is
                // put as null when absent.
                if (uri.getQueryParameter("client_id") != null && uri.getQueryParameter("redirect_uri") != null && uri.getQueryParameter("installedappid") != null)
                {
                    Intent intent = new Intent(context, AuthCodeAcitivity.class);
                    intent.putExtra("client_id", uri.getQueryParameter("client_id"));
                    intent.putExtra("redirect_uri", uri.getQueryParameter("redirect_uri"));
                    intent.putExtra("installedappid", uri.getQueryParameter("installedappid"));
                    intent.putExtra("data", uri.getQueryParameter("data"));
                    context.startActivity(intent);
                }
            }
            else
            {
                Intent intent = new Intent(context, GettingStartedPopupActivity.class);
                intent.putExtra("url", url);
                context.startActivity(intent);
            }
        }
        else if (urlPath.equals("/mycounsel"))
        {
            if (UserSession.getInstance().checkLogin())
            {
                UserInfo userInfo = UserSession.getInstance().getUserInfo();
                // -2 is passed when the session holds no UserInfo.
                int memNo = -2;
                if (userInfo != null)
                {
                    memNo = userInfo.getMemberInfo().getMemNo();
                }
                Intent intent = new Intent(context, MyQNAListActivity.class);
                intent.putExtra("follower_memno", memNo);
                context.startActivity(intent);
            }
            else
            {
                Intent intent = new Intent(context, GettingStartedPopupActivity.class);
                intent.putExtra("url", url);
                context.startActivity(intent);
            }
        }
        else
        {
            // Unknown paths such as /unknown are not handled.
            return false;
        }

        // Reached by every branch that did not return false.
        return true;
    }
}
