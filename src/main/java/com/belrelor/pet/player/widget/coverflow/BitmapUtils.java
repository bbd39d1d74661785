/*
 * Builds a reflection image: a vertically flipped copy of the bottom part of a source bitmap,
 * faded by a gradient alpha mask. Returns null for a null or zero-size source, or when bitmap
 * creation or drawing throws.
 */
package com.belrelor.pet.player.widget.coverflow;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;

public class BitmapUtils {
	public static Bitmap createReflectedBitmap(Bitmap source, float reflectionRatio) {
		if (source == null) {
			return null;
		}

		int bitmapHeight = source.getHeight();

		int bitmapWidth = source.getWidth();
		int startWidth = 0;
		int startHeight = bitmapHeight;
		int reflectionHeight;

		// A ratio of exactly 0 selects a third of the height; e.g. height 300 gives 100 rows with
		// ratio 0 and 150 with 0.5. A ratio above 1 makes the start row negative, which
		// createBitmap rejects, so the catch returns null.
		if (reflectionRatio == 0.0f) {
			reflectionHeight = bitmapHeight / 3;

		} else {
			reflectionHeight = (int) ((float) bitmapHeight * reflectionRatio);
		}

		if (bitmapWidth == 0 || bitmapHeight == 0) {
			return null;

		} else {
			Matrix matrixWidth = new Matrix();
			matrixWidth.preScale(1.0f, -1.0f);
			Bitmap reflectionImage;

			try {
				// Copies the bottom reflectionHeight rows through the -1 y scale, so the row at
				// the source's bottom edge ends up first.
				reflectionImage = Bitmap.createBitmap(source, startWidth, (startHeight - reflectionHeight), bitmapWidth,
						reflectionHeight, matrixWidth, false);

				if (reflectionImage == null) {
					return null;
				}

				Canvas canvas = new Canvas(reflectionImage);

				Paint paint = new Paint();
				paint.setAntiAlias(true);

				// Alpha fades from 0x70 at the top to 0 at the bottom; DST_IN keeps the flipped
				// pixels and multiplies their alpha by the gradient's, so the white colour itself
				// never shows.
				paint.setShader(new LinearGradient(0.0f, 0.0f, 0.0f, (float) reflectionImage.getHeight(), 0x70FFFFFF,
						0x00FFFFFF, Shader.TileMode.MIRROR));
				paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
				canvas.drawRect(0.0f, 0.0f, (float) reflectionImage.getWidth(), (float) reflectionImage.getHeight(), paint);

				return reflectionImage;
			} catch (Exception e) {
				e.printStackTrace();
				return null;
			}
		}
	}
}
