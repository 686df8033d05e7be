/*
 * Decodes a bitmap resource twice: once for its size only, then at a power-of-two sample size
 * chosen from that size.
 */
package com.pelrara.wealth.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Bitmap decoding downscaled toward a requested size.
 */
public class FileUtils {

	public static Bitmap decodeSampledBitmapFromResource(Resources res, int resId, int reqWidth, int reqHeight) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		// Bounds-only pass that fills outWidth and outHeight without allocating pixels.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeResource(res, resId, options);
		int inSampleSize = 1;
		// Doubles the sample size while halving again still meets both requested sides. A 1000x800
		// image asked for at 200x200 goes 1, 2, 4 and stops, since 8 would give 125x100, so it
		// decodes at 250x200.
		while (options.outHeight / (inSampleSize * 2) >= reqHeight && options.outWidth / (inSampleSize * 2) >= reqWidth) {
			inSampleSize *= 2;
		}
		options.inSampleSize = inSampleSize;
		options.inJustDecodeBounds = false;
		return BitmapFactory.decodeResource(res, resId, options);
	}
}
