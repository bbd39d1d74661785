/*
 * Builds framed request strings. A JSON body is chosen by command type and request flag. Its
 * payload fields are joined with fixed separators, encrypted with Crypto.encrypt, and the JSON
 * text is prefixed with a length field. Identity values come from the constructors, while userId,
 * extraData, nonce and command are set through setters and kept across builds. build drives the
 * flow: buildByType picks one of four body builders, withLengthPrefix frames the result, and a
 * failure at any step makes the whole result null.
 */
package app.launcher;

import com.callgate.launcher.CallQuestServiceInfo;
import com.callgate.util.DebugLog;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentRequestBuilder {

	private static final String KEY_SERVICE_TYPE        = PrefsHelper.xorDecode("");
	private static final String VALUE_SERVICE_TYPE      = CallQuestServiceInfo.decodeString("");
	private static final String KEY_VERSION             = PrefsHelper.xorDecode("");
	private static final String VALUE_VERSION           = CallQuestServiceInfo.decodeString("");

	/**
	 * Width of the leading length field. withLengthPrefix adds it to the body length, so the
	 * number written covers the prefix and the body together.
	 */
	private static final int LENGTH_FIELD_WIDTH         = 9;

	public static final  String PUBLIC_KEY_NAME = PrefsHelper.xorDecode("");
	public static final String PUBLIC_KEY_VALUE = CallQuestServiceInfo.decodeString("");

    /**
     * Identity values set by the constructor. buildCommandBody writes all five into its payload,
     * and the auth and login bodies use deviceId.
     */
    private String serviceId;
    private String sessionKey;
    private String deviceId;
    private String appVersion;
    private String osVersion;
    /**
     * Must be set through setUserId before build, which returns null while it is null. Every body
     * builder writes it into its encrypted payload.
     */
    private String userId;
    /**
     * Optional values that persist across builds until a setter changes them. extraData is added
     * only when non-empty, by buildSimpleBody and by the PLAIN form of buildCommandBody. nonce is
     * added only by that PLAIN form, and command only by buildSimpleBody when it equals one fixed
     * value.
     */
    private String extraData = null;
    private String nonce = null;
    private String command = null;

	public PaymentRequestBuilder(String serviceId, String sessionKey, String deviceId,
			String appVersion, String osVersion) {
		this.serviceId = serviceId;
		this.sessionKey = sessionKey;
		this.deviceId = deviceId;
		this.appVersion = appVersion;
		this.osVersion = osVersion;
	}

    /**
     * Reads the four session values from the given CallState once. Later changes to that state do
     * not reach this builder.
     */
    public PaymentRequestBuilder(CallState callState, String osVersion) {
    	this(callState.getServiceId(), callState.getSessionKey(), callState.getDeviceId(), 
    			callState.getAppVersion(), osVersion);
    }

    public void setNonce(String nonce) {
		this.nonce = nonce;
	}

	/**
	 * Maps a command type to the token stored in the simple body's type field. Types not listed
	 * here, and null, fall through to the final default token.
	 */
	private String typeToken(CommandType commandType) {
        if (commandType == CommandType.PLAIN)      return CallQuestServiceInfo.decodeString("");
        if (commandType == CommandType.HASHED)     return PrefsHelper.xorDecode("");
        if (commandType == CommandType.LOGIN)      return CallQuestServiceInfo.decodeString("");
        if (commandType == CommandType.AUTH)       return PrefsHelper.xorDecode("");
        if (commandType == CommandType.COMMAND)    return CallQuestServiceInfo.decodeString("");
        if (commandType == CommandType.QUERY)      return PrefsHelper.xorDecode("");
        if (commandType == CommandType.PAYMENT)    return CallQuestServiceInfo.decodeString("");
        if (commandType == CommandType.REFUND)     return PrefsHelper.xorDecode("");
        return CallQuestServiceInfo.decodeString("");
    }

	public void setCommand(String command) {
		this.command = command;
	}

	/**
	 * Builds with a fixed decoded details value. Callers that need their own details call build
	 * directly.
	 */
	public String buildRequest(CommandType commandType, boolean requestType) {
		return build(commandType, requestType, PrefsHelper.xorDecode(""));
	}

	/**
	 * Returns the framed request or null, logging at debug level before each null return. The
	 * order matters: userId is checked first, then the body is built, then it is measured, so the
	 * prefix always describes the exact body it precedes.
	 */
	public String build(CommandType commandType, boolean requestType, String details) {
		DebugLog.d(PrefsHelper.xorDecode(""), CallQuestServiceInfo.decodeString("") + details);
		
		if (userId == null) {
			DebugLog.d(PrefsHelper.xorDecode(""), CallQuestServiceInfo.decodeString(""));
			return null;
		}
		
		String body = buildByType(commandType, requestType, details);
		if (body == null) {
			DebugLog.d(PrefsHelper.xorDecode(""), CallQuestServiceInfo.decodeString(""));
			return null;
		}

		// The prefix is computed from the finished body. It is null only when the total length
		// needs more than nine digits.
		String header = withLengthPrefix(body);
		if (header == null) {
			DebugLog.d(PrefsHelper.xorDecode(""), CallQuestServiceInfo.decodeString(""));
			return null;
		}

		// The final string is the length field followed directly by the JSON text.
		body = header + body;
		DebugLog.d(PrefsHelper.xorDecode(""), CallQuestServiceInfo.decodeString("") + body);
		
		return body;
	}

	/**
	 * requestType false sends every command type to buildSimpleBody with the caller's details.
	 * requestType true supports four types: PLAIN and COMMAND share buildCommandBody, and LOGIN
	 * and AUTH have their own builders. Any other type, such as PAYMENT or QUERY, gives null here,
	 * which build passes on as null.
	 */
	private String buildByType(CommandType commandType, boolean requestType, String details) {
		if (!requestType) {
			return buildSimpleBody(commandType, details);
		} else {
			switch (commandType) {
			case PLAIN:
				return buildCommandBody(false);
			case LOGIN:
				return buildLoginBody();
			case AUTH:
				return buildAuthBody();
			case COMMAND:
				return buildCommandBody(true);
			default:
				return null;
			}
		}
	}

	/**
	 * Shorthand for the typed-body path with fixed details, so only PLAIN, LOGIN, AUTH and COMMAND
	 * yield a request.
	 */
	public String buildDefaultRequest(CommandType commandType) {
		return buildRequest(commandType, true);
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setExtraData(String extraData) {
		this.extraData = extraData;
	}

	// Length of the whole message (prefix included), padded to a fixed width
	private String withLengthPrefix(String body) {
		// Adds the field width to the body length, so the number counts the prefix too. Example: a
		// 91-character body gives 100, which has three digits. diff is 6, and the loop appends the
		// padding string six times. A body of 999,999,991 characters or more reaches ten digits
		// and returns null.
		String plen = Long.toString(body.length() + LENGTH_FIELD_WIDTH);
		int length = plen.length();
		if (length > LENGTH_FIELD_WIDTH) {
			return null;
		} else if (length < LENGTH_FIELD_WIDTH) {
			int diff	= LENGTH_FIELD_WIDTH - length;
			for (int j = 0; j < diff; ++j) {
				// Each pass rebuilds the string with the padding appended after the digits, not in
				// front of them.
				plen = new StringBuilder().insert(0, plen).append(PrefsHelper.xorDecode("")).toString();
			}
		}		
		return plen;
	}

	/**
	 * Builds the AUTH body: four fixed JSON fields including the AUTH type, then a payload of
	 * deviceId and userId wrapped in fixed separators. That payload is encrypted and stored under
	 * one more key. Any exception, from JSON or from Crypto.encrypt, is logged and turns into
	 * null.
	 */
	private String buildAuthBody() {
		String authCode = null;
		try {
			JSONObject authBody = new JSONObject();
			authBody.put(PrefsHelper.xorDecode(""), CallQuestServiceInfo.decodeString(""));
			authBody.put(PrefsHelper.xorDecode(""), CallQuestServiceInfo.decodeString(""));
			authBody.put(PrefsHelper.xorDecode(""), CommandType.AUTH);
			authBody.put(CallQuestServiceInfo.decodeString(""), PrefsHelper.xorDecode(""));

			StringBuffer payload = new StringBuffer();
			payload.append(CallQuestServiceInfo.decodeString(""));
			String val = new StringBuilder().insert(0, PrefsHelper.xorDecode("")).append(deviceId).append(CallQuestServiceInfo.decodeString("")).toString();
			payload.append(val);
			payload.append(PrefsHelper.xorDecode(""));
			val = new StringBuilder().insert(0, CallQuestServiceInfo.decodeString("")).append(userId).append(PrefsHelper.xorDecode("")).toString();
			payload.append(val);
			payload.append(CallQuestServiceInfo.decodeString(""));
			
			// The payload is encrypted with three fixed decoded arguments and the flag false. Only
			// the encrypted text, not the plain payload, goes into the JSON.
			authCode = Crypto.encrypt(payload.toString(), CallQuestServiceInfo.decodeString(""), PrefsHelper.xorDecode(""),
					CallQuestServiceInfo.decodeString(""), false);

			authBody.put(PrefsHelper.xorDecode(""), authCode);

			return authBody.toString();
		} catch (JSONException e) {
			DebugLog.printStackTrace(e);
		} catch (Exception e) {
			DebugLog.printStackTrace(e);
		}

		return null;
	}

	/**
	 * subType true builds the COMMAND body, false the PLAIN body. Both encrypt deviceId,
	 * osVersion, serviceId, sessionKey, appVersion and userId in that order. Only the PLAIN form
	 * may append extraData and nonce, and each is skipped when empty. Exceptions are logged and
	 * give null.
	 */
	private String buildCommandBody(boolean subType) {
		String data = null;
		try {
			JSONObject commandBody = new JSONObject();
			commandBody.put(CallQuestServiceInfo.decodeString(""), PrefsHelper.xorDecode(""));
			commandBody.put(CallQuestServiceInfo.decodeString(""), PrefsHelper.xorDecode(""));
			if (subType) {
				commandBody.put(CallQuestServiceInfo.decodeString(""), CommandType.COMMAND);
			} else {
				commandBody.put(PrefsHelper.xorDecode(""), CommandType.PLAIN);
			}
			commandBody.put(CallQuestServiceInfo.decodeString(""), PrefsHelper.xorDecode(""));

			StringBuffer commandData = new StringBuffer();
			commandData.append(CallQuestServiceInfo.decodeString(""));
			String val = new StringBuilder().insert(0, PrefsHelper.xorDecode("")).append(deviceId).append(CallQuestServiceInfo.decodeString("")).toString();
			commandData.append(val);

			commandData.append(PrefsHelper.xorDecode(""));
			val = new StringBuilder().insert(0, CallQuestServiceInfo.decodeString("")).append(osVersion).append(PrefsHelper.xorDecode("")).toString();
			commandData.append(val);

			commandData.append(CallQuestServiceInfo.decodeString(""));
			val = new StringBuilder().insert(0, PrefsHelper.xorDecode("")).append(serviceId).append(CallQuestServiceInfo.decodeString("")).toString();
			commandData.append(val);

			commandData.append(PrefsHelper.xorDecode(""));
			val = new StringBuilder().insert(0, CallQuestServiceInfo.decodeString("")).append(sessionKey).append(PrefsHelper.xorDecode("")).toString();
			commandData.append(val);

			commandData.append(CallQuestServiceInfo.decodeString(""));
			val = new StringBuilder().insert(0, PrefsHelper.xorDecode("")).append(appVersion).append(CallQuestServiceInfo.decodeString("")).toString();
			commandData.append(val);

			commandData.append(PrefsHelper.xorDecode(""));
			val = new StringBuilder().insert(0, CallQuestServiceInfo.decodeString("")).append(userId).append(PrefsHelper.xorDecode("")).toString();
			commandData.append(val);

			// Optional values come after userId and only when non-empty. A null or empty value
			// therefore leaves no separator or empty slot in the payload.
			if (!subType) {
				if (!StringUtils.isEmpty(extraData)) {
					commandData.append(CallQuestServiceInfo.decodeString(""));
					val = new StringBuilder().insert(0, PrefsHelper.xorDecode("")).append(extraData).append(CallQuestServiceInfo.decodeString("")).toString();
					commandData.append(val);
				}

				if (!StringUtils.isEmpty(nonce)) {
					commandData.append(PrefsHelper.xorDecode(""));
					val = new StringBuilder().insert(0, CallQuestServiceInfo.decodeString("")).append(nonce).append(PrefsHelper.xorDecode("")).toString();
					commandData.append(val);
				}
			}

			commandData.append(CallQuestServiceInfo.decodeString(""));
			// The closing separator is appended first, so the encrypted text always covers a
			// complete payload.
			data = Crypto.encrypt(commandData.toString(), CallQuestServiceInfo.decodeString(""),
					PrefsHelper.xorDecode(""), CallQuestServiceInfo.decodeString(""), false);

			commandBody.put(PrefsHelper.xorDecode(""), data);

			return commandBody.toString();
		} catch (JSONException e) {
			DebugLog.printStackTrace(e);
		} catch (Exception e) {
			DebugLog.printStackTrace(e);
		}

		return null;
	}

	/**
	 * Same shape as buildAuthBody, with the LOGIN type in place of AUTH. The payload holds
	 * deviceId then userId, and failures are logged and give null.
	 */
	private String buildLoginBody() {
		String loginCode = null;
		try {
			JSONObject loginBody = new JSONObject();
			loginBody.put(PrefsHelper.xorDecode(""), CallQuestServiceInfo.decodeString(""));
			loginBody.put(PrefsHelper.xorDecode(""), CallQuestServiceInfo.decodeString(""));
			loginBody.put(PrefsHelper.xorDecode(""), CommandType.LOGIN);
			loginBody.put(CallQuestServiceInfo.decodeString(""), PrefsHelper.xorDecode(""));

			StringBuffer payload = new StringBuffer();
			payload.append(CallQuestServiceInfo.decodeString(""));
			String val = new StringBuilder().insert(0, PrefsHelper.xorDecode("")).append(deviceId).append(CallQuestServiceInfo.decodeString("")).toString();
			payload.append(val);

			payload.append(PrefsHelper.xorDecode(""));

			val = new StringBuilder().insert(0, CallQuestServiceInfo.decodeString("")).append(userId).append(PrefsHelper.xorDecode("")).toString();
			payload.append(val);

			payload.append(CallQuestServiceInfo.decodeString(""));
			loginCode = Crypto.encrypt(payload.toString(), CallQuestServiceInfo.decodeString(""), PrefsHelper.xorDecode(""),
					CallQuestServiceInfo.decodeString(""), false);

			loginBody.put(PrefsHelper.xorDecode(""), loginCode);

			return loginBody.toString();
		} catch (JSONException e) {
			DebugLog.printStackTrace(e);
		} catch (Exception e) {
			DebugLog.printStackTrace(e);
		}

		return null;
	}

	/**
	 * Builds the body for the untyped path. The type field comes from typeToken, and the encrypted
	 * payload holds details, userId, then the optional extraData and command. A null details is
	 * appended as the text null by StringBuilder.
	 */
	private String buildSimpleBody(CommandType commandType, String details) {
		String data = null;
		try {
			JSONObject basicBody = new JSONObject();
			basicBody.put(PrefsHelper.xorDecode(""), CallQuestServiceInfo.decodeString(""));
			basicBody.put(PrefsHelper.xorDecode(""), CallQuestServiceInfo.decodeString(""));
			basicBody.put(PrefsHelper.xorDecode(""), typeToken(commandType));
			basicBody.put(CallQuestServiceInfo.decodeString(""), PrefsHelper.xorDecode(""));

			StringBuffer simpleCommand = new StringBuffer();
			simpleCommand.append(CallQuestServiceInfo.decodeString(""));
			String val = new StringBuilder().insert(0, PrefsHelper.xorDecode("")).append(details).append(CallQuestServiceInfo.decodeString("")).toString();
			simpleCommand.append(val);

			simpleCommand.append(PrefsHelper.xorDecode(""));
			val = new StringBuilder().insert(0, CallQuestServiceInfo.decodeString("")).append(userId).append(PrefsHelper.xorDecode("")).toString();
			simpleCommand.append(val);

			if (!StringUtils.isEmpty(extraData)) {
				simpleCommand.append(CallQuestServiceInfo.decodeString(""));
				val = new StringBuilder().insert(0, PrefsHelper.xorDecode("")).append(extraData).append(CallQuestServiceInfo.decodeString("")).toString();
				simpleCommand.append(val);
			}

			// command is added only when it is non-empty and equals one fixed decoded value. Once
			// written, the stored command is overwritten through setCommand, so building changes
			// this builder's state as a side effect.
			if (!StringUtils.isEmpty(command) && PrefsHelper.xorDecode("").equals(command)) {
				simpleCommand.append(CallQuestServiceInfo.decodeString(""));
				val = new StringBuilder().insert(0, PrefsHelper.xorDecode("")).append(command).append(CallQuestServiceInfo.decodeString("")).toString();
				simpleCommand.append(val);
				setCommand(PrefsHelper.xorDecode(""));
			}

			simpleCommand.append(CallQuestServiceInfo.decodeString(""));
			// Encryption uses the same fixed arguments and false flag as the other bodies. Its
			// result is stored in the JSON in place of the plain payload.
			data = Crypto.encrypt(simpleCommand.toString(), CallQuestServiceInfo.decodeString(""), PrefsHelper.xorDecode(""),
					CallQuestServiceInfo.decodeString(""), false);

			basicBody.put(PrefsHelper.xorDecode(""), data);

			return basicBody.toString();
		} catch (JSONException e) {
			DebugLog.printStackTrace(e);
		} catch (Exception e) {
			DebugLog.printStackTrace(e);
		}

		return null;
	}
}
