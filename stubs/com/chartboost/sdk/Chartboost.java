/* Stand-in for the Chartboost ad SDK: keeps what it is given and logs it (android.util.Log); shows no ads. */
package com.chartboost.sdk;

import android.app.Activity;
import android.util.Log;

public class Chartboost {
	private static final String TAG = "Chartboost";
	private static final Chartboost INSTANCE = new Chartboost();
	private String appId;
	private String appSignature;
	private boolean sessionStarted;

	public static Chartboost sharedChartboost() {
		return INSTANCE;
	}

	public void onCreate(Activity activity, String appId, String appSignature, Object delegate) {
		this.appId = appId;
		this.appSignature = appSignature;
		Log.i(TAG, "onCreate activity=" + activity + " appId=" + appId + " signature=" + appSignature + " delegate=" + delegate);
	}

	public void onStart(Activity activity) {
		Log.i(TAG, "onStart activity=" + activity);
	}

	public void startSession() {
		sessionStarted = true;
		Log.i(TAG, "startSession appId=" + appId + " signature=" + appSignature);
	}

	/**
	 * Only logs, even once startSession has run, whereas the Chartboost SDK displays an
	 * interstitial ad from this call.
	 */
	public void showInterstitial() {
		Log.i(TAG, "showInterstitial appId=" + appId + " sessionStarted=" + sessionStarted);
	}

	public void onStop(Activity activity) {
		Log.i(TAG, "onStop activity=" + activity);
	}

	public void onDestroy(Activity activity) {
		sessionStarted = false;
		Log.i(TAG, "onDestroy activity=" + activity);
	}
}
