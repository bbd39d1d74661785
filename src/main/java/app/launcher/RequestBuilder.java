/*
 * Builds the request strings for one order. Each public build call picks a payload form from the
 * request type, the splitMode flag and how urlPrefix starts, then serialises it as JSON; some
 * forms encrypt a text body with Crypto and store the ciphertext in one field. A fixed-width
 * decimal length header is then put in front. The constructor supplies the order fields, setToken
 * must be called before building, and extraCode and altCode are optional. Every builder logs a
 * failure and returns null, and buildSigned passes that null on to its caller.
 */
package app.launcher;

import com.callgate.launcher.LauncherLinker;
import com.callgate.util.DebugLog;

import org.json.JSONException;
import org.json.JSONObject;

/** Builds JSON request strings, plain or with an encrypted body, prefixed by their length. */
public class RequestBuilder {
    /**
     * This is the width of the length header, and the value written counts these nine characters
     * as well as the data.
     */
    private static final int PAD_WIDTH = 9;
    private static final String LABEL_A = LauncherLinker.decode("");
    private static final String LABEL_B = StringHolder.decode("");
    private static final String LABEL_C = LauncherLinker.decode("");
    private static final String LABEL_D = StringHolder.decode("");
    private static final String LABEL_E = LauncherLinker.decode("");
    private static final String LABEL_F = StringHolder.decode("");
    private String merchantId;
    private String terminalId;
    private String orderNo;
    private String amount;
    private String currency;
    /**
     * Optional; it is written into payment and typed requests only when it is non-empty.
     */
    private String extraCode = null;
    /**
     * Required: buildSigned returns null while this is null.
     */
    private String token;
    /**
     * Optional; only payment requests include it, and only when it is non-empty.
     */
    private String altCode = null;
    /**
     * Chooses between the encrypted and the plain payload form: each branch in buildByType checks
     * whether it starts with a decoded marker, and null or empty always gives the plain form.
     */
    private String urlPrefix = null;

    public RequestBuilder(String merchantId, String terminalId, String orderNo,
                          String amount, String currency, String urlPrefix) {
        this.merchantId = merchantId;
        this.terminalId = terminalId;
        this.orderNo    = orderNo;
        this.amount     = amount;
        this.currency   = currency;
        this.urlPrefix  = urlPrefix;
    }

    /**
     * Encrypted form for a payment or an authorisation: the flag true selects AUTH, false selects
     * PAYMENT. Fixed header fields go straight into the JSON, while the order data is joined from
     * decoded fragments into a text body that is encrypted as a whole. Any exception is logged and
     * returns null.
     */
    private String buildBody(boolean splitMode) {
        try {
            JSONObject root = new JSONObject();
            root.put(LauncherLinker.decode(""), StringHolder.decode(""));
            root.put(LauncherLinker.decode(""), StringHolder.decode(""));
            if (splitMode) {
                root.put(LauncherLinker.decode(""), PaymentType.AUTH);
            } else {
                root.put(StringHolder.decode(""), PaymentType.PAYMENT);
            }
            root.put(LauncherLinker.decode(""), StringHolder.decode(""));
            StringBuffer body = new StringBuffer();
            body.append(LauncherLinker.decode(""));
            body.append(StringHolder.decode("") + orderNo + LauncherLinker.decode(""));
            body.append(StringHolder.decode(""));
            body.append(LauncherLinker.decode("") + currency + StringHolder.decode(""));
            body.append(LauncherLinker.decode(""));
            body.append(StringHolder.decode("") + merchantId + LauncherLinker.decode(""));
            body.append(StringHolder.decode(""));
            body.append(LauncherLinker.decode("") + terminalId + StringHolder.decode(""));
            body.append(LauncherLinker.decode(""));
            body.append(StringHolder.decode("") + amount + LauncherLinker.decode(""));
            body.append(StringHolder.decode(""));
            body.append(LauncherLinker.decode("") + token + StringHolder.decode(""));
            // Only payment bodies carry the optional codes, each added only when non-empty, so an
            // authorisation body never holds them even if they are set.
            if (!splitMode) {
                if (!StringUtils.isEmpty(extraCode)) {
                    body.append(LauncherLinker.decode(""));
                    body.append(StringHolder.decode("") + extraCode + LauncherLinker.decode(""));
                }
                if (!StringUtils.isEmpty(altCode)) {
                    body.append(StringHolder.decode(""));
                    body.append(LauncherLinker.decode("") + altCode + StringHolder.decode(""));
                }
            }
            body.append(LauncherLinker.decode(""));
            // In this form the order number, amount and token appear only inside the ciphertext of
            // the full body.
            root.put(StringHolder.decode(""),
                    Crypto.encrypt(body.toString(), LauncherLinker.decode(""),
                            StringHolder.decode(""), LauncherLinker.decode(""), false));
            return root.toString();
        } catch (JSONException ex) {
            DebugLog.printStackTrace(ex);
            return null;
        } catch (Exception ex) {
            DebugLog.printStackTrace(ex);
            return null;
        }
    }

