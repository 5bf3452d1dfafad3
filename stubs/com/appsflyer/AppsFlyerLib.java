/* Stand-in for the AppsFlyer tracking SDK: keeps what it is given and logs it (android.util.Log); sends nothing. */
package com.appsflyer;

import android.content.Context;
import android.util.Log;

public class AppsFlyerLib {
	private static final String TAG = "AppsFlyerLib";
	private static String key;
	private static String userId;
	private static String currency;

	public static void setAppsFlyerKey(String k) {
		key = k;
	}

	public static void setAppUserId(String id) {
		userId = id;
	}

	public static void setCurrencyCode(String code) {
		currency = code;
	}

	public static void sendTracking(Context context) {
		Log.i(TAG, "sendTracking key=" + key + " userId=" + userId + " currency=" + currency + " package=" + context.getPackageName());
	}
}
