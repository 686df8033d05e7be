/*
 * Holds one shared WealthManager, created lazily by getInstance, which keeps the logged-in user
 * and offers helpers around it. generateToken builds a request token from the current date and
 * hour, and generateUserToken builds one from the stored user's name; both pass the text through
 * MD5.md5 and lowercase the result. displayImage turns an image name into a full address, then
 * shows the file from ImageLoader's disk cache or lets ImageLoader fetch it. loginUser logs in
 * again with values from SpHelper's default store. On success it stores the returned user through
 * configData and then posts UpdateLoginInfo on the default EventBus.
 */
package com.pelrara.wealth.module.base;

import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import com.android.volley.VolleyError;
import com.pelrara.wealth.MainApplication;
import com.pelrara.wealth.R;
import com.pelrara.wealth.event.UpdateLoginInfo;
import com.pelrara.wealth.http.LoadingResponseListener;
import com.pelrara.wealth.http.ResponseListener;
import com.pelrara.wealth.http.ResponseObject;
import com.pelrara.wealth.module.bean.LoginUser;
import com.pelrara.wealth.operations.LoginReq;
import com.pelrara.wealth.operations.OperatesFactory;
import com.pelrara.wealth.operations.WealthDal;
import com.pelrara.wealth.utils.MD5;
import com.pelrara.wealth.utils.SpHelper;
import com.pelrara.wealth.utils.ToastUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public class WealthManager {

	/**
	 * Format used by generateToken: the first argument takes the date text and the second the
	 * two-digit hour, and the fixed text after them is hashed along with them.
	 */
	public static final String TOKEN_PLACE_HOLDER = "%1$s~%2$s<TOKEN_SALT>";

	/**
	 * Format used by generateUserToken; its only argument is the stored user's name.
	 */
	public static final String USER_TOKEN_PLACE_HOLDER = "%1$s_<TOKEN_SALT>";

	/**
	 * The value changes once an hour: calls made in the same clock hour of the same day give the
	 * same token. The hour and date follow the device's default time zone.
	 */
	public static String generateToken() {
		SimpleDateFormat sdfDate = new SimpleDateFormat("yyyy-MM-dd");
		SimpleDateFormat sdfTime = new SimpleDateFormat("HH");
		Date date = new Date();
		String token = String.format(TOKEN_PLACE_HOLDER, sdfDate.format(date), sdfTime.format(date));
		// Lowercasing makes the result independent of the letter case MD5.md5 returns.
		return MD5.md5(token).toLowerCase();
	}

	/**
	 * Returns an empty string, not null, while no user is stored, so it gives a real value only
	 * after configData or setLoginUser has run.
	 */
	public static String generateUserToken() {
		String userToken = "";
		if (getInstance().getLoginUser() == null) {
			return userToken;
		}
		// A null name still formats, as the text "null", because String.format prints null
		// arguments that way.
		String token = String.format(USER_TOKEN_PLACE_HOLDER, getInstance().getLoginUser().getName());
		userToken = MD5.md5(token).toLowerCase();
		return userToken;
	}

	public static final int WEALTH_TYPE_WEBVIEW_COMPANY = 50001;
	public static final int WEALTH_TYPE_WEBVIEW_ACTIVITY_DETAIL = 50002;

	public static final String WEALTH_TYPE_WEBVIEW = "typestr";
	public static final String WEALTH_URL_WEBVIEW = "urlstr";

	/**
	 * Same effect as setLoginUser; loginUser's success path uses this method to replace the stored
	 * user with the server's copy.
	 */
	public void configData(LoginUser loginUser) {
		this.loginUser = loginUser;
	}

	/**
	 * Public and assignable from outside; getInstance creates an instance only while this is null,
	 * so setting it to null makes the next getInstance build a new manager with no user.
	 */
	public static WealthManager mInstance;

	/**
	 * Null until a login succeeds or a caller sets it; generateUserToken reads it through
	 * getLoginUser.
	 */
	private LoginUser loginUser;

	public LoginUser getLoginUser() {
		return loginUser;
	}

	public void setLoginUser(LoginUser loginUser) {
		this.loginUser = loginUser;
	}

	/**
	 * Private, so instances come only from getInstance.
	 */
	private WealthManager() {
	}

	public static WealthManager getInstance() {
		if (mInstance == null) {
			mInstance = new WealthManager();
		}
		return mInstance;
	}

	public void displayImage(String imgName, ImageView imgView) {
		// Null or empty names show the bundled empty-image drawable and load nothing.
		if (TextUtils.isEmpty(imgName)) {
			imgView.setImageResource(R.drawable.image_empty_small);
		} else {
			// A name that already starts with the image host prefix is used as given; any other
			// name is appended to that prefix, so "a.png" and the prefix plus "a.png" resolve to
			// the same address.
			String url = "";
			if (imgName.startsWith("http://img.photos.example/")) {
				url = imgName;
			} else {
				url = "http://img.photos.example/" + imgName;
			}
			// Checking the disk cache first lets a downloaded file be shown straight from disk
			// through its file URI; only on a miss does ImageLoader fetch and display the address.
			File file = ImageLoader.getInstance().getDiskCache().get(url);
			if (file != null) {
				imgView.setImageURI(Uri.fromFile(file));
			} else {
				ImageLoader.getInstance().displayImage(url, imgView);
			}
		}
	}

	/**
	 * 使用保存的账号密码重新登录: the saved hash, or the hash of a password that an earlier version saved
	 * */
	public void loginUser() {
		// All three request values come from SpHelper's default store, so this works only after a
		// username and a password or a password hash have been saved there.
		WealthDal dal = OperatesFactory.create(MainApplication.getInstance(), WealthDal.class);
		LoginReq loginReq = new LoginReq();
		String passwordMd5 = SpHelper.getDefault().getString("passwordmd5");
		// TextUtils.isEmpty treats null and "" alike, so either case falls back to hashing the
		// stored plain password, and the request carries a hash in both branches.
		loginReq.setPassword(TextUtils.isEmpty(passwordMd5) ? MD5.md5(SpHelper.getDefault().getString("password")) : passwordMd5);
		// Each call gets the token for the current hour; see generateToken.
		loginReq.setToken(generateToken());
		loginReq.setUsername(SpHelper.getDefault().getString("username"));

		// The outcome reaches callers only through the listener below and the event it posts; the
		// method itself returns nothing.
		dal.login(loginReq, LoadingResponseListener.ensure(new ResponseListener<LoginUser>() {
			@Override
			public void onResponse(ResponseObject<LoginUser> response) {
				// The returned user is stored before UpdateLoginInfo is posted, so a subscriber
				// that reads getLoginUser when handling that event sees the new user.
				if (ResponseObject.isOk(response)) {
					WealthManager.getInstance().configData(response.getContent());
					EventBus.getDefault().post(new UpdateLoginInfo());
				} else {
					// A failed response shows the server's info text and leaves the stored user
					// unchanged.
					ToastUtils.showToast(response.getInfo());
				}
			}

			@Override
			public void onError(VolleyError error) {
				// A Volley error is only shown as a toast; the stored user is unchanged and the
				// method makes no further attempt.
				ToastUtils.showToast(error.getMessage());
			}
		}, MainApplication.getInstance()));

	}

}
