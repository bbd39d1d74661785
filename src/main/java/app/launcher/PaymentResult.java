/*
 * Reads a payment result from an Intent's extras and exposes the parsed values through getters.
 * parseIntent first needs an extras Bundle, a status equal (ignoring case) to a fixed value, and a
 * method found in KNOWN_METHODS. Methods starting with one prefix carry a single encrypted
 * response that parseBundle decrypts and reads as JSON, while other methods carry each value as
 * its own extra. Both paths report SUCCESS only when transactionId, merchantId, orderId and
 * payerId are all non-null. A few setters let callers override parsed values afterwards.
 */
package app.launcher;

import android.content.Intent;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import com.callgate.util.DebugLog;

public class PaymentResult {
	private static final String ACTION_KEY       = ValueHolder.xorString("");
	private static final String ACTION_PREFIX    = StringDecoder.decode("");
	private static final String TXN_KEY          = ValueHolder.xorString("");
	private static final String TXN_PREFIX       = StringDecoder.decode("");
	private static final String MERCHANT_KEY     = ValueHolder.xorString("");
	private static final String MERCHANT_PREFIX  = StringDecoder.decode("");
	private static final String ORDER_KEY        = ValueHolder.xorString("");
	private static final String ORDER_PREFIX     = StringDecoder.decode("");
	private static final String PAYER_KEY        = ValueHolder.xorString("");
	private static final String PAYER_PREFIX     = StringDecoder.decode("");
	private static final String CURRENCY_KEY     = ValueHolder.xorString("");
	private static final String CURRENCY_PREFIX  = StringDecoder.decode("");
	private static final String DESCRIPTION_KEY  = ValueHolder.xorString("");
	private static final String DESCRIPTION_PREFIX = StringDecoder.decode("");
	private static final String EXTRA_KEY        = ValueHolder.xorString("");
	private static final String EXTRA_PREFIX     = StringDecoder.decode("");
	private static final String CALLBACK_KEY     = ValueHolder.xorString("");
	private static final String CALLBACK_PREFIX  = StringDecoder.decode("");

	/**
	 * Accepted method names, six entries, matched ignoring case by isKnownMethod.
	 */
	private static final String[] KNOWN_METHODS = {
		ValueHolder.xorString(""),        StringDecoder.decode(""),
		ValueHolder.xorString(""), StringDecoder.decode(""),
		ValueHolder.xorString(""),           StringDecoder.decode("")
	};

	/**
	 * Filled by parseIntent or parseBundle, and null until a parse sets them. extraInfo gets a
	 * fixed default on both paths, and signature gets one on the encrypted path.
	 */
	private String transactionId      = null;
	private String merchantId         = null;
	private String orderId            = null;
	private String payerId            = null;
	private String status             = null;
	private String method             = null;
	private String callbackUrl        = null;
	private String returnUrl          = null;
	private String paymentMode        = null;
	private String errorMessage       = null;
	private String currency           = null;
	private String description        = null;
	private String extraInfo          = null;
	private String signature          = null;
	private String token              = null;
	private String mobileNumber       = null;
	private String email              = null;

	/**
	 * Source of every parsed value. A null intent is reported by parseIntent as FAILURE.
	 */
	private Intent intent = null;

