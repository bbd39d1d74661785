/*
 * Exercises the my-coupons screens under Robolectric against the StubServer that HomeSupport
 * starts before each test. Each test logs a member in, seeds events with EventsRoutes.addEvent,
 * issues coupons with couponOf, then drives MyCouponActivity and the detail, staff-code, delivery
 * and address screens by clicks and activity results. Checks cover both the views and what the
 * server holds, such as a coupon's useYn or the recorded DELIVERIES. The last argument of addEvent
 * is the coupon type, which decides whether a tap opens MyCouponDetail1Activity or
 * MyCouponDetail2Activity. Subjects carry server.state.next(), so rows seeded by other tests do
 * not match.
 */
package com.belrelor.pet.presentation.activity;

import static com.belrelor.pet.StartApp.await;
import static com.belrelor.pet.feature.module.ModulesTestSupport.login;
import static com.belrelor.pet.presentation.activity.EventsTestSupport.get;
import static com.belrelor.pet.presentation.activity.EventsTestSupport.row;
import static com.belrelor.pet.presentation.activity.EventsTestSupport.settle;
import static com.belrelor.pet.presentation.activity.EventsTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrelor.pet.R;
import com.belrelor.pet.domain.entity.MyCoupon;
import com.belrelor.pet.presentation.adapter.MyCouponAdapter;
import com.belrelor.pet.presentation.component.CommonEditTextWithDel;
import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.oned.Code128Reader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubserver.EventsRoutes;
import stubserver.StubServer;

