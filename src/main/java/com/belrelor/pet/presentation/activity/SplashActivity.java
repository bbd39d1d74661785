/*
 * Runs the app's launch sequence. It turns an incoming link, push extra or decoded dynamic link
 * into a stored call URL, then builds the splash views and asks for phone-state and overlay
 * permissions. After that it checks server maintenance info, device rooting, app version and
 * integrity, refreshes breed data, tries auto-login and opens the home screen. Control moves
 * through chained asynchronous callbacks. onCreate leads to handleDeepLink or the dynamic-link
 * listener, both reach initViews, and the permission path ends in nextStep, which leads on to
 * checkAppVersion, updateBreedsAndLogin, login, loadHomeInfo and goToHome. The push call URL kept
 * in AppPreferences is the main shared state, and nextStep reads it to route links.
 */
package com.belrelor.pet.presentation.activity;

import android.Manifest;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentRelativeLayout;

import com.adobe.mobile.Analytics;
import com.adobe.mobile.Config;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.callgate.launcher.CallgateConstants;
import com.callgate.launcher.LauncherLinker;
import com.callgate.launcher.LauncherListener;
import com.facebook.applinks.AppLinkData;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.igaworks.v2.core.AdBrixRm;
import com.belrelor.pet.PetApplication;
import com.belrelor.pet.R;
import com.belrelor.pet.api.ApiConstants;
import com.belrelor.pet.feature.module.CatSnapModule;
import com.belrelor.pet.feature.module.ClickerModule;
import com.belrelor.pet.feature.module.PlayerModule;
import com.belrelor.pet.api.request.ActionLogger;
import com.belrelor.pet.api.request.AppMetaApi;
import com.belrelor.pet.api.request.BreedRepository;
import com.belrelor.pet.api.request.HomeRequests;
import com.belrelor.pet.api.request.ListResultCallback;
import com.belrelor.pet.api.request.MemberService;
import com.belrelor.pet.api.request.RequestResultListener;
import com.belrelor.pet.api.request.ResultCallback;
import com.belrelor.pet.api.request.UserSession;
import com.belrelor.pet.domain.entity.AppMetaInfo;
import com.belrelor.pet.domain.entity.Breed;
import com.belrelor.pet.domain.entity.ConstructInfo;
import com.belrelor.pet.domain.entity.HomeInfo;
import com.belrelor.pet.domain.entity.PetInfo;
import com.belrelor.pet.domain.entity.response.ApiResponse;
import com.belrelor.pet.domain.executor.sns.SnsManager;
import com.belrelor.pet.presentation.component.CommonDialog;
import com.belrelor.pet.presentation.component.UpdateDialog;
import com.belrelor.pet.presentation.fragment.AgreeModifyDialog;
import com.belrelor.pet.presentation.fragment.PermissionPopupFragment;
import com.belrelor.pet.presentation.fragment.UnderConstructionFragment;
import com.belrelor.pet.presentation.fragment.UpdatePopupFragment;
import com.belrelor.pet.util.CommonUtil;
import com.belrelor.pet.util.DeepLinkHandler;
import com.belrelor.pet.util.Logs2;
import com.belrelor.pet.util.PmsPushUtil;
import com.belrelor.pet.util.SingleEntryMaps;
import com.belrelor.pet.util.gcm.GcmRegistrar;
import com.belrelor.pet.util.preference.AppPreferences;
import com.tms.sdk.TMS;
import com.tms.sdk.api.APIManager;
import com.tms.sdk.api.request.Logout;
import com.tms.sdk.common.util.CLog;

import java.io.InputStream;
import java.net.URL;
import java.net.URLDecoder;
import java.util.List;

import org.json.JSONObject;

import scard.auth.AuthCallback;

public class SplashActivity extends BaseActivity2 implements ApiConstants, RequestResultListener, AuthCallback, LauncherListener {
    /**
     * Used as the log tag and also as the fragment tag when UnderConstructionFragment and
     * UpdatePopupFragment are shown.
     */
    private final String TAG = SplashActivity.class.getSimpleName();
    private ImageView blankImage;
    private ImageView logoImage;
    private ImageView cropLogoImage;
    private View container;
    private ImageView splashImage;
    private PercentRelativeLayout backgroundLayout;

    private String appVersion;
    private String popupMessage = "";

    /**
     * These three are assigned only in initViews, so every later step that uses them (login,
     * OnRequestSuccess, showRepPetImage, loadHomeInfo) must run after initViews.
     */
    private HomeRequests petRepository;
    private MemberService authService;
    private UserSession userManager;

    /**
     * The three values callgateAgree can hold, and the values saved through
     * AppPreferences.setCallgateAgree. CALLGATE_NONE means no choice has been saved yet; with it,
     * requestOverlayPermission on Android Q and later shows the overlay dialog. CALLGATE_HIDDEN
     * skips that dialog on later launches.
     */
    public static String CALLGATE_NONE = "";
    public static String CALLGATE_AGREE = "Y";
    public static String CALLGATE_HIDDEN = "N";
    /**
     * Set at the start of every onCreate, before super.onCreate, and kept in a static field so it
     * outlives this instance.
     */
    public static long mTimeStamp;

    /**
     * Filled by handleDeepLink from the widgetType extra. goToHome reads them to choose between
     * HomeActivity.createIntent(widgetType) and a plain HomeActivity intent.
     */
    private boolean isFromWidget = false;
    private String widgetType = null;

    private LauncherLinker launcherLinker;
    private String callgateServiceId = "YOUR_CALLGATE_SERVICE_ID";

    private String[] apiDomainParts = CommonUtil.getApiDomain("errorimg").split("/pet-api");
    private String errorImageUrl = apiDomainParts[0] + "/app/error/checking_A_back.jpg";

