/*
 * Keeps app settings, tokens, popup timestamps and flags in one private SharedPreferences file,
 * through static getters and setters over a shared PreferenceStore. build must run once with a
 * Context before any other method, because the rest go through the store field it sets. Each
 * setter commits right away, and each string getter yields an empty string for a key never
 * written, so cleared and unset values look the same. Some methods share a key, such as
 * setNewEventNo and clearNewEvent, or setUpdateInfo and clearUpdateInfo.
 */
package com.belrelor.pet.util.preference;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPreferences {

	/**
	 * Null until build runs; any getter or setter called earlier throws NullPointerException.
	 */
	private static PreferenceStore store;

	public static void build(Context context) {
		// The file name follows the package name, so package a.b uses the file a.b.preferences.
		String prefName = context.getPackageName() + ".preferences";
		// MODE_PRIVATE keeps the file readable by this app only.
		SharedPreferences pref = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);

		// Initialize preference store container
		store = new PreferenceStore(pref);
	}

	/**
	 * Read by every request built in DefaultApiRequestFactory as the version header; an empty
	 * string if setLocalAppVersion never ran.
	 */
	public static String getLocalAppversion() {
		return store.getString("app_version");
	}

	public static boolean isFirstUse() {
		// Defaults to true, so a fresh install counts as first use until setAppFirstUse(false) is
		// called.
		return store.getBoolean("firstUse", true);
	}

	public static String getPrefApiToken() {
		return store.getString("apiToken");
	}

	public static String getTmpToken() {
		return store.getString("tmpToken");
	}

	public static String getGcmId() {
		return store.getString("gcmId");
	}

	public static boolean isPmsLoginCompleted() {
		return store.getBoolean("isPmsLoginCompleted",  false);
	}

	public static String getNewCouponNo() {
		return store.getString("newCoupon");
	}

	public static boolean getNewCouponExist(String coupon_no) {
		// The stored value is a comma-separated list; with "3,7" stored, "7" returns false and "5"
		// returns true. When nothing is stored, split yields one empty element, so any non-empty
		// number returns true.
		String[] couponNoArray = store.getString("newCoupon").split(",");

		for (String couNo : couponNoArray) {
			// coupon_no must not be null, since equals is called on it.
			if (coupon_no.equals(couNo)) {
				return false;
			}
		}

		return true;
	}

	public static String getNewNotiNo() {
		return store.getString("newNoti");
	}

	public static String getNewEventNo() {
		return store.getString("newEvent");
	}

	public static boolean isNeedRefreshHome() {
		return store.getBoolean("isNeedRefreshHome", false);
	}

	public static String getQnaNotiFlag() {
		return store.getString("qnaNotiFlag");
	}

	public static String getFAQNotiFlag() {
		return store.getString("faqNotiFlag");
	}

	public static long getCallItADayLoginPopup() {
		// Returns 0 when no time has been saved for this popup.
		return store.getLong("callItADayLoginPopup", 0);
	}

	public static long getCallItADayEventPopup() {
		return store.getLong("callItADayEventPopup", 0);
	}

	public static long getCallItADayBrowserPopup() {
		return store.getLong("callItADayBrowserPopup", 0);
	}

	public static boolean hasRequestedLoginPopup() {
		return store.getBoolean("hasRequestedLoginPopup", false);
	}

	public static boolean hasRequestedBrowserPopup() {
		return store.getBoolean("hasRequestedBrowserPopup", false);
	}

	public static String getBelreLorAccessToken() {
		return store.getString("belrelorAccessToken");
	}

	public static String getReferrer() {
		return store.getString("referrer_value");
	}

	public static String getShareDefaultImage() {
		return store.getString("shareDefaultImage");
    }

	public static String getShareInviteDefaultImage() {
		return store.getString("shareDefaultInviteImage");
	}

	public static boolean getPreferenceTalkBox() {
		return store.getBoolean("talkbox_tutorial", false);
	}

	public static String getPreferenceJoinStep() {
		return store.getString("joinstep");
	}

	public static String getPreferenceDomain() {
		return store.getString("domain");
	}

	/**
	 * The base URL a fixed host the code names is reached at: the URL set for it, else the fixed
	 * one. Like domain for the pet-api, this points the other hosts at another machine.
	 */
	public static String getHostUrl(String fixedUrl) {
		// Overrides live under the key "host:" followed by the fixed URL itself, so each fixed
		// host has its own entry.
		String url = store.getString("host:" + fixedUrl);
		// An empty string, which the store returns for a missing key, also falls back: with
		// nothing saved for a host, the fixed URL comes back unchanged.
		return url == null || url.isEmpty() ? fixedUrl : url;
	}

	public static String getPreferenceS3Bucket() {
		return store.getString("s3Bucket");
	}

	public static String getPreferenceS3Domain() {
		return store.getString("s3Domain");
	}

	public static String getCurrAppVer() {
		return store.getString("currAppVer");
	}

	public static String getBreedVer() {
		return store.getString("breedVer");
	}

	public static String getCallgateAgree() {
		return store.getString("callgate_agree_state");
	}

	public static String getPreferenceMyhomeImage() {
		return store.getString("shareMyHomeImage");
	}

	public static String getCacheDir() {
		return store.getString("cacheDir");
	}

	public static String getPushCallUrl() {
		return store.getString("callUrl");
	}

	public static String getUpdateInfo() {
		return store.getString("updateDt");
	}

	public static boolean isFromOtherApp() {
		return store.getBoolean("isfromotherapp", false);
	}

	public static String getPermissionPop() {
		return store.getString("permission_pop");
	}

	public static boolean isShownTooltip() {
		return store.getBoolean("isShownTooltip", false);
	}

	public static boolean isShownHomeGuideAnimation() {
		return store.getBoolean("isShownHomeGuideAnimation", false);
	}

	public static boolean isUseTheme() {
		return store.getBoolean("isUseTheme", false);
	}

	public static void clearPrefApiToken() {
		// Clearing stores an empty string instead of removing the key, so getPrefApiToken then
		// returns the same value as if it had never been set.
		store.putString("apiToken", "");
	}

	public static void clearTmpToken() {
		// The temporary token cleared here is what DefaultApiRequestFactory sends when no user is
		// logged in.
		store.putString("tmpToken", "");
	}

	public static void setLocalAppVersion(String version) {
		// Writes app_version, the key read by getLocalAppversion; setAppVersion writes a different
		// key.
		store.putString("app_version", version);
	}

	public static void setAppFirstUse(boolean firstUse) {
		store.putBoolean("firstUse", firstUse);
	}

	public static void setPrefApiToken(String apiToken) {
		store.putString("apiToken", apiToken);
	}

	public static void setTmpToken(String tmpToken) {
		store.putString("tmpToken", tmpToken);
	}

	public static void setGcmId(String gcmId) {
		store.putString("gcmId", gcmId);
	}

	public static void setIsPmsLoginCompleted(boolean value) {
		store.putBoolean("isPmsLoginCompleted", value);
	}

	public static void clearIsPmsLoginCompleted() {
		// Same effect as setIsPmsLoginCompleted(false).
		store.putBoolean("isPmsLoginCompleted", false);
	}

	public static void setNewCouponNo(String newCoupon) {
		store.putString("newCoupon", newCoupon);
	}

	public static void setNewNotiNo(String newNotiCnt) {
		store.putString("newNoti", newNotiCnt);
	}

	public static void setNewEventNo(String newEventCnt) {
		store.putString("newEvent", newEventCnt);
	}

	public static void clearNewEvent() {
		store.putString("newEvent", "");
	}

	public static void setNeedRefreshHome(boolean needRefreshHome) {
		store.putBoolean("isNeedRefreshHome", needRefreshHome);
	}

	public static void setQnaNotiFlag(String message) {
		store.putString("qnaNotiFlag", message);
	}

	public static void setFAQNotiFlag(String message) {
		store.putString("faqNotiFlag", message);
	}

	public static void setCallItADayLoginPopup(long millis) {
		store.putLong("callItADayLoginPopup", millis);
	}

	public static void setCallItADayEventPopup(long millis) {
		store.putLong("callItADayEventPopup", millis);
	}

	public static void setCallItADayBrowserPopup(long millis) {
		store.putLong("callItADayBrowserPopup", millis);
	}

	public static void setHasRequestedLoginPopup(boolean value) {
		store.putBoolean("hasRequestedLoginPopup", value);
	}

	public static void setHasRequestedBrowserPopup(boolean value) {
		store.putBoolean("hasRequestedBrowserPopup", value);
	}

	public static void setBelreLorAccessToken(String accessToken) {
		store.putString("belrelorAccessToken", accessToken);
	}

	public static void setShareDefaultImage(String imageUrl) {
		store.putString("shareDefaultImage", imageUrl);
	}

	public static void setShareInviteDefaultImage(String imageUrl) {
		store.putString("shareDefaultInviteImage", imageUrl);
	}


	public static void setPreferenceTalkBox(boolean talkbox) {
		store.putBoolean("talkbox_tutorial", talkbox);
	}

	public static void setPreferenceJoinStep(String step) {
		store.putString("joinstep", step);
	}

	public static void setPreferenceDomain(String domain) {
		store.putString("domain", domain);
	}

	public static void setHostUrl(String fixedUrl, String url) {
		// Saving an empty url undoes an override, since getHostUrl then returns the fixed URL.
		store.putString("host:" + fixedUrl, url);
	}

	public static void setPreferenceS3Bucket(String s3Bucket) {
		store.putString("s3Bucket", s3Bucket);
	}

	public static void setPreferenceS3Domain(String s3Domain) {
		store.putString("s3Domain", s3Domain);
	}

	public static void setAppVersion(String appVersion) {
		// Writes currAppVer, read by getCurrAppVer, not the app_version key used in request
		// headers.
		store.putString("currAppVer", appVersion);
	}

	public static void setBreedVer(String breedVer) {
		store.putString("breedVer", breedVer);
	}

	public static void setCallgateAgree(String callgateAgree) {
		store.putString("callgate_agree_state", callgateAgree);
	}

	public static void setPreferenceMyhomeImage(String imageUrl) {
		store.putString("shareMyHomeImage", imageUrl);
	}

	public static void setCacheDir(String cacheDir) {
		store.putString("cacheDir", cacheDir);
	}

	public static void setPushCallUrl(String callUrl) {
		store.putString("callUrl", callUrl);
	}

	public static void setUpdateInfo(String updateDt) {
		store.putString("updateDt", updateDt);
	}

	public static void referrerReset() {
		// Writes an empty string, so getReferrer returns "" afterwards.
		store.putString("referrer_value", "");
	}

	public static void setIsFromOtherApp(boolean isFromOtherApp) {
		store.putBoolean("isfromotherapp", isFromOtherApp);
	}

	public static void setPermissionPop() {
		// Always stores Y; getPermissionPop returns an empty string until this has run once.
		store.putString("permission_pop", "Y");
	}


	public static void clearUpdateInfo() {
		// Same key as setUpdateInfo, emptied rather than removed.
		store.putString("updateDt", "");
	}

	public static void setIsShownTooltip(boolean needRefreshHome) {
		// Sets only the tooltip flag read by isShownTooltip, whatever the parameter is called.
		store.putBoolean("isShownTooltip", needRefreshHome);
	}

	public static void setIsShownHomeGuideAnimation(boolean isShowGuide) {
		store.putBoolean("isShownHomeGuideAnimation", isShowGuide);
	}

	public static void setIsUseTheme(boolean isUseTheme) {
		// Read by isUseTheme, which returns false when this has never been called.
		store.putBoolean("isUseTheme", isUseTheme);
	}
}