    /**
     * Plain refund request: fixed fields and the REFUND type, then orderNo and token as separate
     * JSON values; no amount or currency is sent.
     */
    private String buildRefundParams() {
        try {
            JSONObject root = new JSONObject();
            root.put(StringHolder.decode(""), LauncherLinker.decode(""));
            root.put(StringHolder.decode(""), LauncherLinker.decode(""));
            root.put(StringHolder.decode(""), PaymentType.REFUND);
            root.put(LauncherLinker.decode(""), StringHolder.decode(""));
            root.put(LauncherLinker.decode(""), orderNo);
            root.put(StringHolder.decode(""), token);
            return root.toString();
        } catch (Exception e) {
            DebugLog.printStackTrace(e);
            return null;
        }
    }

    /**
     * Takes effect on the next build; a null or empty value leaves the code out.
     */
    public void setExtraCode(String code) {
        this.extraCode = code;
    }

    /**
     * Must be given a non-null value before any build, or buildSigned returns null.
     */
    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Encrypted status request: it has the same fixed fields as buildStatusParams, but orderNo and
     * token go inside the encrypted text instead of as plain JSON values.
     */
    private String buildSettleParams() {
        try {
            JSONObject root = new JSONObject();
            root.put(StringHolder.decode(""), LauncherLinker.decode(""));
            root.put(StringHolder.decode(""), LauncherLinker.decode(""));
            root.put(StringHolder.decode(""), PaymentType.STATUS);
            root.put(LauncherLinker.decode(""), StringHolder.decode(""));
            StringBuffer query = new StringBuffer();
            query.append(LauncherLinker.decode(""));
            query.append(StringHolder.decode("") + orderNo + LauncherLinker.decode(""));
            query.append(StringHolder.decode(""));
            query.append(LauncherLinker.decode("") + token + StringHolder.decode(""));
            query.append(LauncherLinker.decode(""));
            root.put(StringHolder.decode(""),
                    Crypto.encrypt(query.toString(), LauncherLinker.decode(""),
                            StringHolder.decode(""), LauncherLinker.decode(""), false));
            return root.toString();
        } catch (JSONException ex) {
            DebugLog.printStackTrace(ex);
            return null;
        } catch (Exception ex) {
            DebugLog.printStackTrace(ex);
            return null;
        }
    }

    /**
     * This shortcut always takes the split path, so only STATUS, PAYMENT, REFUND and AUTH give a
     * result; other types return null.
     */
    public String buildRequest(PaymentType type) {
        return buildRequest(type, true);
    }

    /**
     * Plain form of a payment or an authorisation, with every order field as a separate JSON
     * value. With the flag true the type is AUTH and the optional codes are left out; with false
     * it is PAYMENT and each non-empty code is added.
     */
    private String buildPlainParams(boolean authOnly) {
        try {
            JSONObject params = new JSONObject();
            params.put(StringHolder.decode(""), LauncherLinker.decode(""));
            params.put(StringHolder.decode(""), LauncherLinker.decode(""));
            if (authOnly) {
                params.put(StringHolder.decode(""), PaymentType.AUTH);
            } else {
                params.put(LauncherLinker.decode(""), PaymentType.PAYMENT);
                if (!StringUtils.isEmpty(extraCode)) {
                    params.put(StringHolder.decode(""), extraCode);
                }
                if (!StringUtils.isEmpty(altCode)) {
                    params.put(LauncherLinker.decode(""), altCode);
                }
            }
            params.put(StringHolder.decode(""), LauncherLinker.decode(""));
            params.put(StringHolder.decode(""), orderNo);
            params.put(LauncherLinker.decode(""), currency);
            params.put(StringHolder.decode(""), merchantId);
            params.put(LauncherLinker.decode(""), terminalId);
            params.put(StringHolder.decode(""), amount);
            params.put(LauncherLinker.decode(""), token);
            return params.toString();
        } catch (Exception e) {
            DebugLog.printStackTrace(e);
            return null;
        }
    }

    /**
     * Copies the merchant, terminal, order number and amount out of the call state once, so values
     * the call state takes later are not seen here.
     */
    public RequestBuilder(CallState callState, String currency, String urlPrefix) {
        this(callState.getMerchantId(), callState.getTerminalId(), callState.getOrderNo(),
                callState.getAmount(), currency, urlPrefix);
    }

