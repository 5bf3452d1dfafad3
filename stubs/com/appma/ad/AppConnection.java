/* Stand-in for the Appma ad SDK's device helpers: reads the values from the device and logs them (android.util.Log). */
package com.appma.ad;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class AppConnection {
	private static final String TAG = "AppConnection";

	public static String getDID(Context context) {
		String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		if (id == null) {
			id = "";
		}
		Log.i(TAG, "getDID id=" + id);
		return id;
	}

	public static String getMacAddress(Context context) {
		String mac = "";
		try {
			WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
			WifiInfo info = wifi == null ? null : wifi.getConnectionInfo();
			if (info != null && info.getMacAddress() != null) {
				mac = info.getMacAddress();
			}
		} catch (Exception e) {
			Log.i(TAG, "getMacAddress failed: " + e);
		}
		Log.i(TAG, "getMacAddress mac=" + mac);
		return mac;
	}

	public static String getPhoneTime() {
		String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
		Log.i(TAG, "getPhoneTime time=" + time);
		return time;
	}
}
