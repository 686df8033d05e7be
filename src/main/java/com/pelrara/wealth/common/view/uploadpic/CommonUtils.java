package com.pelrara.wealth.common.view.uploadpic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

/**
 * Helpers for picking a head photo.
 */
public class CommonUtils {

	/** Request code of the crop; PersonalProfileActivity.ACTIVITY_MODIFY_PHOTO_REQUESTCODE. */
	private static final int CROP_REQUESTCODE = 2002;
	private static final int HEAD_PHOTO_SIZE = 300;

	private static long lastClickTime;

	/**
	 * True when called again within 800 ms of the previous call.
	 */
	public static boolean isFastDoubleClick() {
		long time = System.currentTimeMillis();
		long timeD = time - lastClickTime;
		lastClickTime = time;
		return 0 < timeD && timeD < 800;
	}

	public static boolean isExistCamera(Context context) {
		return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);
	}

	/**
	 * Starts the system crop on uri for request code 2002; the crop is written to
	 * user_photo_temp.jpg in the head photo directory. square asks for a 1:1 head photo.
	 */
	public static void cutPhoto(Activity activity, Uri uri, boolean square) {
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(uri, "image/*");
		intent.putExtra("crop", "true");
		if (square) {
			intent.putExtra("aspectX", 1);
			intent.putExtra("aspectY", 1);
			intent.putExtra("outputX", HEAD_PHOTO_SIZE);
			intent.putExtra("outputY", HEAD_PHOTO_SIZE);
		}
		intent.putExtra("scale", true);
		intent.putExtra("return-data", false);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(FileUtil.getHeadPhotoDir() + "user_photo_temp.jpg")));
		intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
		intent.putExtra("noFaceDetection", true);
		activity.startActivityForResult(intent, CROP_REQUESTCODE);
	}
}
