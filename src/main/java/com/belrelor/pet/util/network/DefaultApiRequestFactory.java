/*
 * Builds Volleyer GET, POST and PUT request builders that carry the client headers tobe=Y,
 * osType=A and the locally stored app version. The plain variants start each builder from
 * Volleyer.volleyer(). The token variants call the plain ones and add an apiToken header, taken
 * from the logged-in UserSession or, when no one is logged in, from the temporary token in
 * AppPreferences. Callers get the builder back unsent and finish it themselves.
 * AppPreferences.build must have run first, since every method reads the version from it.
 */
package com.belrelor.pet.util.network;

import com.belrelor.pet.api.AppConstants;
import com.belrelor.pet.api.request.UserSession;
import com.belrelor.pet.util.Logs2.Logger2;
import com.belrelor.pet.util.preference.AppPreferences;
import com.navercorp.volleyextensions.volleyer.Volleyer;
import com.navercorp.volleyextensions.volleyer.builder.GetBuilder;
import com.navercorp.volleyextensions.volleyer.builder.PostBuilder;
import com.navercorp.volleyextensions.volleyer.builder.PutBuilder;

/**
 * Volley 라이브러리를 활용한 Request builder
 */
public class DefaultApiRequestFactory implements AppConstants {

	/**
	 * Log tag passed to Logger2 by the methods here.
	 */
	private static final String TAG = "e";

	private static DefaultApiRequestFactory instance = null;

	/**
	 * Creates the shared instance on the first call and returns that same object afterwards; the
	 * class keeps no other state.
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
	public GetBuilder getRequest(String url) {
		Logger2.v(TAG, "getRequest : " + url);

		return Volleyer.volleyer().get(url).addHeader("tobe", "Y").addHeader("osType", "A")
				.addHeader("version", AppPreferences.getLocalAppversion());
	}

	/**
	 * 토큰을 포함하여 Get 요청 생성.
	 */
	public GetBuilder getRequestWithToken(String url) {
		String apiToken = "";

		// The session token is used when logged in; otherwise the stored temporary token is sent,
		// which is an empty string if none was saved.
		if (UserSession.getInstance().checkLogin()) {
			apiToken = UserSession.getInstance().getToken();
		} else {
			apiToken = AppPreferences.getTmpToken();
		}

		// getRequest already set tobe, osType and version, so only apiToken is new here; the other
		// three headers are added to the builder a second time.
		GetBuilder getRequestBuilder = getRequest(url).addHeader("apiToken", apiToken).addHeader("tobe", "Y")
				.addHeader("osType", "A").addHeader("version", AppPreferences.getLocalAppversion());

		return getRequestBuilder;
	}

	/**
	 * 기본적인 Post 요청.
	 */
	public PostBuilder postRequest(String url) {
		Logger2.v(TAG, "postRequest : " + url);

		return Volleyer.volleyer().post(url).addHeader("tobe", "Y").addHeader("osType", "A")
				.addHeader("version", AppPreferences.getLocalAppversion());
	}

	/**
	 * resize 값을 포함하는 Post요청.
	 */
	public PostBuilder postRequestWithResize(String url, String resizeWidth, String resizeHeight) {
		String apiToken = "";

		// Same token choice as getRequestWithToken: session token if logged in, else the stored
		// temporary token.
		if (UserSession.getInstance().checkLogin()) {
			apiToken = UserSession.getInstance().getToken();
		} else {
			apiToken = AppPreferences.getTmpToken();
		}

		// The resize header joins width and height with an x, so "300" and "200" give "300x200";
		// neither value is checked.
		PostBuilder postRequestBuilder = postRequest(url).addHeader("apiToken", apiToken).addHeader("tobe", "Y")
				.addHeader("resize", resizeWidth + "x" + resizeHeight).addHeader("osType", "A")
				.addHeader("version", AppPreferences.getLocalAppversion());

		Logger2.v(TAG, "##### url : " + url);
		return postRequestBuilder;
	}

	/**
	 * 토큰을 포함하여 Post 요청 생성.
	 */
	public PostBuilder postRequestWithToken(String url) {
		String apiToken = "";

		if (UserSession.getInstance().checkLogin()) {
			apiToken = UserSession.getInstance().getToken();
		} else {
			apiToken = AppPreferences.getTmpToken();
		}

		PostBuilder postRequestBuilder = postRequest(url).addHeader("apiToken", apiToken).addHeader("tobe", "Y")
				.addHeader("osType", "A").addHeader("version", AppPreferences.getLocalAppversion());

		Logger2.v(TAG, "##### url : " + url);
		return postRequestBuilder;
	}

	/**
	 * 기본적인 Put 요청.
	 */
	public PutBuilder putRequest(String url) {
		Logger2.v(TAG, "postRequest : " + url);

		return Volleyer.volleyer().put(url).addHeader("tobe", "Y").addHeader("osType", "A")
				.addHeader("version", AppPreferences.getLocalAppversion());
	}

	/**
	 * 토큰을 포함하여 Put 요청 생성.
	 */
	public PutBuilder putRequestWithToken(String url) {
		String apiToken = "";

		if (UserSession.getInstance().checkLogin()) {
			apiToken = UserSession.getInstance().getToken();
		} else {
			apiToken = AppPreferences.getTmpToken();
		}

		// Unlike the other token variants, only apiToken is added here; tobe, osType and version
		// come from putRequest.
		PutBuilder putRequestBuilder = putRequest(url).addHeader("apiToken", apiToken);

		Logger2.v(TAG, "##### url : " + url);
		return putRequestBuilder;
	}
}
