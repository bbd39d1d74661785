package scard.auth;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.util.Log;

import auth.api.ApiClient;
import auth.vo.AccessTokenVo;
import auth.vo.AgreementVo;
import auth.vo.ScopeVo;
import auth.vo.TokenResultVo;
import auth.vo.UserInfoVo;
import scard.util.BaseAsyncTask;
import scard.util.LogUtil;
import scard.util.PrefManager;
import scard.util.TextUtil;

import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

/**
 * SCard OAuth2.0 기능을 연동 처리 및 운영 API 호출을 하기 위한 클래스.
 * 생성된 객체를 통해 SCard App 연동 및 Auth 기능 처리 및 운영 API 호출을 할수 있다.
 */
public class SCardManager {
    private static SCardManager instance;
    private String tag = SCardManager.class.getName();
    private Dialog dialog;

    /**
     * SCard TEP의 제휴사 clientId.
     */
    public String clientid = "";
    /**
     * SCard TEP의 제휴사 앱의 client secret.
     */
    public String clientsecret = "";
    /**
     * SCard TEP의 제휴사 앱의 redirect url.
     */
    public String redirecturl = "";
    /**
     * 제휴사 단말의 식별자. 단말의 고유한 값이면 모두 가능. 예) IMEI, unique id 등.
     */
    public String deviceid = "";
    private boolean persistTokens = false;

    /**
     * SCard TEP의 제휴사 clientid, client secret을 이용하여 생성된 authCode.
     */
    public String authCode = "";
    /**
     * access token.
     */
    public String accessToken = "";
    /**
     * refresh token.
     */
    public String refreshToken = "";
    /**
     * access token이 만료 되는 날짜.
     */
    public long expiredate = 0;

    private boolean printLog = true;

    private SCardManager() {
    }

    public static SCardManager getInstance() {
        if (instance == null) {
            instance = new SCardManager();
        }
        return instance;
    }

    /**
     * 로그 출력용으로 민감 정보를 가린다.
     */
    private static String mask(String value) {
        if (value == null || value.length() == 0) {
            return value;
        }
        return "****";
    }

