/*
 * Holds one in-app message built from raw strings. The constructor parses the contents, buttons,
 * click and action JSON once and fills in default colors and empty text. The getters then read
 * values out of those parsed objects. Button getters take a position in the buttons array and fall
 * back to white, black or null when the index or key is missing. setActionJson can replace the
 * action object after construction, and the bitmaps and image paths stay mutable.
 */
package io.adbrix.sdk.inappmessage;

import android.graphics.Bitmap;

import io.adbrix.sdk.component.AbxLog;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class InAppMessage {
    final String campaignId;
    String portraitImagePath;
    String landscapeImagePath;
    Boolean portraitAvailable;
    Boolean landscapeAvailable;
    public final String type;
    final String layout;
    Bitmap portraitBitmap;
    Bitmap landscapeBitmap;
    final String bgColor;
    final String overlayColor;

    final String alignment;
    final String title;
    final String body;
    final String titleColor;
    final String bodyColor;
    final int buttonCount;

    final String closeButtonBgColor;
    final String closeButtonColor;

    private final JSONArray buttons;
    final JSONObject clickJson;
    private JSONObject actionJson;

    private final String whiteColor = "#FFFFFF";
    private final String blackColor = "#000000";

    public InAppMessage(final String campaignId, final String type, final String layout,
                        final Bitmap portrait, final String portraitImagePath, final Boolean portraitAvailabe,
                        final Bitmap landscape, final String landscapeImagePath, final Boolean landscapeAvailable,
                        final String action, final String bgColor, final String overlayColor, final String contents, final String buttons,
                        final String closeButtonBgColor, final String closeButtonColor, final String click) {
        this.campaignId = campaignId;
        this.type = type;
        this.layout = layout;
        this.portraitBitmap = portrait;
        this.portraitImagePath = portraitImagePath;
        this.portraitAvailable = portraitAvailabe;
        this.landscapeBitmap = landscape;
        this.landscapeImagePath = landscapeImagePath;
        this.landscapeAvailable = landscapeAvailable;

        // Only the literal text "null" selects the default here, so a Java null bgColor or
        // overlayColor is kept as null.
        this.bgColor = "null".equals(bgColor) ? whiteColor : bgColor;
        this.overlayColor = "null".equals(overlayColor) ? "#EEEEEEEE" : overlayColor;
        // The close button colors treat both a Java null and the text "null" as missing.
        this.closeButtonBgColor = closeButtonBgColor == null || "null".equals(closeButtonBgColor) ? whiteColor : closeButtonBgColor;
        this.closeButtonColor = closeButtonColor == null || "null".equals(closeButtonColor) ? blackColor : closeButtonColor;

        // These defaults stay in place when contents is null, and past the first missing key when
        // a key lookup throws.
        String alignment = ContentAlignment.Alignment.CENTER.value;
        String title = "";
        String titleColor = blackColor;
        String body = "";
        String bodyColor = blackColor;

        int buttonCount;
        JSONArray buttonsJson;
        JSONObject clickJson;
        JSONObject actionJson = null;

        try {
            clickJson = (click != null) ? new JSONObject(click) : null;
            buttonsJson = (buttons != null) ? new JSONArray(buttons) : null;
            // buttonCount equals the parsed array length, so callers can pass positions 0 to
            // buttonCount-1 to the button getters.
            buttonCount = (buttonsJson == null) ? 0 : buttonsJson.length();
            JSONObject contentsJson = (contents == null) ? null : new JSONObject(contents);

            // Values read before a failing key are kept
            if (contents != null) {
                title = contentsJson.getString("title");
                titleColor = contentsJson.getString("title_color");
                body = contentsJson.getString("body");
                bodyColor = contentsJson.getString("body_color");
                alignment = contentsJson.getString("align");
            }

            if (action != null) {
                actionJson = new JSONObject(action);
            }
        } catch (final JSONException e) {
            // A failure in any one string resets every JSON holder. For example, a valid click
            // with malformed buttons still leaves clickJson empty. An empty actionJson makes the
            // action getters return "" rather than null.
            AbxLog.e("JsonError while construct inAppMessage" + Arrays.toString(e.getStackTrace()), true);

            actionJson = new JSONObject();
            clickJson = new JSONObject();
            buttonsJson = new JSONArray();
            buttonCount = 0;
        }
        this.buttons = buttonsJson;
        this.buttonCount = buttonCount;
        this.clickJson = clickJson;
        this.title = title;
        this.titleColor = titleColor;
        this.body = body;
        this.alignment = alignment;
        this.bodyColor = bodyColor;
        this.actionJson = actionJson;
    }

    public boolean isPortraitAvailable() {
        // A null Boolean reads as false instead of failing on unboxing.
        return portraitAvailable == null ? false : portraitAvailable;
    }

    public boolean isLandscapeAvailable() {
        return landscapeAvailable == null ? false : landscapeAvailable;
    }

    public String getActionId() {
        try {
            // optString gives "" for a missing key. null comes back only when actionJson itself is
            // null (action was null, or setActionJson failed), through the caught
            // NullPointerException.
            return actionJson.optString("action_id");
        } catch (final NullPointerException ne) {
        }
        return null;
    }

    public String getActionType() {
        try {
            return actionJson.optString("action_type");
        } catch (final NullPointerException ne) {
        }
        return null;
    }

    public String getActionArg() {
        try {
            return actionJson.optString("action_arg");
        } catch (final NullPointerException ne) {
        }
        return null;
    }

    public String getButtonBgColor(final int position) {
        try {
            // A missing index, a missing key or a null array all give white. For example, position
            // 2 with two buttons returns "#FFFFFF".
            return buttons.getJSONObject(position).getString("bg_color");
        } catch (final JSONException | NullPointerException e) {
        }
        return whiteColor;
    }

    public String getButtonBorderColor(final int position) {
        try {
            return buttons.getJSONObject(position).getString("border_color");
        } catch (final JSONException | NullPointerException e) {
        }
        return blackColor;
    }

    public String getClickActionArg() {
        String arg = null;
        try {
            // The argument sits under the nested "click_action" object. The result is null when
            // clickJson is null or either key is absent.
            arg = clickJson.getJSONObject("click_action").getString("action_arg");
        } catch (final JSONException | NullPointerException e) {
        }
        return arg;
    }

    public String getButtonText(final int position) {
        try {
            // No default text is supplied, so callers get null for a missing label.
            return buttons.getJSONObject(position).getString("text");
        } catch (final JSONException | NullPointerException e) {
        }
        return null;
    }

    public String getButtonActionId(final int position) {
        try {
            // Each button carries its own "click_action" object, separate from the message-level
            // click in clickJson.
            return buttons.getJSONObject(position).getJSONObject("click_action").getString("action_id");
        } catch (final JSONException | NullPointerException e) {
        }
        return null;
    }

    public String getButtonActionType(final int position) {
        try {
            return buttons.getJSONObject(position).getJSONObject("click_action").getString("action_type");
        } catch (final JSONException | NullPointerException e) {
        }
        return null;
    }

    public String getButtonActionArg(final int position) {
        try {
            return buttons.getJSONObject(position).getJSONObject("click_action").getString("action_arg");
        } catch (final JSONException | NullPointerException e) {
        }
        return null;
    }

    public String getButtonTextColor(final int position) {
        try {
            return buttons.getJSONObject(position).getString("text_color");
        } catch (final JSONException | NullPointerException e) {
        }
        return blackColor;
    }

    public String getClickActionId() {
        String actionId = null;
        try {
            actionId = clickJson.getJSONObject("click_action").getString("action_id");
        } catch (final JSONException | NullPointerException e) {
        }
        return actionId;
    }

    public String getClickActionType() {
        String type = null;
        try {
            type = clickJson.getJSONObject("click_action").getString("action_type");
        } catch (final JSONException | NullPointerException e) {
        }
        return type;
    }

    public void setActionJson(final String action) {
        try {
            // A malformed string leaves actionJson null, so all three action getters then return
            // null.
            actionJson = new JSONObject(action);
        } catch (final JSONException e) {
            actionJson = null;
        }
    }
}