    /**
     * Captured once in onCreate. handleDeepLink reads its data and extras, and nextStep checks it
     * is non-null; later intents from onNewIntent do not replace it.
     */
    private Intent launchIntent;
    /**
     * Loaded from preferences in initLauncher. requestOverlayPermission,
     * onRequestPermissionsResult and onActivityResult branch on it.
     */
    private String callgateAgree = CALLGATE_NONE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Taken before super.onCreate so the logged start time covers the whole launch.
        mTimeStamp = System.currentTimeMillis();
        CLog.e(TAG, "start TimeStamp : " + System.currentTimeMillis());

        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_main);
        // Gives the analytics SDK its context before trackState below and before
        // collectLifecycleData in onResume.
        Config.setContext(getApplicationContext());
        // Passing the launch intent through onNewIntent makes it go through the same setIntent
        // call and AdBrix deeplink event as any later intent.
        onNewIntent(getIntent());

        AppLinkData.fetchDeferredAppLinkData(SplashActivity.this, new AppLinkData.CompletionHandler() {
            @Override
            public void onDeferredAppLinkDataFetched(AppLinkData appLinkData) {
                Logs2.Logger2.d("Facebook", "App link fetch success");
            }
        });
        // Records the splash screen view with the member number of the current session.
        Analytics.trackState("Pet|splash", SingleEntryMaps.getSingleMap("memNo", UserSession.getInstance().getMemNo()));
        // These per-launch flags are reset here. nextStep switches IsFromOtherApp to true and
        // MEM_DV to "S" only for a stored link carrying fromapp=stapp, so otherwise the defaults
        // "A" and false stay in force.
        AppPreferences.setIsShownHomeGuideAnimation(false);
        AppPreferences.setIsFromOtherApp(false);
        PetApplication.MEM_DV = "A";

        // Clears the browser and login popup flags so they start unset on this launch.
        AppPreferences.setHasRequestedBrowserPopup(false);
        AppPreferences.setHasRequestedLoginPopup(false);

        launchIntent = getIntent();

        // Routing: a URI with the samsungcardpet scheme and this package as host goes straight to
        // handleDeepLink, and any other data URI is first offered to Firebase Dynamic Links. With
        // no data URI, handleDeepLink reads the callUrl extra instead.
        if (launchIntent != null) {
            Uri installingUrl = launchIntent.getData();

            if (installingUrl != null) {
                String scheme = installingUrl.getScheme();
                String host = installingUrl.getHost();

                if (scheme.equals("samsungcardpet") && host.equals("com.belrelor.pet")) {
                    handleDeepLink();
                } else {
                    // getDynamicLink resolves asynchronously. Both listeners are bound to this
                    // activity, so the Tasks library removes them when the activity stops.
                    FirebaseDynamicLinks.getInstance().getDynamicLink(getIntent())
                            .addOnSuccessListener(this, new OnSuccessListener<PendingDynamicLinkData>() {
                                @Override
                                public void onSuccess(PendingDynamicLinkData dynamicLinkData) {
                                    // Null link data, or data without a link, fall back to
                                    // handleDeepLink, which then works from the raw intent URI.
                                    if (dynamicLinkData == null) {
                                        handleDeepLink();
                                    } else {
                                        Uri dynamicLink = null;

                                        dynamicLink = dynamicLinkData.getLink();
                                        String decodeLink = "";

                                        if (dynamicLink == null) {
                                            handleDeepLink();
                                        } else {
                                            // Only links containing both "https" and
                                            // "dynamiclink.example" are decoded here. This branch
                                            // calls initViews directly and skips handleDeepLink,
                                            // so the widget extras are not read and isFromWidget
                                            // stays false.
                                            if (dynamicLink.toString().contains("https") && dynamicLink.toString().contains("dynamiclink.example")) {
                                                if (dynamicLink.getPath().equals("/stauthcode")) {
                                                    String decodeParameter = "";

                                                    decodeParameter = dynamicLink.getQuery();
                                                    try {
                                                        // If any step here throws, decodeLink stays empty.
                                                        // That empty value is stored below, and nextStep
                                                        // then treats the launch as having no link.
                                                        decodeParameter = URLDecoder.decode(decodeParameter, "UTF-8").replaceAll("=", "");
                                                        decodeParameter = new String(Base64.decode(decodeParameter, Base64.DEFAULT), "UTF-8");
                                                        decodeLink = dynamicLink.getScheme() + "://" + dynamicLink.getHost() + dynamicLink.getPath() + "?" + decodeParameter;
                                                    } catch (Exception e) {

                                                    }
                                                } else {
                                                    String deepLinkUrl = "";
                                                    deepLinkUrl = dynamicLink.toString();
                                                    try {
                                                        // For other paths the whole URL is URL-decoded, '='
                                                        // is removed and the dynamic-link host prefix is
                                                        // stripped. What is left is Base64-decoded and the
                                                        // host prefix is put back in front.
                                                        deepLinkUrl = URLDecoder.decode(deepLinkUrl, "UTF-8").replaceAll("=", "").replace("https://dynamiclink.example", "");

                                                        decodeLink = "https://dynamiclink.example" + new String(Base64.decode(deepLinkUrl, Base64.DEFAULT), "UTF-8");
                                                    } catch (Exception e) {

                                                    }
                                                }

                                                // nextStep reads this stored URL to decide how to
                                                // route the launch.
                                                AppPreferences.setPushCallUrl(decodeLink);
                                                initViews();
                                            } else {
                                                handleDeepLink();
                                            }
                                        }
                                    }
                                }
                            })
                            .addOnFailureListener(this, new OnFailureListener() {
                                @Override
                                public void onFailure(@NonNull Exception e) {
                                    // Any failure to resolve the dynamic link falls back to the
                                    // plain intent handling.
                                    handleDeepLink();
                                }
                            });

                }
            } else {
                handleDeepLink();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Resumes analytics lifecycle collection; onPause pauses it again.
        Config.collectLifecycleData(SplashActivity.this);
    }

    /**
     * With a saved login, an auto-login request is sent under id 1006, and its outcome comes back
     * through OnRequestSuccess, OnRequestError or OnRequestFail. Without one, the flow goes
     * straight to loading home info as a guest.
     */
    private void login() {
        if (userManager.checkLogin()) {
            authService.login(1006, this);
        } else {
            loadHomeInfo();
        }
    }

    @Override
    public void recvLauncherResult(int result, String msg) {
        // Only result -240 continues startup by initializing Callgate and calling nextStep. Any
        // other result is only logged.
        if (result == -240) {
            initCallgateSdk();
            nextStep();
        }

        Logs2.Logger2.d("recvLauncherResult", "" + msg);
    }

    @Override
    public void OnRequestError(int requestId, String result) {
        // Request id 1006 is the auto-login and 1007 the logout it leads to. A failed auto-login
        // starts a server logout, and a failed logout falls back to internalLogout, which uses the
        // same id 1007.
        switch (requestId) {
            case 1006:
                Logs2.Logger2.d("dev", "auto 로그인 실패");
                requestId = 1007;
                authService.logout(requestId, this);
                break;

            case 1007:
                Logs2.Logger2.d("dev", "로그아웃 실패");
                authService.internalLogout(requestId, this);
                break;
        }
    }

    @Override
    public void OnRequestFail(int requestId, int errorCode) {
        // Same mapping as OnRequestError. The error code is not used, so a failure and an error
        // take the same path.
        switch (requestId) {
            case 1006:
                Logs2.Logger2.d("dev", "auto 로그인 실패");
                requestId = 1007;
                authService.logout(requestId, this);
                break;

            case 1007:
                Logs2.Logger2.d("dev", "로그아웃 실패");
                authService.internalLogout(requestId, this);
                break;
        }
    }

    @Override
    public void SCardAuthResSucc(int requestID, Object scAuthResObject) {
        // do nothing
    }

    @Override
    public void SCardAuthResFail(int requestID, Object scAuthResObject, int errCode, String errMsg) {

        // do nothing
    }

    @Override
    public void OnRequestProcessError(int requestId, String result) {

    }

    @Override
    public void OnRequestSuccess(int requestId) {
        // On success, id 1006 continues the login path. Id 1007 means the logout finished, so the
        // SNS sessions are cleared and home is opened.
        switch (requestId) {
            case 1006:
                Logs2.Logger2.d("dev", "auto 로그인 성공");
                if (UserSession.getInstance().getUserInfo() != null && UserSession.getInstance().getUserInfo().getMemberInfo() != null) {
                    int joinStep = userManager.getUserInfo().getMemberInfo().getJoinStep();

                    Logs2.Logger2.d("dev", "joinStep : " + joinStep);

                    // A join step of 0 together with no representative pet is handled as an
                    // unfinished signup: the user is logged out, and the 1007 success then leads
                    // home through requestLogoutSns.
                    if (joinStep == 0 && petRepository.getRepPetInfo() == null) {
                        authService.logout(1007, this);
                    } else {
                        // checkGooglePlayServices can show an error dialog or finish the activity.
                        // GCM registration runs only when it returns true, and the login flow
                        // below runs either way.
                        if (checkGooglePlayServices()) {
                            new GcmRegistrar(SplashActivity.this).registGcm();
                        }

                        if (UserSession.getInstance().getUserInfo() != null) {
                            // Only a privateTrustYn of "Y" (any letter case) goes straight on. A
                            // null or any other value asks for consent first through
                            // AgreeModifyDialog.
                            if (UserSession.getInstance().getUserInfo().getMemberInfo().getPrivateTrustYn() != null && UserSession.getInstance().getUserInfo().getMemberInfo().getPrivateTrustYn().equalsIgnoreCase("Y")) {
                                loadHomeInfo();
                            } else {
                                // If the user agrees, the consent is saved with modPrivacyYn and
                                // home info is loaded. If the user declines, a server logout under
                                // id 1007 is sent and procLogout clears the local session at once.
                                AgreeModifyDialog agreeDialog = AgreeModifyDialog.newInstance();
                                agreeDialog.setCompleteListener(new AgreeModifyDialog.CompleteListener() {
                                    @Override
                                    public void onComplete(boolean agree) {
                                        if (agree) {
                                            // The loading dialog stays up until modPrivacyYn
                                            // answers. onDestroy also hides it in case the
                                            // activity goes away first.
                                            showLoadingDialog(null);
                                            authService.modPrivacyYn(new ResultCallback<ApiResponse>() {
                                                @Override
                                                public void onResult(ApiResponse result) {
                                                    hideLoadingDialog();
                                                    // A null response means the request failed. The
                                                    // error dialog finishes the activity when dismissed,
                                                    // and it is skipped if the activity is already
                                                    // finishing.
                                                    if (result != null) {
                                                        loadHomeInfo();
                                                    } else {
                                                        if (!isFinishing()) {
                                                            new CommonDialog.CommonDialogBuilder(SplashActivity.this)
                                                                    .setMessage(R.string.network_error)
                                                                    .setPositiveButton(R.string.confirm, null)
                                                                    .setOnDismissListener(new DialogInterface.OnDismissListener() {
                                                                        @Override
                                                                        public void onDismiss(DialogInterface dialog) {
                                                                            finish();
                                                                        }
                                                                    })
                                                                    .show();
                                                        }
                                                    }
                                                }
                                            });
                                        } else {
                                            // The 1007 logout answers later through
                                            // OnRequestSuccess, which calls requestLogoutSns and
                                            // opens home. procLogout does the local cleanup right
                                            // away.
                                            authService.logout(1007, SplashActivity.this);
                                            procLogout();
                                        }
                                    }
                                });
                                // Not cancelable, so the flow can only continue through one of the
                                // dialog's choices.
                                agreeDialog.setCancelable(false);
                                // commitAllowingStateLoss lets the dialog be added even when the
                                // auth callback arrives after the activity state has been saved,
                                // at the cost of the dialog not being restored.
                                getSupportFragmentManager().beginTransaction()
                                        .add(agreeDialog, AgreeModifyDialog.TAG)
                                        .commitAllowingStateLoss();
                            }
                        } else {
                            authService.logout(1007, this);
                            procLogout();
                        }

                    }
                }

                break;

            case 1007:
                requestLogoutSns(this);
                break;
        }
    }

    public void nextStep() {
        //현재 앱 백그라운드 동작중이고 다른 푸시 눌렀을때(아래 조건을 통과하지 못했을 때) 새로운 화면 여는것을 방지합니다.
        if (launchIntent != null && !AppPreferences.getPushCallUrl().equals("")) {
            // A stored link carrying fromapp=stapp marks this launch as coming from another app
            // and switches MEM_DV to "S" before anything else happens.
            Uri installingUrl = Uri.parse(AppPreferences.getPushCallUrl());

            if (installingUrl.getQueryParameter("fromapp") != null && installingUrl.getQueryParameter("fromapp").equals("stapp")) {
                AppPreferences.setIsFromOtherApp(true);
                PetApplication.MEM_DV = "S";

                // The link is accepted when its path is /stauthcode, when its memno is missing,
                // empty or "undefined", when there is no session member number, or when memno
                // equals it. For example, memno=123 with session 123 is accepted, while memno=456
                // with session 123 logs the user out.
                if (installingUrl.getPath().equals("/stauthcode") || (installingUrl.getQueryParameter("memno") == null || installingUrl.getQueryParameter("memno").equals("") || installingUrl.getQueryParameter("memno").equals("undefined") || UserSession.getInstance().getMemNo() == null || installingUrl.getQueryParameter("memno").equals(String.valueOf(UserSession.getInstance().getMemNo())))) {
                    // When the app is already running, the link is handed to DeepLinkHandler and
                    // this splash closes. When it is not, startup continues below and the URL
                    // stays stored.
                    if (PetApplication.isRunning) {
                        blankImage.setVisibility(View.VISIBLE);
                        DeepLinkHandler.checkNativeScheme(this, AppPreferences.getPushCallUrl());
                        // Cleared so the same link is not handled again on a later launch.
                        AppPreferences.setPushCallUrl("");
                        finish();
                        return;
                    }
                } else {
                    // Id 900 is not handled in any OnRequest callback, so this logout's outcome
                    // starts nothing further. procLogout clears the local session at once.
                    authService.logout(900, this);
                    procLogout();

                    new CommonDialog.CommonDialogBuilder(this)
                            .setMessage(R.string.stapp_logout)
                            .setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Marks the app as running before GettingStartedPopupActivity
                                    // opens with the rejected link URL.
                                    PetApplication.isRunning = true;
                                    Intent intent = new Intent(SplashActivity.this, GettingStartedPopupActivity.class);
                                    intent.putExtra("url", installingUrl.toString());
                                    startActivity(intent);
                                }
                            }).show();

                    // Startup stops here; the splash waits for the dialog's button.
                    return;
                }
            }
        }

        // From here on, later launches carrying a stapp link take the DeepLinkHandler path above.
        PetApplication.isRunning = true;

        // A rooted device gets a dialog that only closes the app, and no server request is made.
        if (!CommonUtil.isDeviceRooted()) {
            //스플래시이미지 로드
            AppMetaApi appMetaApi = new AppMetaApi();
            // splashUseYn "Y" means a maintenance image should be shown. The image is downloaded
            // by ImageLoadTask, and if it cannot be loaded the version check runs instead. A null
            // result shows the network error dialog.
            appMetaApi.requestConstructInfo(new ResultCallback<ConstructInfo>() {
                @Override
                public void onResult(ConstructInfo result) {
                    if (result != null) {
                        if (result.getSplashUseYn().equals("Y")) {
                            new ImageLoadTask().execute(result.getAos().getFileFullPath());
                        } else {
                            checkAppVersion();
                        }
                    } else {
                        if (!isFinishing()) {
                            new CommonDialog.CommonDialogBuilder(SplashActivity.this)
                                    .setMessage(R.string.network_error)
                                    .setPositiveButton(R.string.confirm, null)
                                    .setOnDismissListener(new DialogInterface.OnDismissListener() {
                                        @Override
                                        public void onDismiss(DialogInterface dialog) {
                                            finish();
                                        }
                                    })
                                    .show();
                        }
                    }
                }
            });
        } else {
            showRootingDialog();
        }
    }

    /**
     * Logs out of each of the five SNS providers by its code, then opens home after the delay in
     * goToHome.
     */
    public void requestLogoutSns(Activity activity) {
        SnsManager snsManager = new SnsManager(activity);

        snsManager.logout("K");
        snsManager.logout("N");
        snsManager.logout("F");
        snsManager.logout("G");
        snsManager.logout("S");

        goToHome();
    }

    /**
     * Downloads the maintenance image off the main thread. Any exception is logged and the result
     * becomes null, and onPostExecute runs on the main thread.
     */
    private class ImageLoadTask extends AsyncTask<String, String, Bitmap> {
        @Override
        protected Bitmap doInBackground(String... url) {
            Bitmap bitmap = null;

            try {
                URL img_value = new URL(url[0]);
                // getContent is cast to InputStream, and try-with-resources closes the stream
                // after decoding. A different content type throws, and that exception is caught
                // below, which leaves the bitmap null.
                try (InputStream in = (InputStream) img_value.getContent()) {
                    bitmap = BitmapFactory.decodeStream(in);
                }
            } catch (Exception e) {
                Logs2.Logger2.w(TAG, "FileNotFoundException" + e.getMessage());
            }

            return bitmap;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            if (bitmap != null) {
                // The fragment shows the maintenance image, and a true result finishes the
                // activity. With no bitmap, startup goes on to the version check as if maintenance
                // were off.
                UnderConstructionFragment.newInstance(bitmap).setOnResultListenerListener(new ResultCallback<Boolean>() {
                    @Override
                    public void onResult(Boolean result) {
                        if (result) {
                            finish();
                        }
                    }
                }).show(getSupportFragmentManager(), TAG);
            } else {
                checkAppVersion();
            }
        }
    }

    /**
     * Returns true only when Play services report SUCCESS. A recoverable error shows the library's
     * dialog with request code 9000, and an unrecoverable one finishes the activity; both return
     * false.
     */
    private boolean checkGooglePlayServices() {
        int resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(this);

        if (resultCode != ConnectionResult.SUCCESS) {
            if (GooglePlayServicesUtil.isUserRecoverableError(resultCode)) {
                GooglePlayServicesUtil.getErrorDialog(resultCode, this, 9000).show();
            } else {
                Logs2.Logger2.i(SplashActivity.class.getSimpleName(), "This device is not supported.");
                finish();
            }

            return false;
        }

        return true;
    }

    private void checkAppVersion() {
        Logs2.Logger2.d("dev", "request app info");

        // The installed version name is sent to the server and kept in appVersion for the
        // comparison in the callback.
        appVersion = CommonUtil.getVersion(this);
        String breedVer = AppPreferences.getBreedVer();

        Logs2.Logger2.d("dev", "appVer : " + appVersion);

        new AppMetaApi().requestAppMeta(appVersion, new ResultCallback<AppMetaInfo>() {
            @Override
            public void onResult(AppMetaInfo result) {
                if (result != null) {
                    // If isAppModulated reports the server hash key does not match this install, a
                    // dialog closes the app and nothing else in the response is used.
                    if (!CommonUtil.isAppModulated(getApplicationContext(), "" + result.getHashKey())) {
                        // The temporary API token is stored before any update popup, so it is
                        // already saved whether the user updates, skips or exits.
                        AppPreferences.setTmpToken(result.getApiToken());
                        String newestVersion = result.getNewestAppVer();

                        // The two versions are compared part by part as numbers. An update is
                        // offered only when the server value is newer than the installed one and
                        // popupYn is "Y".
                        if (compareVersions(newestVersion, appVersion) > 0) {
                            // Only when popupYn is "Y" is the popup shown. A newer server version
                            // without "Y" continues like an up-to-date app.
                            if (result.getPopupYn() != null && result.getPopupYn().equals("Y")) {
                                // A non-empty popupMsg replaces the default title in
                                // showUpdatePopup. It stays in the popupMessage field for the rest
                                // of this activity's life.
                                if (result.getPopupMsg() != null && !TextUtils.isEmpty(result.getPopupMsg())) {
                                    popupMessage = result.getPopupMsg();
                                }
                                // forceUdtYn "Y" makes the popup's negative button exit the app;
                                // any other value, including null, lets the user continue.
                                showUpdatePopup("Y".equals(result.getForceUdtYn()), result);
                            } else {
                                updateBreedsAndLogin(result);
                            }
                        } else {
                            updateBreedsAndLogin(result);
                        }
                    } else {
                        if (!isFinishing()) {
                            new CommonDialog.CommonDialogBuilder(SplashActivity.this)
                                    .setMessage(R.string.dialog_is_not_from_play_store)
                                    .setPositiveButton(R.string.confirm, null)
                                    .setOnDismissListener(new DialogInterface.OnDismissListener() {
                                        @Override
                                        public void onDismiss(DialogInterface dialog) {
                                            finish();
                                        }
                                    })
                                    .show();
                        }
                    }
                } else {
                    // A null meta response shows the network error dialog, which finishes the
                    // activity on dismiss.
                    if (!isFinishing()) {
                        new CommonDialog.CommonDialogBuilder(SplashActivity.this)
                                .setMessage(R.string.network_error)
                                .setPositiveButton(R.string.confirm, null)
                                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {
                                        finish();
                                    }
                                })
                                .show();
                    }
                }
            }
        });
    }

    /**
     * Compares dot-separated parts numerically, with missing parts counted as 0. "1.10.0" against
     * "1.9" gives 1 at the second part, because 10 > 9, and "1.2" against "1.2.0" gives 0. If any
     * part is not a number, it falls back to String.compareTo, whose result may be any positive or
     * negative int.
     */
    private static int compareVersions(String a, String b) {
        String[] pa = a.split("\\.");
        String[] pb = b.split("\\.");
        try {
            for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
                int va = i < pa.length ? Integer.parseInt(pa[i].trim()) : 0;
                int vb = i < pb.length ? Integer.parseInt(pb[i].trim()) : 0;
                if (va != vb) {
                    return va < vb ? -1 : 1;
                }
            }
            return 0;
        } catch (NumberFormatException e) {
            return a.compareTo(b);
        }
    }

    private void initLauncher() {
        // The saved Callgate choice is read before the permission checks, because
        // requestOverlayPermission and the permission callbacks branch on it.
        callgateAgree = AppPreferences.getCallgateAgree();
        // This linker is created with this activity as its listener, so its results come back
        // through recvLauncherResult.
        launcherLinker = new LauncherLinker(getApplicationContext(), SplashActivity.this, this);

        // Android 11 and later need READ_PHONE_STATE and READ_PHONE_NUMBERS, Android 6 to 10 need
        // only READ_PHONE_STATE, and older versions have no runtime permissions and go straight to
        // TMS, Callgate and nextStep. Requests use code 0 and come back in
        // onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (checkSelfPermission(android.Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_DENIED || checkSelfPermission(android.Manifest.permission.READ_PHONE_NUMBERS) == PackageManager.PERMISSION_DENIED) {
                requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_PHONE_NUMBERS},
                        0);
            } else {
                initTms();
                requestOverlayPermission();
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(android.Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_DENIED) {
                requestPermissions(new String[]{android.Manifest.permission.READ_PHONE_STATE},
                        0);
            } else {
                initTms();
                requestOverlayPermission();
            }
        } else {
            initTms();
            initCallgateSdk();
            nextStep();
        }
    }

    private void initTms() {

        // A null customer id from TMS becomes an empty string before push setup.
        String custId = TMS.getInstance(getApplicationContext()).getCustId() != null ? TMS.getInstance(getApplicationContext()).getCustId() : "";
        PmsPushUtil.init(getApplicationContext(), custId);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // The request code is not checked. Only the first entry is examined: READ_PHONE_STATE
        // granted goes on to TMS and then either Callgate or the overlay step. Any other first
        // entry shows the denied dialog, and an empty array, as from an interrupted request, does
        // nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (permissions.length > 0) {
                if (permissions[0].equals(android.Manifest.permission.READ_PHONE_STATE) && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    initTms();
                    // With Callgate agreed and overlay already allowed, startup continues at once.
                    // Otherwise requestOverlayPermission decides whether to show the overlay
                    // dialog.
                    if (permissions[0].equals(android.Manifest.permission.READ_PHONE_STATE) && grantResults[0] == PackageManager.PERMISSION_GRANTED && callgateAgree.equals(CALLGATE_AGREE) && Settings.canDrawOverlays(getApplicationContext())) {
                        initCallgateSdk();
                        nextStep();
                    } else {
                        requestOverlayPermission();
                    }
                } else {
                    showPermissionDeniedDialog();
                }
            }
        } else {
            initTms();
            initCallgateSdk();
            nextStep();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Code 91 returns from the app settings screen opened by showPermissionDeniedDialog and
        // repeats the same permission checks as initLauncher. Code 2000 returns from the overlay
        // settings screen, and other codes, such as 9000, are ignored.
        if (91 == requestCode) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (checkSelfPermission(android.Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_DENIED || checkSelfPermission(android.Manifest.permission.READ_PHONE_NUMBERS) == PackageManager.PERMISSION_DENIED) {
                    requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_PHONE_NUMBERS}, 0);
                } else {
                    initTms();
                    requestOverlayPermission();
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (checkSelfPermission(android.Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_DENIED) {
                    requestPermissions(new String[]{android.Manifest.permission.READ_PHONE_STATE}, 0);
                } else {
                    initTms();
                    requestOverlayPermission();
                }
            } else {
                initTms();
                initCallgateSdk();
                nextStep();
            }
        } else if (2000 == requestCode && callgateAgree.equals(CALLGATE_AGREE)) {
            // Startup continues whether or not overlay was granted, but Callgate is initialized
            // only when it was.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (Settings.canDrawOverlays(this)) {
                    initCallgateSdk();
                    nextStep();
                } else {
                    nextStep();
                }
            } else {
                initCallgateSdk();
                nextStep();
            }
        }
    }

    private void requestOverlayPermission() {
        // With Callgate agreed and overlay allowed, startup continues if phone state was not
        // denied. With HIDDEN it continues straight away. On Android Q and later anything else
        // shows the overlay dialog, and on Android 6 to 9 it continues directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (callgateAgree.equals(CALLGATE_AGREE) && Settings.canDrawOverlays(this.getApplicationContext())) {
                if (checkSelfPermission(android.Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_DENIED) {
                    initCallgateSdk();
                    nextStep();
                }
            } else if (callgateAgree.equals(CALLGATE_HIDDEN)) {
                // Callgate Sdk 바로 Init / 팝업 필요없음

                initCallgateSdk();
                nextStep();
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                new CommonDialog.CommonDialogBuilder(this)
                        .setMessage(R.string.dialog_overlay_desc)
                        .setCancelable(false)
                        .setPositiveButton(R.string.dialog_overlay_setting, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Choosing the settings button saves AGREE before the overlay
                                // screen opens, and onActivityResult code 2000 relies on that
                                // value to continue.
                                callgateAgree = CALLGATE_AGREE;
                                AppPreferences.setCallgateAgree(callgateAgree);

                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    if (!Settings.canDrawOverlays(getApplicationContext())) {
                                        // Opens the system overlay screen for this package; the
                                        // result returns under code 2000.
                                        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
                                        startActivityForResult(intent, 2000);
                                    } else {
                                        initCallgateSdk();
                                        nextStep();
                                    }
                                    dialog.dismiss();
                                } else {
                                    dialog.dismiss();
                                }
                            }
                        }).setNegativeButton(R.string.dialog_overlay_skip, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Skipping saves HIDDEN, so later launches initialize Callgate without
                        // asking. This launch continues without initializing it.
                        callgateAgree = CALLGATE_HIDDEN;
                        AppPreferences.setCallgateAgree(callgateAgree);
                        dialog.dismiss();
                        nextStep();
                    }
                }).show();
            } else {
                initCallgateSdk();
                nextStep();
            }
        }
    }

    private void handleDeepLink() {
        // Reads launchIntent, not the current getIntent, so the data seen here is always the
        // onCreate intent.
        Uri installingUrl = launchIntent.getData();

        if (installingUrl != null) {
            // For a URI containing the kakao_scheme string, only its query part is stored as the
            // call URL; other non-dynamic-link URIs are stored whole.
            if (installingUrl.toString().contains(getString(R.string.kakao_scheme))) {
                AppPreferences.setPushCallUrl(installingUrl.getQuery());
            } else if (installingUrl.toString().contains("https") && installingUrl.toString().contains("dynamiclink.example")) {
                // 동적 링크 URL은 저장하지 않음
            } else {
                AppPreferences.setPushCallUrl(installingUrl.toString());
            }
        } else {
            Intent intent = getIntent();

            if (intent != null) {
                // With no data URI, the call URL comes from the callUrl extra, which may be
                // absent.
                AppPreferences.setPushCallUrl(intent.getStringExtra("callUrl"));
            }
        }

        // This local flag only triggers the LOG008 action log. The field of the same name is set
        // separately from the widgetType extra, so the two can differ.
        boolean isFromWidget = launchIntent.getBooleanExtra("isFromWidget", false);

        if (isFromWidget) {
            new ActionLogger().setActlogInfo("LOG008", null);
        }

        // Having a widgetType extra is what makes goToHome open the widget-specific home intent.
        if (launchIntent.getStringExtra("widgetType") != null) {
            widgetType = launchIntent.getStringExtra("widgetType");
            this.isFromWidget = true;
        } else {
            this.isFromWidget = false;
        }

        initViews();
    }

    private void initViews() {
        // Starts a second deferred app link fetch; its callback only logs the fetch.
        AppLinkData.fetchDeferredAppLinkData(SplashActivity.this, new AppLinkData.CompletionHandler() {
            @Override
            public void onDeferredAppLinkDataFetched(AppLinkData appLinkData) {
                if (appLinkData != null) {
                    String fbUrl = appLinkData.getArgumentBundle().getString("com.facebook.platform.APPLINK_NATIVE_URL");
                }

                Logs2.Logger2.d("Facebook", "App link fetch success");
            }
        });

        // These are created here, and not in onCreate, because both routes from onCreate end in
        // initViews before any login or home request.
        userManager = UserSession.getInstance();
        authService = new MemberService();
        petRepository = new HomeRequests();

        blankImage = findViewById(R.id.iv_blank);
        logoImage = findViewById(R.id.iv_logo);
        cropLogoImage = findViewById(R.id.iv_crop_logo);
        container = findViewById(R.id.vg_container);
        splashImage = findViewById(R.id.iv_image);
        backgroundLayout = findViewById(R.id.android_splash_bg02);

        Glide.with(this).load(R.drawable.android_98splash_type01).into(logoImage);
        Glide.with(this).load(R.drawable.android_bg_top_splash_01).into(cropLogoImage);
        // A ViewTarget is used because the background goes on a layout rather than an ImageView,
        // so the drawable is applied with setBackground.
        Glide.with(this).load(R.drawable.android_splash_bg03).into(new ViewTarget<PercentRelativeLayout, Drawable>(backgroundLayout) {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                backgroundLayout.setBackground(resource);
            }
        });
        // Saves the installed version name to preferences on every launch.
        AppPreferences.setLocalAppVersion(CommonUtil.getVersion(this));

        // The permission explanation popup is shown unless the PermissionPop preference already
        // reads "Y". Agreeing continues to initLauncher, and declining closes the app.
        if (!AppPreferences.getPermissionPop().equals("Y")) {
            PermissionPopupFragment permissionPopup = new PermissionPopupFragment();
            permissionPopup.setListener(new PermissionPopupFragment.PermissionDismissListener() {
                @Override
                public void OnPermissionDismiss(boolean agree) {
                    if (agree) {
                        initLauncher();
                    } else {
                        finish();
                    }
                }
            });
            permissionPopup.show(getSupportFragmentManager(), "PopupPermissionFragment");
        } else {
            initLauncher();
        }
    }

    private void goToHome() {
        // Posts to the main looper so home opens one second after the call, on the UI thread.
        Handler h = new Handler(Looper.getMainLooper());

        h.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Both branches use NEW_TASK and CLEAR_TOP and finish the splash. Only a widget
                // launch passes widgetType through HomeActivity.createIntent.
                if (isFromWidget) {
                    Intent intent = HomeActivity.createIntent(SplashActivity.this, widgetType);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                } else {
                    Intent intent = new Intent(SplashActivity.this, HomeActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                }
            }
        }, 1000);
    }

    private void showRepPetImage() {
        PetInfo repPetInfo = petRepository.getRepPetInfo();

        // Only a representative pet with image type "P" gets its photo on the splash. No pet or
        // any other type goes home directly.
        if (repPetInfo == null || !"P".equals(repPetInfo.getPetImgType())) {
            goToHome();
        } else {
            showSplashImage(repPetInfo.getImgUrl());
        }
    }

    private void initCallgateSdk() {
        // initLauncher normally creates the linker with a listener. When it has not run, a
        // context-only linker is created here so initialization can still go ahead.
        if (launcherLinker == null) {
            launcherLinker = new LauncherLinker(getApplicationContext());
        }
        launcherLinker.initCallgateSDK(callgateServiceId, CallgateConstants.CALLGATE_PRODUCTION_SERVER);
    }

    private void loadHomeInfo() {
        // Home info is requested but the flow continues to showRepPetImage whatever the result; a
        // null result is simply not logged.
        petRepository.requestHomeInfo(new ResultCallback<HomeInfo>() {
            @Override
            public void onResult(HomeInfo result) {
                if (result != null) {
                    Logs2.Logger2.d("dev", "home info success");
                }

                showRepPetImage();
            }
        });
    }

    private void showPermissionDeniedDialog() {
        if (!isFinishing()) {
            // Not cancelable, so the user must open settings or exit. Settings opens under code
            // 91, and onActivityResult then repeats the permission checks.
            new CommonDialog.CommonDialogBuilder(this)
                    .setMessage(R.string.permission_requirement_request_denied)
                    .setCancelable(false)
                    .setPositiveButton(R.string.permission_setting, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getApplicationContext().getPackageName(), null));
                            startActivityForResult(intent, 91);
                        }
                    })
                    .setNegativeButton(R.string.exit, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    })
                    .show();
        }
    }

    private void showRootingDialog() {
        // Confirming closes the app, and no startup step follows.
        new CommonDialog.CommonDialogBuilder(this)
                .setMessage(R.string.dialog_rooting_desc)
                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                })
                .show();
    }

    private void updateBreedsAndLogin(final AppMetaInfo appMetaInfo) {
        // The breed list result is not inspected. Once the update call answers, the server's breed
        // data version is saved and login starts.
        new BreedRepository().updateBreeds(new ListResultCallback<Breed>() {
            @Override
            public void onResult(List<Breed> result) {
                AppPreferences.setBreedVer(appMetaInfo.getDataVerInfo().getPetBreedVer());
                login();
            }
        });
    }

    private void showUpdatePopup(boolean forceUpdate, final AppMetaInfo appMetaInfo) {
        // Pop type "M" shows the text dialog; any other type shows the image popup.
        if ("M".equals(appMetaInfo.getPopType())) {
            UpdateDialog.Builder builder = new UpdateDialog.Builder(this)
                    .setCancelable(false)
                    .setTitle(TextUtils.isEmpty(popupMessage) ? getString(R.string.dialog_update_title) : popupMessage)
                    .setMessage(getString(R.string.dialog_update_desc))
                    .setPositiveButton(R.string.update_now, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            CommonUtil.moveGooglePlay(SplashActivity.this, getApplicationContext().getPackageName());
                            finish();
                        }
                    });

            // A forced update turns the negative button into exit. Otherwise it continues startup
            // through updateBreedsAndLogin, and the positive button opens the store and finishes
            // in both cases.
            if (forceUpdate) {
                builder.setNegativeButton(R.string.exit, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });
            } else {
                builder.setNegativeButton(R.string.update_next, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        updateBreedsAndLogin(appMetaInfo);
                    }
                });
            }

            builder.show();

        } else {
            Uri imgUri = Uri.parse(appMetaInfo.getPopImgUrl() + "");

            UpdatePopupFragment popupFragment = UpdatePopupFragment.newInstance(forceUpdate, imgUri.getScheme() + "://" + imgUri.getHost() + imgUri.getPath(),
                    getString(forceUpdate ? R.string.exit : R.string.update_next),
                    getString(R.string.update_now));
            popupFragment.setListener(new UpdatePopupFragment.UpdatePopupListener() {
                @Override
                public void onNegativeClick() {
                    // Mirrors the dialog branch above: exit when forced, otherwise carry on with
                    // breeds and login.
                    if (forceUpdate) {
                        finish();
                    } else {
                        updateBreedsAndLogin(appMetaInfo);
                    }
                }

                @Override
                public void onPositiveClick() {
                    CommonUtil.moveGooglePlay(SplashActivity.this, getApplicationContext().getPackageName());
                    finish();
                }
            });

            popupFragment.show(getSupportFragmentManager(), TAG);
        }
    }

    private void showSplashImage(String splashImageUrl) {
        // The container and crop logo are made visible before the finishing check, so they appear
        // even when no load starts.
        container.setVisibility(View.VISIBLE);
        cropLogoImage.setVisibility(View.VISIBLE);

        if (isFinishing()) {
            return;
        }

        if (!isFinishing()) {
            // Glide throws IllegalArgumentException when a load starts for a destroyed activity;
            // that case is logged and any other exception is ignored.
            try {
                Glide
                        .with(this)
                        .asDrawable()
                        .load(splashImageUrl)
                        .into(drawableTarget);
            } catch (IllegalArgumentException e) {
                Logs2.Logger2.e("You cannot start a load for a destroyed activity");
            } catch (Exception e) {
            }
        }

        AnimatorSet animatorSet = new AnimatorSet();
        // The container fades in over 300 ms while the crop logo moves up by 12% of the logo's
        // measured height over 1000 ms. For a 500 px logo that is a move of -60 px, and a logo not
        // yet measured gives 0.
        ObjectAnimator verticalAnim = ObjectAnimator
                .ofFloat(container, "alpha", 0f, 1f)
                .setDuration(300);
        ObjectAnimator horizontalAnim = ObjectAnimator
                .ofFloat(cropLogoImage, "translationY", 0, logoImage.getMeasuredHeight() * -0.12f)
                .setDuration(1000);

        animatorSet.playTogether(verticalAnim, horizontalAnim);
        animatorSet.start();
    }

    /**
     * drawableTarget receives the pet photo loaded by showSplashImage. A failed load goes home
     * after goToHome's 1 s delay. A loaded image is shown for 1.5 s before goToHome, so home opens
     * about 2.5 s after the image is ready.
     */
    private SimpleTarget<Drawable> drawableTarget = new SimpleTarget<Drawable>() {

        @Override
        public void onLoadFailed(@Nullable Drawable errorDrawable) {
            goToHome();
            super.onLoadFailed(errorDrawable);
        }

        @Override
        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
            splashImage.setImageDrawable(resource);
            // The delay is posted through logoImage, so it runs on the UI thread.
            logoImage.postDelayed(new Runnable() {
                @Override
                public void run() {
                    goToHome();
                }
            }, 1500);
        }
    };

    /**
     * Clears the SNS sessions, the stored user, the join step and the PMS login flag. It also
     * marks home for refresh, tells the feature modules the user is logged out and sends a TMS
     * logout whose response is ignored. Unlike requestLogoutSns, it does not navigate anywhere.
     */
    public void procLogout() {
        SnsManager snsManager = new SnsManager(this);

        snsManager.logout("K");
        snsManager.logout("N");
        snsManager.logout("F");
        snsManager.logout("G");
        snsManager.logout("S");

        UserSession.getInstance().deleteUser();
        AppPreferences.setPreferenceJoinStep("");
        AppPreferences.clearIsPmsLoginCompleted();
        AppPreferences.setNeedRefreshHome(true);

        updateModuleLogin(false);
        Logout l = new Logout(this);
        l.request(new APIManager.APICallback() {
            @Override
            public void response(String s, JSONObject jsonObject) {

            }
        });
    }

    public void updateModuleLogin(boolean isLogin) {
        // Passes the login state to each of the three feature modules through a new instance of
        // each.
        new ClickerModule().setIsLogin(isLogin);
        new CatSnapModule().setIsLogin(isLogin);
        new PlayerModule().setIsLogin(isLogin);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Hides any loading dialog left open, such as the one shown while modPrivacyYn is pending.
        hideLoadingDialog();
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Pairs with collectLifecycleData in onResume.
        Config.pauseCollectingLifecycleData();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the newest intent, while launchIntent keeps the one
        // from onCreate. Any exception from the AdBrix deeplink event is ignored, so it cannot
        // stop the launch.
        setIntent(intent);
        try {
            AdBrixRm.deeplinkEvent(this);
        } catch (Exception e) {
        }
    }
}
