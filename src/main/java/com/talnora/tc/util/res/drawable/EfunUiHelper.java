/*
 * Stores the last successful login's user name, login type, sign and timestamp in the shared
 * "efun_sdk" preferences; EfunSdkManager calls saveLogin only for result code "1000", and each
 * getter returns "" until then.
 */
package com.talnora.tc.util.res.drawable;

import android.content.Context;

import com.talnora.tc.util.EfunHelper;

/**
 * What the last successful login saved, so that the float view carries the logged-in user.
 */
public class EfunUiHelper {

	public static void saveLogin(Context context, String userName, String loginType, String sign,
			String timestamp) {
		// All four values go in one commit, so readers never see a mix of two logins.
		EfunHelper.getPreferences(context).edit().putString("userName", userName)
				.putString("loginType", loginType).putString("sign", sign)
				.putString("timestamp", timestamp).commit();
	}

	public static String takeUserName(Context context) {
		return EfunHelper.getPreferences(context).getString("userName", "");
	}

	public static String getLoginType(Context context) {
		return EfunHelper.getPreferences(context).getString("loginType", "");
	}

	public static String getLoginSign(Context context) {
		return EfunHelper.getPreferences(context).getString("sign", "");
	}

	public static String getLoginTimeStamp(Context context) {
		return EfunHelper.getPreferences(context).getString("timestamp", "");
	}
}
