/* Stand-in for the Efun core module's configuration: game code, app platform and application id from the app's settings. */
package com.talnora.core.res;

import android.content.Context;

import com.talnora.core.tools.EfunResourceUtil;

public class EfunResConfiguration {

	public static String getGameCode(Context context) {
		return EfunResourceUtil.findStringByName(context, "EFUN_GAME_CODE");
	}

	public static String getAppPlatform(Context context) {
		return EfunResourceUtil.findStringByName(context, "EFUN_APP_PLATFORM");
	}

	public static String getApplicationId(Context context) {
		return EfunResourceUtil.findStringByName(context, "EFUN_APPLICATION_ID");
	}
}
