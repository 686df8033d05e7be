package com.pelrara.wealth.utils;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.text.TextUtils;

public class AndroidUtil {

	/**
	 * The device's Wi-Fi MAC address, sent as the APPUUID header. Where it cannot be read, the
	 * ANDROID_ID stands in; never null.
	 */
	public static String getMacAddress(Context context) {
		String mac = null;
		try {
			WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
			WifiInfo info = wifi == null ? null : wifi.getConnectionInfo();
			if (info != null) {
				mac = info.getMacAddress();
			}
		} catch (SecurityException e) {
			e.printStackTrace();
		}
		if (TextUtils.isEmpty(mac)) {
			mac = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		}
		return mac == null ? "" : mac;
	}
}