	public PaymentResult(Intent intent) {
		this.intent = intent;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public String getPayerId() {
		return payerId;
	}

	public String getReturnUrl() {
		return returnUrl;
	}

	public String getPaymentMode() {
		return paymentMode;
	}

	public String getCurrency() {
		return currency;
	}

	public String getCallbackUrl() {
		return callbackUrl;
	}

	public String getDescription() {
		return description;
	}

	public String getOrderId() {
		return orderId;
	}

	public String getMethod() {
		return method;
	}

	public String getMobileNumber() {
		return mobileNumber;
	}

	public String getEmail() {
		return email;
	}

	public String getTransactionId() {
		return transactionId;
	}

	public String getSignature() {
		return signature;
	}

	/**
	 * Overrides the value a parse read. A later parse on the plain path overwrites it again.
	 */
	public void setReturnUrl(String returnUrl) {
		this.returnUrl = returnUrl;
	}

	public String getMerchantId() {
		return merchantId;
	}

	public String getExtraInfo() {
		return extraInfo;
	}

	public String getToken() {
		return token;
	}

	public void setCallbackUrl(String callbackUrl) {
		this.callbackUrl = callbackUrl;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setExtraInfo(String extraInfo) {
		this.extraInfo = extraInfo;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	/**
	 * Checks run in order, and the first failing check decides the Mode. No intent or no extras
	 * gives FAILURE, a missing or non-matching status gives INVALID_STATUS, and an absent or
	 * unlisted method gives UNSUPPORTED_METHOD. status and method stay set even when a later check
	 * fails, so toString still shows them.
	 */
	public Mode parseIntent() {
		if (intent == null) {
			return Mode.FAILURE;
		}

		Bundle bundle = intent.getExtras();
		if (bundle == null) {
			return Mode.FAILURE;
		}

		status = bundle.getString(ValueHolder.xorString(""));
		if (status == null) {
			return Mode.INVALID_STATUS;
		}

		if (!status.equalsIgnoreCase(StringDecoder.decode(""))) {
			return Mode.INVALID_STATUS;
		}

		method = bundle.getString(ValueHolder.xorString(""));
		if (!isKnownMethod(method)) {
			return Mode.UNSUPPORTED_METHOD;
		} 

		// This prefix test is case-sensitive, unlike isKnownMethod. A listed method whose case
		// differs from the prefix takes the plain-extras path.
		if (method.startsWith(StringDecoder.decode(""))) {
			return parseBundle(bundle);
		} else {
			// On the plain path every field is overwritten from its own extra, and a missing extra
			// sets that field to null.
			transactionId	= bundle.getString(ValueHolder.xorString(""));
			merchantId		= bundle.getString(StringDecoder.decode(""));
			orderId			= bundle.getString(ValueHolder.xorString(""));
			payerId			= bundle.getString(StringDecoder.decode(""));
			callbackUrl		= bundle.getString(ValueHolder.xorString(""));
			returnUrl		= bundle.getString(StringDecoder.decode(""));
			paymentMode		= bundle.getString(ValueHolder.xorString(""));
			errorMessage	= bundle.getString(StringDecoder.decode(""));
			currency		= bundle.getString(ValueHolder.xorString(""));
			description		= bundle.getString(StringDecoder.decode(""));
			extraInfo		= bundle.getString(ValueHolder.xorString(""));
			// A missing or empty extraInfo is replaced by a fixed decoded default.
			if (StringUtils.isEmpty(extraInfo)) {
				extraInfo = StringDecoder.decode("");
			}

			// Only these four identifiers decide success. The other fields may be null or default.
			if (transactionId != null && merchantId != null
					&& orderId != null && payerId != null) {
				return Mode.SUCCESS;
			} else  {
				return Mode.FAILURE;
			}
		}
	}

	/**
	 * Decrypts one extra with Crypto.decryptLogged and reads the resulting JSON. A field is set
	 * only when its key is present, so a value from an earlier parse on the same object stays when
	 * its key is missing. Any exception, including a failed parse of the decrypted text, is logged
	 * and returns FAILURE, leaving fields already read in place.
	 */
	private Mode parseBundle(Bundle bundle) {
		if (bundle ==  null) {
			return Mode.FAILURE;
		}

		DebugLog.d(StringDecoder.decode(""), ValueHolder.xorString("") + bundle.toString());

		String resp = bundle.getString(StringDecoder.decode(""));
		// A null or empty response fails before any decryption is tried.
		if (StringUtils.isEmpty(resp)) {
			return Mode.FAILURE;
		}

		// The second argument is passed as null. The decrypted text is then logged at debug level.
		String result = Crypto.decryptLogged(resp, null, ValueHolder.xorString(""),
			StringDecoder.decode(""));		

		DebugLog.d(ValueHolder.xorString(""), StringDecoder.decode("") + result);
		try {
			JSONObject json = new JSONObject(result);

			if (json.has(ValueHolder.xorString(""))) {
				transactionId = json.getString(StringDecoder.decode(""));
			}

			if (json.has(ValueHolder.xorString(""))) {
				merchantId = json.getString(StringDecoder.decode(""));
			}

			if (json.has(ValueHolder.xorString(""))) {
				orderId = json.getString(StringDecoder.decode(""));
			}

			if (json.has(ValueHolder.xorString(""))) {
				payerId = json.getString(StringDecoder.decode(""));
			}

			if (json.has(ValueHolder.xorString(""))) {
				callbackUrl = json.getString(StringDecoder.decode(""));
			}

			if (json.has(ValueHolder.xorString(""))) {
				returnUrl = json.getString(StringDecoder.decode(""));
			}

			if (json.has(ValueHolder.xorString(""))) {
				paymentMode = json.getString(StringDecoder.decode(""));
			}

			if (json.has(ValueHolder.xorString(""))) {
				errorMessage = json.getString(StringDecoder.decode(""));
			}

			if (json.has(ValueHolder.xorString(""))) {
				currency = json.getString(StringDecoder.decode(""));
			}

			if (json.has(ValueHolder.xorString(""))) {
				description = json.getString(StringDecoder.decode(""));
			}

			// Unlike the fields above, extraInfo and signature always receive a value: the JSON
			// entry when present, otherwise a fixed default.
			extraInfo = json.has(ValueHolder.xorString("")) 
					? json.getString(StringDecoder.decode("")) : ValueHolder.xorString("");

			signature = json.has(StringDecoder.decode(""))
					? json.getString(ValueHolder.xorString("")) : StringDecoder.decode("");

			if (json.has(ValueHolder.xorString(""))) {
				token = json.getString(StringDecoder.decode(""));
			}

			if (json.has(ValueHolder.xorString(""))) {
				mobileNumber = json.getString(StringDecoder.decode(""));
			}

			if (json.has(ValueHolder.xorString(""))) {
				email = json.getString(StringDecoder.decode(""));
			}
		} catch (JSONException e) {
			DebugLog.printStackTrace(e);
			return Mode.FAILURE;
		} catch (Exception e) {
			DebugLog.printStackTrace(e);
			return Mode.FAILURE;
		}

		// Same success rule as the plain path: the four identifiers must all be non-null.
		if (transactionId != null && merchantId != null
				&& orderId != null && payerId != null) {
			return Mode.SUCCESS;
		} else  {
			return Mode.FAILURE;
		}
	}

	/**
	 * True only when paymentMode is non-empty and equals one fixed value, ignoring case. Null,
	 * empty or any other mode gives false.
	 */
	public boolean isPaymentModeSet() {
		if (StringUtils.isEmpty(paymentMode)) {
			return false;
		}

		if (paymentMode.equalsIgnoreCase(ValueHolder.xorString("") )) {
			return true;
		}

		return false;
	}

	/**
	 * Linear scan of KNOWN_METHODS ignoring case. A null method never matches.
	 */
	private boolean isKnownMethod(String method) {
		if (method == null) {
			return false;
		}

		for (int i = 0; i < KNOWN_METHODS.length; ++i) {
			if (KNOWN_METHODS[i].equalsIgnoreCase(method)) {
				return true;
			}
		}

		return false;
	}

	/**
	 * Builds a labelled dump of status and the parsed fields. Null fields appear as the text null,
	 * and token, mobileNumber and email are left out.
	 */
	@Override
	public String toString() {
		String res = new StringBuffer()
			.append(ValueHolder.xorString(""))    .append(StringDecoder.decode("")).append(status)
			.append(ValueHolder.xorString("")) .append(StringDecoder.decode("")).append(ValueHolder.xorString("")).append(this.getTransactionId())
			.append(StringDecoder.decode(""))     .append(ValueHolder.xorString("")).append(StringDecoder.decode("")).append(this.getMerchantId())
			.append(ValueHolder.xorString(""))    .append(StringDecoder.decode("")).append(ValueHolder.xorString("")).append(this.getOrderId())
			.append(StringDecoder.decode(""))       .append(ValueHolder.xorString("")).append(StringDecoder.decode("")).append(this.getPayerId())
			.append(ValueHolder.xorString(""))    .append(StringDecoder.decode("")).append(ValueHolder.xorString("")).append(method)
			.append(StringDecoder.decode(""))  .append(ValueHolder.xorString("")).append(StringDecoder.decode("")).append(callbackUrl)
			.append(ValueHolder.xorString("")) .append(StringDecoder.decode("")).append(ValueHolder.xorString("")).append(returnUrl)
			.append(StringDecoder.decode("")).append(ValueHolder.xorString("")).append(StringDecoder.decode("")).append(paymentMode)
			.append(ValueHolder.xorString(""))   .append(StringDecoder.decode("")).append(ValueHolder.xorString("")).append(errorMessage)
			.append(StringDecoder.decode(""))  .append(ValueHolder.xorString("")).append(StringDecoder.decode("")).append(currency)
			.append(ValueHolder.xorString(""))    .append(StringDecoder.decode("")).append(ValueHolder.xorString("")).append(description)
			.append(StringDecoder.decode(""))       .append(ValueHolder.xorString("")).append(StringDecoder.decode("")).append(extraInfo)
			.append(ValueHolder.xorString(""))    .append(StringDecoder.decode("")).append(ValueHolder.xorString("")).append(signature)
			.toString();

		return res;
	}
}