    /**
     * Builds the payload for the type and then puts its length header in front. Three steps can
     * fail: no token, no payload, or a header wider than PAD_WIDTH; each is logged and returns
     * null. echoed is used only on the non-split path. For example, a 120-character payload gives
     * the header value 129, which has three digits, so six copies of the pad string are appended
     * before the payload.
     */
    public String buildSigned(PaymentType type, boolean splitMode, String echoed) {
        if (token == null) {
            DebugLog.d(StringHolder.decode(""),
                    LauncherLinker.decode(""));
            return null;
        }
        String data = buildByType(type, splitMode, echoed);
        if (data == null) {
            DebugLog.d(StringHolder.decode(""),
                    LauncherLinker.decode(""));
            return null;
        }
        String prefix = padLength(data);
        if (prefix == null) {
            DebugLog.d(StringHolder.decode(""),
                    LauncherLinker.decode(""));
            return null;
        }
        // The whole request, header included, is written to the debug log below.
        String result = prefix + data;
        DebugLog.d(StringHolder.decode(""),
                LauncherLinker.decode("") + result);
        return result;
    }

    /**
     * Fills echoed with a fixed decoded value, so callers of this overload can't supply their own.
     */
    public String buildRequest(PaymentType type, boolean splitMode) {
        return buildSigned(type, splitMode, StringHolder.decode(""));
    }

    /**
     * Plain status query: fixed fields, the STATUS type, and the order number and token as plain
     * values.
     */
    private String buildStatusParams() {
        try {
            JSONObject root = new JSONObject();
            root.put(StringHolder.decode(""), LauncherLinker.decode(""));
            root.put(StringHolder.decode(""), LauncherLinker.decode(""));
            root.put(StringHolder.decode(""), PaymentType.STATUS);
            root.put(LauncherLinker.decode(""), StringHolder.decode(""));
            root.put(LauncherLinker.decode(""), orderNo);
            root.put(StringHolder.decode(""), token);
            return root.toString();
        } catch (Exception e) {
            DebugLog.printStackTrace(e);
            return null;
        }
    }

    /**
     * Plain form for the non-split path. It accepts any type, which typeCode turns into its code,
     * and one field differs between cancellations (CANCEL, PARTIAL_CANCEL) and every other type.
     * Unlike the split forms it sends no order number, amount or currency, only echoed, the token
     * and a non-empty extraCode.
     */
    private String buildTyped(PaymentType type, String echoed) {
        try {
            JSONObject params = new JSONObject();
            params.put(StringHolder.decode(""), LauncherLinker.decode(""));
            if (type == PaymentType.CANCEL || type == PaymentType.PARTIAL_CANCEL) {
                params.put(StringHolder.decode(""), LauncherLinker.decode(""));
            } else {
                params.put(StringHolder.decode(""), LauncherLinker.decode(""));
            }
            params.put(StringHolder.decode(""), typeCode(type));
            params.put(LauncherLinker.decode(""), StringHolder.decode(""));
            params.put(LauncherLinker.decode(""), echoed);
            params.put(StringHolder.decode(""), token);
            if (!StringUtils.isEmpty(extraCode)) {
                params.put(LauncherLinker.decode(""), extraCode);
            }
            return params.toString();
        } catch (Exception e) {
            DebugLog.printStackTrace(e);
            return null;
        }
    }

    /**
     * With splitMode false, every type goes to buildTypedSigned or buildTyped depending on
     * urlPrefix. With true, only four types have a builder, each with an encrypted variant chosen
     * by the prefix check and a plain fallback.
     */
    private String buildByType(PaymentType type, boolean splitMode, String echoed) {
        if (!splitMode) {
            if (!StringUtils.isEmpty(urlPrefix) && urlPrefix.startsWith(LauncherLinker.decode(""))) {
                return buildTypedSigned(type, echoed);
            }
            return buildTyped(type, echoed);
        }
        switch (type) {
            case STATUS:
                if (!StringUtils.isEmpty(urlPrefix) && urlPrefix.startsWith(LauncherLinker.decode(""))) {
                    return buildSettleParams();
                }
                return buildStatusParams();
            case PAYMENT:
                if (!StringUtils.isEmpty(urlPrefix) && urlPrefix.startsWith(StringHolder.decode(""))) {
                    return buildBody(false);
                }
                return buildPlainParams(false);
            case REFUND:
                if (!StringUtils.isEmpty(urlPrefix) && urlPrefix.startsWith(StringHolder.decode(""))) {
                    return buildRefundParams2();
                }
                return buildRefundParams();
            case AUTH:
                if (!StringUtils.isEmpty(urlPrefix) && urlPrefix.startsWith(LauncherLinker.decode(""))) {
                    return buildBody(true);
                }
                return buildPlainParams(true);
            // Types such as CANCEL or INQUIRY have no split form and give null, which buildSigned
            // logs and returns.
            default:
                return null;
        }
    }

