package com.pelrara.wealth.common.view.uploadpic;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Files of the head photo flow: user_photo_raw.jpg (camera shot) and user_photo_temp.jpg (crop)
 * in one directory on external storage.
 */
public class FileUtil {

	private static final String RAW_NAME = "user_photo_raw.jpg";
	private static final String TEMP_NAME = "user_photo_temp.jpg";

	/**
	 * The head photo directory, created if missing, ending with "/".
	 */
	public static String getHeadPhotoDir() {
		File dir = new File(Environment.getExternalStorageDirectory(), "pelrara/headphoto");
		if (!dir.exists()) {
			dir.mkdirs();
		}
		return dir.getAbsolutePath() + "/";
	}

	public static File getHeadPhotoFileRaw() {
		return new File(getHeadPhotoDir() + RAW_NAME);
	}

	/**
	 * Rotation in degrees recorded in the picture's EXIF orientation; 0 if none or unreadable.
	 */
	public static int readPictureDegree(String path) {
		try {
			ExifInterface exifInterface = new ExifInterface(path);
			int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION,
					ExifInterface.ORIENTATION_NORMAL);
			switch (orientation) {
				case ExifInterface.ORIENTATION_ROTATE_90:
					return 90;
				case ExifInterface.ORIENTATION_ROTATE_180:
					return 180;
				case ExifInterface.ORIENTATION_ROTATE_270:
					return 270;
				default:
					return 0;
			}
		} catch (IOException e) {
			e.printStackTrace();
			return 0;
		}
	}

	public static Bitmap rotaingImageView(int angle, Bitmap bitmap) {
		Matrix matrix = new Matrix();
		matrix.postRotate(angle);
		return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
	}

	/**
	 * Writes the bitmap as JPEG over user_photo_raw.jpg, the file that is cropped next.
	 */
	public static void saveCutBitmapForCache(Activity activity, Bitmap bitmap) {
		FileOutputStream out = null;
		try {
			out = new FileOutputStream(getHeadPhotoFileRaw());
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
			out.flush();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (out != null) {
				try {
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	public static void deleteTempAndRaw() {
		new File(getHeadPhotoDir() + TEMP_NAME).delete();
		getHeadPhotoFileRaw().delete();
	}
}