    /**
     * SCard App 으로 Scheme을 통해 Authorization 동의 화면으로 이동.
     *
     * @param context Activity context.
     */
    public void callAppCard(Context context) {
        Log.i(tag, "call callAppCard");
        Map<String, String> map = new HashMap<String, String>();
        try {
            map.put("clientid", this.clientid);
            map.put("clientsecret", this.clientsecret);
            map.put("deviceid", this.deviceid);
            map.put("callbackscheme", context.getPackageName());
            map.put("redirecturl", URLEncoder.encode(this.redirecturl, "UTF-8"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        callAppCard(context, "scapcoauth://requestscoauth?", map);
    }

    /**
     * 현재 획득된 authCode 반환.
     *
     * @return String authCode.
     */
    public String getAuthCode() {
        return this.authCode;
    }

    /**
     * 파라미터를 설정하여 SCard 클라이언트 객체를 초기화 한다.
     * tokens을 저장하지 않는 모드로 클라이언트 모듈을 사용하는 경우 사용한다.
     * @param context
     * @param clientid
     * @param clientsecret
     * @param deviceid
     */
    public void init(Context context, String clientid, String clientsecret, String deviceid) {
        this.clientid = clientid;
        this.clientsecret = clientsecret;
        this.deviceid = deviceid;

		/* 저장된 token 정보를 불러온다 */
        PrefManager prefMyApp = new PrefManager(context);
        this.accessToken = prefMyApp.getPrefSCardAccessToken();
        this.refreshToken = prefMyApp.getPrefSCardRefreshToken();
        this.expiredate = prefMyApp.getPrefSCardExpiredDate();

        Log.i(tag, "SCardManager init====================");
        LogUtil.i(tag, "clientid >> " + this.clientid);
        LogUtil.i(tag, "clientsecret >> " + mask(this.clientsecret));
        LogUtil.i(tag, "deviceid >> " + this.deviceid);
        LogUtil.i(tag, "accessToken >> " + mask(this.accessToken));
        LogUtil.i(tag, "refreshToken >> " + mask(this.refreshToken));
        LogUtil.i(tag, "expiredate long >> " + this.expiredate);
        LogUtil.i(tag, "expiredate >> " + isExpiredToken(this.expiredate));

        setOperServer(true);
    }

    /**
     * access token 만료 날짜와 현재 날짜 비교하여 만료 여부 체킹.
     * @param expiretime
     * @return TRUE : expired, FALSE : not expired.
     */
    public boolean isExpiredToken(long expiretime) {
        boolean isExpired = false;
        String pattern = "yyyy.MM.dd HH:mm:ss";
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        sdf.setTimeZone(TimeZone.getDefault());

        Calendar calTime = Calendar.getInstance();
        calTime.setTimeInMillis(expiretime);
        String expiredTime = sdf.format(calTime.getTime());

        long currentTime = System.currentTimeMillis();
        String currentTimeStr = sdf.format(new Date(currentTime));

        LogUtil.d(tag, "expiredate long >> " + expiretime);
        LogUtil.d(tag, "currentdate long >> " + currentTime);
        LogUtil.d(tag, "expiredate >> " + expiredTime);
        LogUtil.d(tag, "currentdate >> " + currentTimeStr);

        if(expiretime < currentTime){
            isExpired = true;
            Log.e(tag, "token is expired");
        }else{
            Log.e(tag, "token is not expired");
        }
        return isExpired;
    }

    /**
     * 사용중인 SCard 라이브러리 로그 출력 여부 리턴.
     *
     * @return boolean.
     */
    public boolean isPrintLog() {
        return this.printLog;
    }

    /**
     * SCard 라이브러리에서 사용하는 RESTful Web Service 콜 호출 Access Token 체킹.
     *
     * @param callback AuthCallback
     * @param accessToken
     */
    public void reqCheckAccessToken(AuthCallback callback, String accessToken) {
        Log.i(tag, "call reqCheckAccessToken");
        if (!TextUtil.isEmpty(accessToken)) {
            UserInfoVo userInfoVo = new UserInfoVo();
            userInfoVo.setAccessToken(accessToken);
            userInfoVo.setClientSecret(this.clientsecret);
            reqCheckAccessToken(callback, userInfoVo);
        } else {
            callback.SCardAuthResFail(7, null, 100, "inputdata is null");
        }
    }

    /**
     * SCard 라이브러리에서 사용하는 RESTful Web Service 콜 호출 Access Token 으로 Access token 만료 처리 로직.
     *
     * @param callback AuthCallback
     * @param accessToken
     */
    public void reqDisAgree(AuthCallback callback, String accessToken) {
        Log.i(tag, "call reqDisagree");
        if (!TextUtil.isEmpty(accessToken)) {
            TokenResultVo tokenResultVo = new TokenResultVo();
            tokenResultVo.setClientSecret(this.clientsecret);
            tokenResultVo.setAccessToken(accessToken);
            reqDisAgree(callback, tokenResultVo);
        } else {
            callback.SCardAuthResFail(8, null, 100, "accesstoken is null");
        }
    }

    /**
     * SCard 라이브러리에서 사용하는 RESTful Web Service 콜 호출시, Access Token 요청 로직.
     *
     * @param callback AuthCallback
     * @param authcode Authorization Code
     */
    public void reqGetAccessToken(AuthCallback callback, String authcode) {
        Log.i(tag, "call reqGetAccessToken");
        if (!TextUtil.isEmpty(authcode)) {
            AccessTokenVo accessTokenVo = new AccessTokenVo();
            accessTokenVo.setClientId(this.clientid);
            accessTokenVo.setClientSecret(this.clientsecret);
            accessTokenVo.setDeviceInfo(this.deviceid);
            accessTokenVo.setRedirectUri(this.redirecturl);
            accessTokenVo.setCode(authcode);
            reqGetAccessToken(callback, accessTokenVo);
        } else {
            callback.SCardAuthResFail(1, null, 100, "authcode is null");
        }
    }

    /**
     * SCard 라이브러리에서 사용하는 RESTful Web Service 콜 호출시, 저장된 refresh Token을 이용하여 Access Token 요청 로직.
     *
     * @param callback AuthCallback
     * @param rt 미사용 (저장된 refresh Token 사용)
     */
    public void reqGetAccessTokenWithRT(AuthCallback callback, String rt) {
        Log.i(tag, "call reqGetAccessTokenWithRT");

        if (TextUtil.isEmpty(this.refreshToken)) {
            callback.SCardAuthResFail(2, null, 100, "refreshtoken is null");
        } else {
            reqGetAccessTokenWithRT(callback, this.redirecturl, this.refreshToken);
        }
    }

    /**
     * SCard 라이브러리에서 사용하는 RESTful Web Service 콜 호출시, 저장된 refresh Token을 이용하여 Access Token 요청 로직(user 정보 획득 포함).
     *
     * @param callback AuthCallback
     */
    public void reqGetAccessTokenWithRTUserInfo(AuthCallback callback) {
        Log.i(tag, "call reqGetAccessTokenWithRTUserInfo");
        AccessTokenVo accessTokenVo = new AccessTokenVo();
        accessTokenVo.setClientId(this.clientid);
        accessTokenVo.setClientSecret(this.clientsecret);
        accessTokenVo.setDeviceInfo(this.deviceid);
        accessTokenVo.setRedirectUri(this.redirecturl);
        accessTokenVo.setRefreshToken(this.refreshToken);

        new AuthTask().execute(callback, 6, accessTokenVo);
    }

    /**
     * SCard 라이브러리에서 사용하는 RESTful Web Service 콜 호출시, client id를 이용하여 scope (제공정보) 요청 로직.
     *
     * @param callback AuthCallback
     */
    public void reqGetScope(AuthCallback callback) {
        Log.i(tag, "call reqGetScope");
        if (TextUtil.isEmpty(this.clientid)) {
            callback.SCardAuthResFail(4, null, 100, "clientid is null");
        } else {
            ScopeVo scopeVo = new ScopeVo();
            scopeVo.setClientId(this.clientid);

            reqGetScope(callback, scopeVo);
        }
    }

    /**
     * SCard 라이브러리에서 사용하는 RESTful Web Service 콜 호출시, Saved access Token/refresh Token을 이용한 UserInfo 요청 로직.
     *
     * @param callback AuthCallback
     */
    public void reqGetUserInfo(AuthCallback callback) {
        Log.i(tag, "call reqGetUserInfo");
        String accesstoken = this.accessToken;
        String refreshtoken = this.refreshToken;
        long expire = this.expiredate;

        if(TextUtil.isEmpty(accesstoken)) {
            LogUtil.i(tag, "case -> accesstoken is null");
            callback.SCardAuthResFail(3, null, 100, "accesstoken is empty");

        } else if(isExpiredToken(expire)) {
            LogUtil.i(tag, "case -> accesstoken is expired");
            if(!TextUtil.isEmpty(refreshtoken)) {
                LogUtil.i(tag, "case -> refreshtoken is not null -> request accesstoken with refreshtoken");
                reqGetAccessTokenWithRTUserInfo(callback);

            } else {
                LogUtil.i(tag, "case -> refreshtoken is null");
                callback.SCardAuthResFail(3, null, 203, "refreshtoken is null >> need request accesstoken");
            }

        } else {
            LogUtil.i(tag, "case -> request userinfo");
            UserInfoVo userinfo = new UserInfoVo();
            userinfo.setAccessToken(SCardManager.getInstance().accessToken);
            userinfo.setDeviceInfo(this.deviceid);
            userinfo.setClientSecret(this.clientsecret);
            reqGetUserInfo(callback, userinfo);
        }
    }

    /**
     * SCard 라이브러리에서 사용하는 RESTful Web Service 콜 호출시, Agreement 처리 서비스 호출.
     *
     * @param callback AuthCallback
     * @param agreementVo AgreementVo.
     */
    public void reqSaveAgreement(AuthCallback callback, AgreementVo agreementVo){
        Log.i(tag, "call reqSaveAgreement");
        if (agreementVo != null) {
            new AuthTask().execute(callback, 5, agreementVo);
        }
    }

    /**
     * SCard 라이브러리에서 사용하는 RESTful Web Service 콜 호출시, 획득한 authCode 설정.
     *
     * @param authCode
     */
    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }


    /**
     * 요청 처리 중 표시할 로딩 Dialog 설정.
     *
     * @param dialog
     */
    public void setDialog(Dialog dialog) {
        this.dialog = dialog;
    }

    /**
     * SCard 라이브러리에서 사용하는 RESTful Web Service 콜 호출시, 개발서버 or 운영서버 선택.
     *
     * @param bool
     */
    public void setOperServer(boolean bool) {
        if (bool) {
            Log.d(tag, "bso server set oper");
            ApiClient.setEndpoint("https://bso.issuer.example"); // operation server
        } else {
            Log.d(tag, "bso server set dev");
            ApiClient.setEndpoint("https://203.0.113.10:18810"); // dev server
        }
    }

    /**
     * true : SCard library 로그 출력.
     * false : SCard library 로그 미출력.
     *
     * @param bool
     */
    public void setPrintLog(boolean bool) {
        this.printLog = bool;
    }

    /**
     * SCard 라이브러리에서 사용하는 RESTful Web Service 콜 호출시, 서버 주소 설정.
     *
     * @param serverPath
     */
    public void setServer(String serverPath) {
        ApiClient.setEndpoint(serverPath);
    }

    /**
     * token 저장 모드로 초기화된 경우, 획득한 token 정보를 로컬에 저장하고 현재 값으로 설정.
     *
     * @param context
     * @param vo
     */
    public void setTokenInfo(Context context, AccessTokenVo vo) {
        if (this.persistTokens) {
            PrefManager prefMyApp = new PrefManager(context);
            prefMyApp.removeAllPreferences();
            prefMyApp.savePrefSCardAccessToken(vo.getAccessToken());
            prefMyApp.savePrefSCardRefreshToken(vo.getRefreshToken());
            prefMyApp.savePrefSCardExpiredDate(vo.getExpireDate());

            this.accessToken = vo.getAccessToken();
            this.refreshToken = vo.getRefreshToken();
            this.expiredate = vo.getExpireDate();
        }
    }

    /**
     * SCard 라이브러리에서 사용하는 RESTful Web Service 콜 호출시, 전달된 refresh Token을 이용하여 Access Token 요청 로직.
     *
     * @param callback AuthCallback
     * @param redirecturl redirect url
     * @param refreshToken refresh Token
     */
    public void reqGetAccessTokenWithRT(AuthCallback callback, String redirecturl, String refreshToken) {
        Log.i(tag, "call reqGetAccessTokenWithRT");
        if (!TextUtil.isEmpty(refreshToken)) {
            AccessTokenVo accessTokenVo = new AccessTokenVo();
            accessTokenVo.setClientId(this.clientid);
            accessTokenVo.setClientSecret(this.clientsecret);
            accessTokenVo.setDeviceInfo(this.deviceid);
            accessTokenVo.setRedirectUri(redirecturl);
            accessTokenVo.setRefreshToken(refreshToken);

            reqGetAccessTokenWithRT(callback, accessTokenVo);
        } else {
            callback.SCardAuthResFail(2, null, 100, "refreshtoken is null");
        }
    }

    /**
     * SCard 라이브러리에서 사용하는 RESTful Web Service 콜 호출시, client id를 이용하여 scope (제공정보) 요청 로직.
     *
     * @param callback AuthCallback
     * @param scopeVo ScopeVo
     */
    public void reqGetScope(AuthCallback callback, ScopeVo scopeVo) {
        Log.i(tag, "call reqGetScope");
        if (scopeVo != null) {
            new AuthTask().execute(callback, 4, scopeVo);
        }
    }

    /**
     * SCard 라이브러리에서 사용하는 RESTful Web Service 콜 호출 Access Token 체킹.
     *
     * @param callback AuthCallback
     * @param accessToken
     * @param clientsecret
     */
    public void reqCheckAccessToken(AuthCallback callback, String accessToken, String clientsecret) {
        Log.i(tag, "call reqCheckAccessToken");
        if (!TextUtil.isEmpty(accessToken) && !TextUtil.isEmpty(clientsecret)) {
            UserInfoVo userInfoVo = new UserInfoVo();
            userInfoVo.setAccessToken(accessToken);
            userInfoVo.setClientSecret(clientsecret);
            reqCheckAccessToken(callback, userInfoVo);
        } else {
            callback.SCardAuthResFail(7, null, 100, "inputdata is null");
        }
    }

    /**
     * SCard 라이브러리에서 사용하는 RESTful Web Service 콜 호출 Access Token 체킹.
     *
     * @param callback AuthCallback
     * @param userInfoVo userInfoVo.
     */
    public void reqCheckAccessToken(AuthCallback callback, UserInfoVo userInfoVo) {
        Log.i(tag, "call reqCheckAccessToken");
        if (userInfoVo != null) {
            new AuthTask().execute(callback, 7, userInfoVo);
        }
    }

    /**
     * SCard 라이브러리에서 사용하는 RESTful Web Service 콜 호출 Access Token 으로 Access token 만료 처리 로직.
     *
     * @param callback AuthCallback
     * @param tokenResultVo tokenResultVo.
     */
    public void reqDisAgree(AuthCallback callback, TokenResultVo tokenResultVo) {
        Log.i(tag, "call reqDisagree");
        if (tokenResultVo != null) {
            new AuthTask().execute(callback, 8, tokenResultVo);
        }
    }

    /**
     * SCard App 으로 Scheme을 통해 Authorization 동의 화면으로 이동.
     *
     * @param context Activity context.
     */
    public void callAppCard(Context context, String redirecturl) {
        Log.i(tag, "call callAppCard");
        Map<String, String> map = new HashMap<String, String>();
        try {
            map.put("clientid", this.clientid);
            map.put("clientsecret", this.clientsecret);
            map.put("deviceid", this.deviceid);
            map.put("callbackscheme", context.getPackageName());
            map.put("redirecturl", URLEncoder.encode(redirecturl, "UTF-8"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        callAppCard(context, "scapcoauth://requestscoauth?", map);
    }

    /**
     * 전달된 파라미터를 이용한 Access Token 요청 로직.
     *
     * @param callback
     * @param clientid
     * @param clientsecret
     * @param redirecturl
     * @param authcode
     * @param deviceinfo
     */
    public void reqGetAccessToken(AuthCallback callback, String clientid, String clientsecret, String redirecturl, String authcode,
                                  String deviceinfo) {
        Log.i(tag, "call reqGetAccessToken");

        if (clientid != null && clientid.length() > 0) {
            AccessTokenVo accessTokenVo = new AccessTokenVo();
            accessTokenVo.setClientId(clientid);
            accessTokenVo.setClientSecret(clientsecret);
            accessTokenVo.setRedirectUri(redirecturl);
            accessTokenVo.setCode(authcode);
            accessTokenVo.setDeviceInfo(deviceinfo);

            reqGetAccessToken(callback, accessTokenVo);
        } else {
            callback.SCardAuthResFail(1, null, 100, "");
        }
    }

    /**
     * SCard 라이브러리에서 사용하는 RESTful Web Service 콜 호출시, refresh Token을 이용하여 Access Token 요청 로직.
     *
     * @param callback AuthCallback
     * @param accessTokenVo AccessTokenVo.
     */
    public void reqGetAccessTokenWithRT(AuthCallback callback, AccessTokenVo accessTokenVo) {
        Log.i(tag, "call reqGetAccessTokenWithRT");
        if (accessTokenVo != null) {
            new AuthTask().execute(callback, 2, accessTokenVo);
        }
    }

    /**
     * 파라미터를 설정하여 SCard 클라이언트 객체를 초기화 한다.
     * persistTokens가 true인 경우, 저장된 token 정보를 불러오고 이후 획득한 token을 저장한다.
     * @param context
     * @param persistTokens
     * @param clientid
     * @param clientsecret
     * @param deviceid
     * @param redirecturl
     */
    public void init(Context context, boolean persistTokens, String clientid, String clientsecret, String deviceid,
                     String redirecturl) {
        this.clientid = clientid;
        this.clientsecret = clientsecret;
        this.deviceid = deviceid;
        this.redirecturl = redirecturl;
        this.persistTokens = persistTokens;

        Log.i(tag, "SCardManager init====================");
        LogUtil.i(tag, "clientid >> " + this.clientid);
        LogUtil.i(tag, "clientsecret >> " + mask(this.clientsecret));
        LogUtil.i(tag, "deviceid >> " + this.deviceid);
        LogUtil.i(tag, "redirecturl >> " + this.redirecturl);

        if (persistTokens) {
            PrefManager prefMyApp = new PrefManager(context);
            this.accessToken = prefMyApp.getPrefSCardAccessToken();
            this.refreshToken = prefMyApp.getPrefSCardRefreshToken();
            this.expiredate = prefMyApp.getPrefSCardExpiredDate();

            LogUtil.i(tag, "saved accessToken >> " + mask(this.accessToken));
            LogUtil.i(tag, "saved refreshToken >> " + mask(this.refreshToken));
            LogUtil.i(tag, "saved expiredate long >> " + this.expiredate);
            LogUtil.i(tag, "saved expiredate >> " + isExpiredToken(this.expiredate));
        }

        setOperServer(true);
    }

    /**
     * SCard App 으로 Scheme을 통해 Authorization 동의 화면으로 이동.
     *
     * @param context Activity context.
     * @param dataMap 전달할 파라미터.
     */
    public void callAppCard(Context context, Map<String, String> dataMap) {
        Log.i(tag, "call callAppCard");
        callAppCard(context, "scapcoauth://requestscoauth?", dataMap);
    }

    /**
     * SCard App 으로 Scheme을 통해 Authorization 동의 화면으로 이동.
     * 앱이 설치되어 있지 않으면 마켓 화면으로 이동.
     * @param context           Activity context.
     * @param scardappschemeUrl SCard App scheme.
     * @param dataMap           전달할 파라미터.
     */
    public void callAppCard(Context context, String scardappschemeUrl, Map<String, String> dataMap) {
        Log.i(tag, "call callAppCard");

        StringBuffer dataBf = new StringBuffer("");
        for (String k : dataMap.keySet()) {
            if (dataBf.length() > 0) {
                dataBf.append("&");
            }

            String v = dataMap.get(k);
            if(k == null) k = "";

            try {
                dataBf.append(k).append("=");
                if(v == null) v = "";
                dataBf.append(v);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        // Need to append sdkver parameter
        String sdkver = "1.0.0";
        dataBf.append("&").append("sdkver").append("=").append(sdkver);
        scardappschemeUrl += "" + dataBf.toString();
        String appId = context.getPackageName();

        Uri scardScheme = Uri.parse(scardappschemeUrl);
        Intent callintent = new Intent(Intent.ACTION_VIEW, scardScheme);
        boolean isSchemeInstalled = true;
        List<ResolveInfo> list = context.getPackageManager().queryIntentActivities(callintent, 0);
        if (list.size() <= 0) {
            isSchemeInstalled = false;
        }
        LogUtil.i(tag, "appCardScheme >> " + scardScheme.buildUpon().clearQuery().build());
        if (isSchemeInstalled) {
            ((Activity) context).startActivityForResult(callintent, 900);
        } else {
            if (appId == null || "".equals(appId)) {
                callintent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.walletapp"));
            } else {
                callintent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=com.example.walletapp&referrer=" + appId));
            }
            context.startActivity(callintent);
        }
    }

    /**
     * SCard 라이브러리에서 사용하는 RESTful Web Service 콜 호출시, Access Token 요청 로직.
     *
     * @param callback AuthCallback
     * @param accessTokenVo AccessTokenVo.
     */
    public void reqGetAccessToken(AuthCallback callback, AccessTokenVo accessTokenVo) {
        Log.i(tag, "call reqGetAccessToken");
        if (accessTokenVo != null) {
            new AuthTask().execute(callback, 1, accessTokenVo);
        }
    }

    /**
     * Authorization Code와 redirect url을 이용한 Access Token 요청 로직.
     *
     * @param callback AuthCallback
     * @param authcode Authorization Code
     * @param redirecturl redirect url
     */
    public void reqGetAccessToken(AuthCallback callback, String authcode, String redirecturl) {
        Log.i(tag, "call reqGetAccessToken");
        if (!TextUtil.isEmpty(authcode)) {
            AccessTokenVo accessTokenVo = new AccessTokenVo();
            accessTokenVo.setClientId(this.clientid);
            accessTokenVo.setClientSecret(this.clientsecret);
            accessTokenVo.setDeviceInfo(this.deviceid);
            accessTokenVo.setRedirectUri(redirecturl);
            accessTokenVo.setCode(authcode);

            reqGetAccessToken(callback, accessTokenVo);
        } else {
            callback.SCardAuthResFail(1, null, 100, "");
        }
    }

    /**
     * SCard 라이브러리에서 사용하는 RESTful Web Service 콜 호출시, Access Token을 이용한 UserInfo 요청 로직.
     *
     * @param callback AuthCallback
     * @param accesstoken 로컬에 저장된 access Token
     */
    public void reqGetUserInfo(AuthCallback callback, String accesstoken) {
        Log.i(tag, "call reqGetUserInfo");

        if (TextUtil.isEmpty(accesstoken)) {
            Log.e(tag, "accesstoken is null");
            callback.SCardAuthResFail(3, null, 100, "accesstoken is null");
        } else {
            UserInfoVo userinfo = new UserInfoVo();
            userinfo.setAccessToken(accesstoken);
            userinfo.setDeviceInfo(this.deviceid);
            userinfo.setClientSecret(this.clientsecret);

            reqGetUserInfo(callback, userinfo);
        }
    }


    /**
     * SCard 라이브러리에서 사용하는 RESTful Web Service 콜 호출시, Access Token을 이용한 UserInfo 요청 로직.
     *
     * @param callback AuthCallback
     * @param userinfo UserInfo
     */
    public void reqGetUserInfo(AuthCallback callback, UserInfoVo userinfo) {
        Log.i(tag, "call reqGetUserInfo");
        if (userinfo != null) {
            new AuthTask().execute(callback, 3, userinfo);
        }
    }

    private class AuthTask extends BaseAsyncTask<Object, Void, Object> {

        private AuthCallback callback;
        private int requesttype;

        @Override
        protected Object doInBackground(Object... params) {
            Object o = null;
            this.callback = (AuthCallback) params[0];
            this.requesttype = (Integer) params[1];

            if (this.requesttype == 1) {
                o = ApiClient.getAccesToken((AccessTokenVo) params[2]);
            } else if (this.requesttype == 2) {
                o = ApiClient.getAccesTokenWithRT((AccessTokenVo) params[2]);
            } else if (this.requesttype == 3) {
                o = ApiClient.getUserInfo((UserInfoVo) params[2]);
            } else if (this.requesttype == 4) {
                o = ApiClient.getScope((ScopeVo) params[2]);
            } else if (this.requesttype == 5) {
                o = ApiClient.saveAgreement((AgreementVo) params[2]);
            } else if (this.requesttype == 6) {
                o = ApiClient.getAccesTokenWithRT((AccessTokenVo) params[2]);
            } else if (this.requesttype == 7) {
                o = ApiClient.checkAccessToken((UserInfoVo) params[2]);
            } else if (this.requesttype == 8) {
                o = ApiClient.disagree((TokenResultVo) params[2]);
            }

            return o;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if(getInstance().dialog != null) {
                // ui hang 방지
                getInstance().dialog.show();
            }
        }

        @Override
        protected void onPostExecute(Object response) {
            if(getInstance().dialog != null) {
                getInstance().dialog.dismiss();
            }

            LogUtil.d(tag, "result VO >> " + response);

            if (response != null) {
                if (this.requesttype == 1) {
                    AccessTokenVo vo = (AccessTokenVo) response;

                    if (vo.getErrorCode() == 0) {
                        setTokenInfo((Context) this.callback, vo);
                        this.callback.SCardAuthResSucc(this.requesttype, vo);
                    } else {
                        this.callback.SCardAuthResFail(this.requesttype, vo, vo.getErrorCode(), vo.getErrorDescription());
                    }
                } else if (this.requesttype == 2) {
                    AccessTokenVo vo = (AccessTokenVo) response;

                    if (vo.getErrorCode() == 0) {
                        setTokenInfo((Context) this.callback, vo);
                        this.callback.SCardAuthResSucc(this.requesttype, vo);
                    } else {
                        this.callback.SCardAuthResFail(this.requesttype, vo, vo.getErrorCode(), vo.getErrorDescription());
                    }
                } else if (this.requesttype == 3) {
                    UserInfoVo vo = (UserInfoVo) response;
                    if (vo.getErrorCode() == 0) {
                        this.callback.SCardAuthResSucc(this.requesttype, vo);
                    } else {
                        this.callback.SCardAuthResFail(this.requesttype, vo, vo.getErrorCode(), vo.getErrorDescription());
                    }
                } else if (this.requesttype == 4) {
                    ScopeVo vo = (ScopeVo) response;
                    if (vo.getErrorCode() == 0) {
                        this.callback.SCardAuthResSucc(this.requesttype, vo);
                    } else {
                        this.callback.SCardAuthResFail(this.requesttype, vo, vo.getErrorCode(), vo.getErrorDescription());
                    }
                } else if (this.requesttype == 5) {
                    this.callback.SCardAuthResSucc(this.requesttype, response);
                } else if (this.requesttype == 6) {
                    AccessTokenVo vo = (AccessTokenVo) response;
                    if (vo.getErrorCode() == 0) {
                        setTokenInfo((Context) this.callback, vo);
                        SCardManager.this.accessToken = vo.getAccessToken();
                        SCardManager.this.refreshToken = vo.getRefreshToken();
                        SCardManager.this.expiredate = vo.getExpireDate();
                        reqGetUserInfo(this.callback);
                    } else {
                        this.callback.SCardAuthResFail(this.requesttype, vo, vo.getErrorCode(), vo.getErrorDescription());
                    }
                } else if (this.requesttype == 7) {
                    AgreementVo vo = (AgreementVo) response;
                    if (vo.getErrorCode() == 0) {
                        this.callback.SCardAuthResSucc(this.requesttype, vo);
                    } else {
                        this.callback.SCardAuthResFail(this.requesttype, vo, vo.getErrorCode(), vo.getErrorDescription());
                    }
                } else if (this.requesttype == 8) {
                    TokenResultVo vo = (TokenResultVo) response;
                    if (vo.getErrorCode() == 0) {
                        this.callback.SCardAuthResSucc(this.requesttype, vo);
                    } else {
                        this.callback.SCardAuthResFail(this.requesttype, vo, vo.getErrorCode(), vo.getErrorDescription());
                    }
                } else {
                    this.callback.SCardAuthResFail(-1, null, 999, "");
                }
            } else {
                Log.e(tag, "onPostExecute call SCardAuthResFail()");
                this.callback.SCardAuthResFail(this.requesttype, null, 999, "");
            }
        }

        @Override
        protected void onCancelled() {
            Log.e(tag, "onCancelled call SCardAuthResFail()");
            this.callback.SCardAuthResFail(this.requesttype, null, 999, "");
        }
    }
}