/** My coupons: the next page on scrolling, a barcode coupon, a store coupon confirmed by staff, a prize's delivery address. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class CouponScreensTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = HomeSupport.start();
    }

    /** Opens my coupons and taps the coupon with the subject; returns the intent the tap starts. */
    private static Intent openFromMyCoupons(String subject) {
        MyCouponActivity coupons = Robolectric.buildActivity(MyCouponActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyCouponActivity.class)).setup().get();
        // Waits until the row is bound before clicking it, since the list loads from the server
        // after setup.
        await(() -> row(EventScreensTest.couponTab(coupons, "USABLE"), subject) != null);
        row(EventScreensTest.couponTab(coupons, "USABLE"), subject).performClick();
        // The intent the click started; callers check its target and build the next screen from
        // it.
        return shadowOf(coupons).getNextStartedActivity();
    }

    private static JsonObject couponOf(int memNo, JsonObject event) {
        // Tests later wait for this object's useYn to change, so it is the record the server
        // itself updates.
        return EventsRoutes.issueCoupon(StubServer.shared(), memNo, event.get("eventNo").getAsInt());
    }

    @Test
    public void scrollingToTheEndOfMyCouponsAppendsTheNextPage() {
        int memNo = login(server);
        int page = 100; // CouponListPresenter's page size
        String prefix = "묶음 쿠폰 " + server.state.next() + "-";
        List<String> held = new ArrayList<>();
        // 2 × 100 + 5 = 205 coupons: two full pages and 5 on a third.
        for (int i = 0; i < 2 * page + 5; i++) {
            couponOf(memNo, EventsRoutes.addEvent(server, prefix + i, "2026.01.01", "2099.12.31", false, "CPT001"));
            // Inserting each at index 0 keeps held newest first, the order the list is expected to
            // show.
            held.add(0, prefix + i); // newest first
        }

        ActivityController<MyCouponActivity> screen = Robolectric.buildActivity(MyCouponActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyCouponActivity.class)).setup();
        RecyclerView list = EventScreensTest.couponTab(screen.get(), "USABLE");
        MyCouponAdapter adapter = (MyCouponAdapter) list.getAdapter();
        Runnable pageToTheEnd = () -> {
            // The first load holds exactly one page of 100.
            await(() -> adapter.getItems().size() == page);
            list.scrollToPosition(0);
            await(() -> row(list, held.get(0)) != null);
            // the user scrolls down past the last row of page 1, then of page 2
            await(() -> {
                // Each poll scrolls one list height; reaching the end of the loaded rows asks for
                // the next page, until all 205 are in.
                list.scrollBy(0, list.getHeight());
                return adapter.getItems().size() == held.size();
            });
            List<String> shown = new ArrayList<>();
            for (MyCoupon coupon : adapter.getItems()) {
                shown.add(coupon.getEventSubject());
            }
            // The whole order must match, so a repeated or skipped page fails here.
            assertEquals(held, shown);
        };
        pageToTheEnd.run();
        // back from a coupon's detail the screen reloads its list from the first page
        screen.pause().resume();
        pageToTheEnd.run();
        list.scrollToPosition(adapter.getItemCount() - 1);
        // prefix + 0 was issued first and is therefore the last row.
        await(() -> row(list, prefix + 0) != null);
    }

    @Test
    public void aBarcodeCouponShowsItsCodeAsACode128Barcode() throws Exception {
        int memNo = login(server);
        String subject = "편의점 교환권 " + server.state.next();
        JsonObject coupon = couponOf(memNo, EventsRoutes.addEvent(server, subject, "2026.01.01", "2099.12.31", false, "CPT004"));
        // prizeCode is the value the detail shows and encodes.
        String code = coupon.get("prizeCode").getAsString();

        Intent next = openFromMyCoupons(subject);
        assertEquals(MyCouponDetail1Activity.class.getName(), next.getComponent().getClassName());
        MyCouponDetail1Activity detail = Robolectric.buildActivity(MyCouponDetail1Activity.class, next).setup().get();
        await(() -> code.equals(text(detail, R.id.tv_barcode_num)));

        assertEquals(View.GONE, detail.findViewById(R.id.ll_coupon_container).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_barcode).getVisibility());
        // The image view's bitmap is the barcode the screen drew.
        Bitmap barcode = ((BitmapDrawable) ((ImageView) detail.findViewById(R.id.iv_barcode)).getDrawable()).getBitmap();
        int w = barcode.getWidth(), h = barcode.getHeight();
        int[] pixels = new int[w * h];
        barcode.getPixels(pixels, 0, w, 0, 0, w, h);
        // The ARGB pixels become luminance, HybridBinarizer turns them black and white, and
        // Code128Reader decodes them; the text must equal prizeCode, so the image really encodes
        // the code in Code 128.
        assertEquals(code, new Code128Reader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)))).getText());
    }

    @Test
    public void aStoreCouponIsUsedOnlyWithTheStaffsCode() {
        int memNo = login(server);
        String subject = "동물병원 할인 " + server.state.next();
        JsonObject event = EventsRoutes.addEvent(server, subject, "2026.01.01", "2099.12.31", false, "CPT002");
        JsonObject coupon = couponOf(memNo, event);

        Intent next = openFromMyCoupons(subject);
        assertEquals(MyCouponDetail2Activity.class.getName(), next.getComponent().getClassName());
        MyCouponDetail2Activity detail = Robolectric.buildActivity(MyCouponDetail2Activity.class, next).setup().get();
        await(() -> event.get("notice").getAsString().equals(text(detail, R.id.tv_noti)));

        detail.findViewById(R.id.bt_register_coupon).performClick();
        // The latest dialog is the staff-code dialog this click opened.
        Dialog codeDialog = ShadowDialog.getLatestDialog();
        CommonEditTextWithDel input = codeDialog.findViewById(R.id.et_confirm_admin);

        // a wrong code: the server's refusal is shown and the coupon stays unused
        input.setText("9999-wrong");
        codeDialog.findViewById(R.id.bt_coupon_confirm).performClick();
        // Waits for the server's refusal to be shown in the session's dialog.
        await(() -> "확인 코드가 맞지 않습니다.".equals(PetsSession.dialogMessage()));
        // A refused code leaves the coupon's server record unused.
        assertEquals("N", coupon.get("useYn").getAsString());

        // adminChkCd from the event record is the right staff code.
        input.setText(event.get("adminChkCd").getAsString());
        codeDialog.findViewById(R.id.bt_coupon_confirm).performClick();
        await(() -> "Y".equals(coupon.get("useYn").getAsString()));
        await(() -> detail.getString(R.string.coupon_confirm_end).equals(PetsSession.dialogMessage()));
        // After a good code the code dialog is closed and the end message is shown instead.
        assertFalse(codeDialog.isShowing());
    }

    /** Starts the delivery form as the prize's coupon screen does; returns the form. */
    private static MyCouponDeliveryActivity deliveryForm(int memNo, JsonObject event) {
        JsonObject coupon = couponOf(memNo, event);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), MyCouponDetail1Activity.class);
        open.putExtra("couponNo", event.get("eventNo").getAsInt());
        open.putExtra("couponTitle", event.get("eventSubject").getAsString());
        open.putExtra("prizeNo", coupon.get("prizeNo").getAsInt());
        MyCouponDetail1Activity detail = Robolectric.buildActivity(MyCouponDetail1Activity.class, open).setup().get();
        // The button reads delivery_input_text once the coupon has loaded as a prize that needs an
        // address.
        await(() -> detail.getString(R.string.delivery_input_text).equals(text(detail, R.id.bt_register_coupon)));
        detail.findViewById(R.id.bt_register_coupon).performClick();
        // The form is started for a result, so its answer can return to the detail.
        ShadowActivity.IntentForResult form = shadowOf(detail).getNextStartedActivityForResult();
        assertEquals(MyCouponDeliveryActivity.class.getName(), form.intent.getComponent().getClassName());
        return Robolectric.buildActivity(MyCouponDeliveryActivity.class, form.intent).setup().get();
    }

    private static void type(Activity activity, int id, String value) {
        ((CommonEditTextWithDel) activity.findViewById(id)).setText(value);
    }

    @Test
    public void aDeliveryAddressFoundOnTheSearchPageIsSent() throws Exception {
        int memNo = login(server);
        String street = "서울 강남구 테헤란로 " + server.state.next();
        // Registers the address that the search page will list for this street.
        EventsRoutes.addAddress("06236", street);
        JsonObject event = EventsRoutes.addEvent(server, "사료 경품 " + server.state.next(), "2026.01.01", "2099.12.31", false, "CPT003");
        MyCouponDeliveryActivity form = deliveryForm(memNo, event);
        type(form, R.id.delivery_name_edt, "홍길동");
        type(form, R.id.delivery_phone_edt, "01012345678");

        // the address search page, served here, hands the chosen address to the app's JS bridge
        form.findViewById(R.id.delivery_addr_btn).performClick();
        ShadowActivity.IntentForResult search = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(WebAddressActivity.class.getName(), search.intent.getComponent().getClassName());
        WebAddressActivity web = Robolectric.buildActivity(WebAddressActivity.class, search.intent).setup().get();
        WebView webView = web.findViewById(R.id.webView);
        String url = shadowOf(webView).getLastLoadedUrl();
        // The search page is loaded from the StubServer's origin.
        assertTrue(url.startsWith(server.origin()));
        // The page is fetched directly with the keyword appended, since Robolectric's WebView does
        // not load or render pages.
        String page = get(url + "&keyword=" + URLEncoder.encode(street, "UTF-8"), null);
        Matcher found = Pattern.compile("data-address='([^']*)'").matcher(page);
        assertTrue(found.find());
        // The attribute holds HTML-escaped JSON; &quot; is replaced before &amp;, so an escaped
        // "&amp;quot;" stays the literal text "&quot;".
        org.json.JSONObject address = new org.json.JSONObject(found.group(1).replace("&quot;", "\"").replace("&amp;", "&"));
        address.put("dtlAdr", "3층");
        Object bridge = shadowOf(webView).getJavascriptInterface("KggAppInterface");
        Method findAddress = bridge.getClass().getDeclaredMethod("findAddress", String.class);
        findAddress.setAccessible(true);
        // The method is called by reflection on the bridge object registered as KggAppInterface,
        // as the page's script would call it; getDeclaredMethod and setAccessible also reach a
        // non-public method.
        findAddress.invoke(bridge, address.toString());
        assertTrue(web.isFinishing());
        // The address screen's result goes back to the form under the intent that started it.
        shadowOf(form).receiveResult(search.intent, shadowOf(web).getResultCode(), shadowOf(web).getResultIntent());
        assertEquals(street, ((CommonEditTextWithDel) form.findViewById(R.id.delivery_addr_edt2)).getText());

        form.findViewById(R.id.delivery_check_iv).performClick();
        // With name, phone, address and the check set, the send button turns on.
        assertTrue(form.findViewById(R.id.tv_confirm).isEnabled());
        form.findViewById(R.id.tv_confirm).performClick();
        LoginSupport.press(R.id.tv_positive);
        await(form::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        // The delivery this test sent is the last one recorded.
        JsonObject sent = EventsRoutes.DELIVERIES.get(EventsRoutes.DELIVERIES.size() - 1);
        assertEquals(memNo, sent.get("memNo").getAsInt());
        assertEquals("06236", sent.get("zipNo").getAsString());
        assertEquals(street, sent.get("addr").getAsString());
        assertEquals("3층", sent.get("addrDetail").getAsString());
        assertEquals("01012345678", sent.get("phone").getAsString());
    }

    @Test
    public void anEmptyAddressIsRefusedOnTheFormAndByTheServer() {
        int memNo = login(server);
        JsonObject event = EventsRoutes.addEvent(server, "장난감 경품 " + server.state.next(), "2026.01.01", "2099.12.31", false, "CPT003");
        MyCouponDeliveryActivity form = deliveryForm(memNo, event);
        // Baseline, so only this test's requests count.
        int before = server.requests("set-delivery-info").size();

        // the form: no address, no sending
        type(form, R.id.delivery_name_edt, "홍길동");
        type(form, R.id.delivery_phone_edt, "01012345678");
        form.findViewById(R.id.delivery_check_iv).performClick();
        assertFalse(form.findViewById(R.id.tv_confirm).isEnabled());
        // an address without its details keeps the button off too
        type(form, R.id.delivery_addr_edt1, "06236");
        type(form, R.id.delivery_addr_edt2, "서울 강남구 테헤란로 1");
        type(form, R.id.delivery_addr_edt3, "");
        // A blank detail line keeps the button off even with zip and street filled.
        assertFalse(form.findViewById(R.id.tv_confirm).isEnabled());
        form.findViewById(R.id.tv_confirm).performClick();
        // Clicking anyway only shows the toast, and after settle() no request has been sent.
        assertEquals("배송주소를 다시 확인해 주세요", ShadowToast.getTextOfLatestToast());
        settle();
        assertEquals(before, server.requests("set-delivery-info").size());

        // without a phone number the form sends at once; the server refuses the empty address
        type(form, R.id.delivery_phone_edt, "");
        // With the phone blank the form sends without its own address check, per the comment
        // above.
        form.findViewById(R.id.tv_confirm).performClick();
        LoginSupport.press(R.id.tv_positive);
        // Exactly one new request reached the server.
        await(() -> server.requests("set-delivery-info").size() == before + 1);
        settle();
        assertFalse(form.isFinishing());
        for (JsonObject sent : EventsRoutes.DELIVERIES) {
            // No delivery recorded for this member means the server refused the empty address and
            // stored nothing.
            assertFalse(sent.get("memNo").getAsInt() == memNo);
        }
    }
}
