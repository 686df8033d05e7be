/*
 * Drives the personal profile screen: switching it into edit mode, changing each field through its
 * own picker, saving, and reopening to see the saved values. Also covers taking or picking a head
 * picture, which is cropped and uploaded. The test acts as the camera and crop apps itself: it
 * reads each started intent, writes a JPEG where EXTRA_OUTPUT points, and returns RESULT_OK.
 * Native graphics mode gives real encoding and decoding, which the width check on the shown
 * picture relies on.
 */
package com.pelrara.wealth.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelrara.wealth.R;
import com.pelrara.wealth.common.view.uploadpic.FileUtil;
import com.pelrara.wealth.module.activity.HomeActivity;
import com.pelrara.wealth.module.activity.PersonalProfileActivity;
import com.pelrara.wealth.mywheelview.WheelView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import stubserver.StubState;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileTest extends AccountTest {

	@Test
	public void editAndSaveTheProfile() {
		signIn();
		PersonalProfileActivity a = open(PersonalProfileActivity.class);
		assertEquals("演示用户", text(a, R.id.login_username));
		assertEquals("男", text(a, R.id.personal_sex));
		assertEquals("专科", text(a, R.id.personal_xueli));
		assertFalse(a.findViewById(R.id.login_username).isEnabled());
		// The first tap on the submit button only unlocks the fields and relabels the button;
		// saving needs a second tap.
		tap(a, R.id.button_submit);
		assertEquals("提交", text(a, R.id.button_submit));
		assertTrue(a.findViewById(R.id.login_username).isEnabled());

		type(a, R.id.login_username, "小演");
		tap(a, R.id.personal_sex);
		// The sex choice is a dialog whose content layout holds one text child per option, and
		// click picks the child by its label.
		click(ShadowDialog.getLatestDialog().findViewById(R.id.lLayout_content), "女");
		tap(a, R.id.personal_xueli);
		// The education picker is a DialogFragment added with the empty tag, so it is looked up by
		// that tag.
		Dialog edu = ((DialogFragment) a.getSupportFragmentManager().findFragmentByTag("")).getDialog();
		((WheelView) edu.findViewById(R.id.scoll_select_wheel)).setCurrentItem(3);
		// Wheel item 3 is saved as edu 3, and on reopening it shows as the label checked at the
		// end.
		edu.findViewById(R.id.select_ok).performClick();
		tap(a, R.id.personal_birthday);
		// The birthday picker is a PopupWindow, found as the latest popup Robolectric recorded.
		View birth = popup().getContentView();
		((DatePicker) birth.findViewById(R.id.birthday_picker)).updateDate(1988, 4, 20);
		// DatePicker months count from 0, so updateDate(1988, 4, 20) is saved as 1988-05-20.
		birth.findViewById(R.id.select_ok).performClick();
		type(a, R.id.personal_email, "me@mail.example");
		type(a, R.id.personal_work, "教师");
		type(a, R.id.personal_salary, "8000");
		type(a, R.id.personal_address, "杭州");
		tap(a, R.id.button_submit, "个人资料修改成功");

		// The choice 女 is stored as sex 1. All saved fields are compared in one list, so a failure
		// shows every value at once.
		assertEquals(Arrays.asList("小演", 1, 3, "1988-05-20", "me@mail.example", "教师", "8000", "杭州"),
				Arrays.asList(demo().nickname, demo().sex, demo().edu, demo().birthday, demo().email,
						demo().work, demo().salary, demo().liveAddress));
		// Saving moves on to HomeActivity.
		next(a, HomeActivity.class);
		PersonalProfileActivity again = open(PersonalProfileActivity.class);
		assertEquals("女", text(again, R.id.personal_sex));
		assertEquals("本科", text(again, R.id.personal_xueli));
		assertEquals("1988-05-20", text(again, R.id.personal_birthday));
	}

	@Test
	public void opensWithNoSignedInUser() {
		// With no user signed in, the screen still opens and the name field is empty.
		assertEquals("", text(open(PersonalProfileActivity.class), R.id.login_username));
	}

	@Test
	public void takeAPhotoCropAndUploadIt() throws Exception {
		signIn();
		// The camera feature is set on the package manager before the screen opens.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
		PersonalProfileActivity a = open(PersonalProfileActivity.class);
		tap(a, R.id.profile_image);
		Thread.sleep(850); // CommonUtils.isFastDoubleClick: no second tap within 800 ms
		PopupWindow pop = popup();
		pop.getContentView().findViewById(R.id.btn_photo_graph).performClick();
		// Choosing the camera closes the popup before the camera intent is started.
		assertFalse(pop.isShowing());

		Intent camera = shadowOf(a).getNextStartedActivityForResult().intent;
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
		// Writes a 40 by 40 red JPEG at the output URI the intent named, then returns RESULT_OK
		// with no data, so the screen must find the picture by that URI.
		writePicture((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT), Color.RED);
		shadowOf(a).receiveResult(camera, Activity.RESULT_OK, null);

		// The camera result leads to a crop request whose input is the raw head photo file.
		Intent crop = shadowOf(a).getNextStartedActivityForResult().intent;
		assertEquals("com.android.camera.action.CROP", crop.getAction());
		assertEquals(Uri.fromFile(FileUtil.getHeadPhotoFileRaw()), crop.getData());
		File cropped = writePicture((Uri) crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT), Color.BLUE);
		// The bytes are read before the result is delivered, so they can later be compared with
		// what the stub received.
		byte[] sent = java.nio.file.Files.readAllBytes(cropped.toPath());
		shadowOf(a).receiveResult(crop, Activity.RESULT_OK, null);
		// The shown bitmap's width of 40 matches the picture written, so the screen displays the
		// cropped file.
		assertEquals(40, ((BitmapDrawable) ((ImageView) a.findViewById(R.id.profile_image)).getDrawable()).getBitmap().getWidth());

		// The screen finishes once the upload answers, and up to 20 seconds are allowed for it.
		// The main looper is then run so the toast posted on it appears.
		com.pelrara.wealth.support.StubRule.waitFor(() -> a.isFinishing(), 20000);
		ShadowLooper.idleMainLooper();
		assertEquals("头像上传成功", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
		// The stub stores the head under a name starting head_ and keeps its bytes, which must
		// equal the cropped file byte for byte.
		assertTrue(demo().head.startsWith("head_"));
		assertTrue(Arrays.equals(sent, StubState.images.get(demo().head)));
	}

	@Test
	public void albumPictureGoesToTheCrop() throws Exception {
		signIn();
		PersonalProfileActivity a = open(PersonalProfileActivity.class);
		tap(a, R.id.profile_image);
		Thread.sleep(850);
		popup().getContentView().findViewById(R.id.btn_album).performClick();
		Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_PICK, pick.getAction());
		Uri picture = Uri.parse("content://media/external/images/media/7");
		// The album returns the picture as the result's data, and that same URI must be passed on
		// as the crop's data.
		shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture));
		assertEquals(picture, shadowOf(a).getNextStartedActivityForResult().intent.getData());
	}

	/**
	 * The latest popup shown in the app, used here for both the picture chooser and the birthday
	 * picker.
	 */
	private static PopupWindow popup() {
		return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
	}

	/** What the other app does: a JPEG written where the intent asked for it. */
	private static File writePicture(Uri where, int color) throws Exception {
		// The intent carries a file URI, so its path is the file to write; the parent directories
		// may not exist yet.
		File f = new File(where.getPath());
		f.getParentFile().mkdirs();
		// 40 by 40 pixels, the width the upload test expects to see on screen.
		Bitmap b = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
		b.eraseColor(color);
		try (FileOutputStream out = new FileOutputStream(f)) {
			b.compress(Bitmap.CompressFormat.JPEG, 90, out);
		}
		return f;
	}

	/**
	 * Clicks every child whose text equals the label. Each child must be a TextView or the cast
	 * fails, and a label that matches none clicks nothing.
	 */
	private static void click(View group, String label) {
		ViewGroup g = (ViewGroup) group;
		for (int i = 0; i < g.getChildCount(); i++) {
			if (label.equals(((TextView) g.getChildAt(i)).getText().toString())) {
				g.getChildAt(i).performClick();
			}
		}
	}
}
