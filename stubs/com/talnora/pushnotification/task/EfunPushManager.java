/* Stand-in for the Efun push service: keeps the settings it is given and logs them (android.util.Log); receives no pushes. */
package com.talnora.pushnotification.task;

import android.content.Context;
import android.util.Log;

public class EfunPushManager {
	private static final String TAG = "EfunPushManager";
	private static final EfunPushManager INSTANCE = new EfunPushManager();
	private String icon;
	private String gameCode;
	private String preUrl;
	private String spareUrl;
	private String pushHost;
	private String pushExtra;
	private String appPlatform;

	public static EfunPushManager getInstance() {
		return INSTANCE;
	}

	public void setNotifitionIcon(Context context, String iconName) {
		icon = iconName;
	}

	public EfunPushManager setGameCode(Context context, String code) {
		gameCode = code;
		return this;
	}

	public EfunPushManager setPreUrl(Context context, String url) {
		preUrl = url;
		return this;
	}

	public EfunPushManager setSpareUrl(Context context, String url) {
		spareUrl = url;
		return this;
	}

	public EfunPushManager setPushConfig(Context context, String host, String extra) {
		pushHost = host;
		pushExtra = extra;
		return this;
	}

	public EfunPushManager setAppPlatform(Context context, String platform) {
		appPlatform = platform;
		return this;
	}

	public void startPush(Context context) {
		Log.i(TAG, "startPush icon=" + icon + " gameCode=" + gameCode + " preUrl=" + preUrl + " spareUrl=" + spareUrl
				+ " pushHost=" + pushHost + " pushExtra=" + pushExtra + " appPlatform=" + appPlatform);
	}
}
