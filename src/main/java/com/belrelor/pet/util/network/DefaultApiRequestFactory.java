package com.belrelor.pet.util.network;

import com.belrelor.pet.api.AppConstants;
import com.belrelor.pet.api.request.UserSession;
import com.belrelor.pet.util.Logs2.Logger2;
import com.belrelor.pet.util.preference.AppPreferences;
import c.d.a.a.b_2;
import c.d.a.a.d.c_2;
import c.d.a.a.d.d_2;
import c.d.a.a.d.e_2;

/**
 * Volley 라이브러리를 활용한 Request builder
 */
public class DefaultApiRequestFactory implements AppConstants {

	private static final String TAG = "e";

	private static DefaultApiRequestFactory instance = null;

	/**
	 * Lazily created shared instance. It holds no per-request state.
	 */
	public static DefaultApiRequestFactory getInstance() {
		if (instance == null) {
			instance = new DefaultApiRequestFactory();
		}
		return instance;
	}

	/**
	 * 기본적인 Get 요청.
	 */
	public c_2 getRequest(String url) {
		Logger2.v(TAG, "getRequest : " + url);

		// Every request carries tobe=Y, osType=A and the version stored under app_version. An
		// unset version is sent as an empty string.
		return b_2.volleyer().get(url).addHeader("tobe", "Y").addHeader("osType", "A")
				.addHeader("version", AppPreferences.getLocalAppversion());
	}

	/**
	 * 토큰을 포함하여 Get 요청 생성.
	 */
	public c_2 getRequestWithToken(String url) {
		String apiToken = "";

		// A logged-in user sends the session token. Otherwise the temporary token from preferences
		// is sent, which is "" if none was ever stored.
		if (UserSession.getInstance().checkLogin()) {
			apiToken = UserSession.getInstance().getToken();
		} else {
			apiToken = AppPreferences.getTmpToken();
		}

		c_2 getRequestBuilder = getRequest(url).addHeader("apiToken", apiToken).addHeader("tobe", "Y")
				.addHeader("osType", "A").addHeader("version", AppPreferences.getLocalAppversion());

		return getRequestBuilder;
	}

	/**
	 * 기본적인 Post 요청.
	 */
	public d_2 postRequest(String url) {
		Logger2.v(TAG, "postRequest : " + url);

		return b_2.volleyer().post(url).addHeader("tobe", "Y").addHeader("osType", "A")
				.addHeader("version", AppPreferences.getLocalAppversion());
	}

	/**
	 * resize 값을 포함하는 Post요청.
	 */
	public d_2 postRequestWithResize(String url, String resizeWidth, String resizeHeight) {
		String apiToken = "";

		if (UserSession.getInstance().checkLogin()) {
			apiToken = UserSession.getInstance().getToken();
		} else {
			apiToken = AppPreferences.getTmpToken();
		}

		// The resize header joins the two values with "x": "640" and "480" become "640x480".
		d_2 postRequestBuilder = postRequest(url).addHeader("apiToken", apiToken).addHeader("tobe", "Y")
				.addHeader("resize", resizeWidth + "x" + resizeHeight).addHeader("osType", "A")
				.addHeader("version", AppPreferences.getLocalAppversion());

		Logger2.v(TAG, "##### url : " + url);
		return postRequestBuilder;
	}

	/**
	 * 토큰을 포함하여 Post 요청 생성.
	 */
	public d_2 postRequestWithToken(String url) {
		String apiToken = "";

		if (UserSession.getInstance().checkLogin()) {
			apiToken = UserSession.getInstance().getToken();
		} else {
			apiToken = AppPreferences.getTmpToken();
		}

		d_2 postRequestBuilder = postRequest(url).addHeader("apiToken", apiToken).addHeader("tobe", "Y")
				.addHeader("osType", "A").addHeader("version", AppPreferences.getLocalAppversion());

		Logger2.v(TAG, "##### url : " + url);
		return postRequestBuilder;
	}

	/**
	 * 기본적인 Put 요청.
	 */
	public e_2 putRequest(String url) {
		Logger2.v(TAG, "postRequest : " + url);

		return b_2.volleyer().put(url).addHeader("tobe", "Y").addHeader("osType", "A")
				.addHeader("version", AppPreferences.getLocalAppversion());
	}

	/**
	 * 토큰을 포함하여 Put 요청 생성.
	 */
	public e_2 putRequestWithToken(String url) {
		String apiToken = "";

		if (UserSession.getInstance().checkLogin()) {
			apiToken = UserSession.getInstance().getToken();
		} else {
			apiToken = AppPreferences.getTmpToken();
		}

		// Unlike the other token variants, this one adds only apiToken on top of the base headers
		// from putRequest.
		e_2 putRequestBuilder = putRequest(url).addHeader("apiToken", apiToken);

		Logger2.v(TAG, "##### url : " + url);
		return putRequestBuilder;
	}
}
