package com.belrelor.pet.util.qrcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class QrCodeEncoderTest {

    private static String decode(Bitmap bitmap) throws Exception {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)))).getText();
    }

    @Test
    public void couponCodeReadsBackFromItsQrCode() throws Exception {
        Bitmap bitmap = QrCodeEncoder.encodeAsBitmap("CPN-2026-0042", BarcodeFormat.QR_CODE, 240, 240);
        assertEquals(240, bitmap.getWidth());
        assertEquals("CPN-2026-0042", decode(bitmap));
        // text beyond Latin-1 goes through the UTF-8 hint
        assertEquals("쿠폰-7", decode(QrCodeEncoder.encodeAsBitmap("쿠폰-7", BarcodeFormat.QR_CODE, 240, 240)));
        assertNull(QrCodeEncoder.encodeAsBitmap(null, BarcodeFormat.QR_CODE, 240, 240));
    }
}
