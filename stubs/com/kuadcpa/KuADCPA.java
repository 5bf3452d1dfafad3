/* Stand-in for the KuADCPA tracking SDK: keeps what it is given, logs it (android.util.Log) and calls back; sends nothing. */
package com.kuadcpa;

import android.content.Context;
import android.util.Log;

public class KuADCPA {
	private static final String TAG = "KuADCPA";
	private static String appId;
	private static String apiKey;

	public interface InitCompleteListener {
		void initCompleteListener();
	}

	public static void initialize(Context context, String id, String key, InitCompleteListener listener) {
		appId = id;
		apiKey = key;
		Log.i(TAG, "initialize appId=" + id + " apiKey=" + key);
		if (listener != null) {
			listener.initCompleteListener();
		}
	}

	public static void startTracking() {
		Log.i(TAG, "startTracking appId=" + appId + " apiKey=" + apiKey);
	}
}
