/*
 * Turns a string into a barcode bitmap with ZXing's MultiFormatWriter. chooseCharset scans the
 * text first, and only when some character lies above 0xFF does the writer get a UTF-8
 * character-set hint; otherwise no hints are passed. The resulting bit matrix is copied row by row
 * into an ARGB pixel array and then into a new bitmap sized from the matrix.
 */
package com.belrelor.pet.util.qrcode;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.EnumMap;
import java.util.Map;

public class QrCodeEncoder {

    /**
     * Returns UTF-8 at the first char above 0xFF; for example "Pet가" hits U+AC00 at index 3. Text
     * made only of Latin-1 chars, such as "ABC", gives null, which leaves the encoding to the
     * writer's default.
     */
    private static String chooseCharset(CharSequence value) {
        for (int i = 0; i < value.length(); i++) {
            if (value.charAt(i) > 0xFF) {
                return "UTF-8";
            }
        }
        return null;
    }

    /**
     * QR코드 생성
     *
     * @param text   텍스트
     * @param format 바코드 포멧
     * @param width  바코드 너비
     * @param height 바코드 높이
     * @return 생성된 바코드 비트맵
     * @throws WriterException
     */
    public static Bitmap encodeAsBitmap(String text, BarcodeFormat format, int width, int height) throws WriterException {
        if (text == null) {
            return null;
        }

        String charset = chooseCharset(text);

        Map<EncodeHintType, Object> hints = null;
        if (charset != null) {
            hints = new EnumMap<EncodeHintType, Object>(EncodeHintType.class);
            hints.put(EncodeHintType.CHARACTER_SET, charset);
        }

        MultiFormatWriter writer = new MultiFormatWriter();

        BitMatrix matrix = null;

        // An IllegalArgumentException from the writer, for example for a format it cannot encode,
        // becomes a null return, as null text does above; a WriterException still propagates to
        // the caller.
        try {
            matrix = writer.encode(text, format, width, height, hints);
        } catch (IllegalArgumentException iae) {
            return null;
        }

        int matrixWidth = matrix.getWidth();
        int matrixHeight = matrix.getHeight();
        int[] pixels = new int[matrixWidth * matrixHeight];

        for (int y = 0; y < matrixHeight; y++) {
            int offset = y * matrixWidth;
            for (int x = 0; x < matrixWidth; x++) {
                // Set modules are opaque black, and 0x00FFFFFF has alpha zero, so unset modules
                // come out transparent.
                pixels[offset + x] = matrix.get(x, y) ? 0xFF000000 : 0x00FFFFFF;
            }
        }

        Bitmap bitmap = Bitmap.createBitmap(matrixWidth, matrixHeight, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, matrixWidth, 0, 0, matrixWidth, matrixHeight);
        return bitmap;
    }

}