    /**
     * Encrypted counterpart of buildRefundParams, with orderNo and token moved into the encrypted
     * text.
     */
    private String buildRefundParams2() {
        try {
            JSONObject root = new JSONObject();
            root.put(StringHolder.decode(""), LauncherLinker.decode(""));
            root.put(StringHolder.decode(""), LauncherLinker.decode(""));
            root.put(StringHolder.decode(""), PaymentType.REFUND);
            root.put(LauncherLinker.decode(""), StringHolder.decode(""));
            StringBuffer query = new StringBuffer();
            query.append(LauncherLinker.decode(""));
            query.append(StringHolder.decode("") + orderNo + LauncherLinker.decode(""));
            query.append(StringHolder.decode(""));
            query.append(LauncherLinker.decode("") + token + StringHolder.decode(""));
            query.append(LauncherLinker.decode(""));
            root.put(StringHolder.decode(""),
                    Crypto.encrypt(query.toString(), LauncherLinker.decode(""),
                            StringHolder.decode(""), LauncherLinker.decode(""), false));
            return root.toString();
        } catch (JSONException ex) {
            DebugLog.printStackTrace(ex);
            return null;
        } catch (Exception ex) {
            DebugLog.printStackTrace(ex);
            return null;
        }
    }

    /**
     * Maps each of eight named types to its code; any other value, including null, falls through
     * to the final default code.
     */
    private String typeCode(PaymentType type) {
        if (type == PaymentType.PAYMENT) return LauncherLinker.decode("");
        if (type == PaymentType.INQUIRY) return StringHolder.decode("");
        if (type == PaymentType.STATUS) return LauncherLinker.decode("");
        if (type == PaymentType.REFUND) return StringHolder.decode("");
        if (type == PaymentType.AUTH) return LauncherLinker.decode("");
        if (type == PaymentType.NOTICE) return StringHolder.decode("");
        if (type == PaymentType.CANCEL) return LauncherLinker.decode("");
        if (type == PaymentType.PARTIAL_CANCEL) return StringHolder.decode("");
        return LauncherLinker.decode("");
    }

    // Total length (data plus header) as a PAD_WIDTH-wide header; null if it does not fit.
    private String padLength(String data) {
        // PAD_WIDTH is added before formatting so the header counts itself. For example, data of
        // 999,999,991 characters gives 1000000000, which has ten digits, so the method returns
        // null.
        String header = Long.toString((long) (data.length() + PAD_WIDTH));
        int len = header.length();
        if (len > PAD_WIDTH) {
            return null;
        }
        // Shorter values are padded on the right, with the pad string appended once for each
        // missing digit; for example, 129 gets six copies.
        if (len < PAD_WIDTH) {
            for (int i = 0, pad = PAD_WIDTH - len; i < pad; i++) {
                header = header + LauncherLinker.decode("");
            }
        }
        return header;
    }

    /**
     * Encrypted form of buildTyped: the header fields and type code are the same, but echoed, the
     * token and a non-empty extraCode go into text that is encrypted and stored in one field.
     */
    private String buildTypedSigned(PaymentType type, String echoed) {
        try {
            JSONObject root = new JSONObject();
            root.put(StringHolder.decode(""), LauncherLinker.decode(""));
            if (type == PaymentType.CANCEL || type == PaymentType.PARTIAL_CANCEL) {
                root.put(StringHolder.decode(""), LauncherLinker.decode(""));
            } else {
                root.put(StringHolder.decode(""), LauncherLinker.decode(""));
            }
            root.put(StringHolder.decode(""), typeCode(type));
            root.put(LauncherLinker.decode(""), StringHolder.decode(""));
            StringBuffer body = new StringBuffer();
            body.append(LauncherLinker.decode(""));
            body.append(StringHolder.decode("") + echoed + LauncherLinker.decode(""));
            body.append(StringHolder.decode(""));
            body.append(LauncherLinker.decode("") + token + StringHolder.decode(""));
            if (!StringUtils.isEmpty(extraCode)) {
                body.append(LauncherLinker.decode(""));
                body.append(StringHolder.decode("") + extraCode + LauncherLinker.decode(""));
            }
            body.append(StringHolder.decode(""));
            root.put(LauncherLinker.decode(""),
                    Crypto.encrypt(body.toString(), StringHolder.decode(""),
                            LauncherLinker.decode(""), StringHolder.decode(""), false));
            return root.toString();
        } catch (JSONException ex) {
            DebugLog.printStackTrace(ex);
            return null;
        } catch (Exception ex) {
            DebugLog.printStackTrace(ex);
            return null;
        }
    }

    public void setAltCode(String code) {
        this.altCode = code;
    }
}
