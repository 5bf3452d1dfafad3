/* Stand-in for the InMobi SDK core: keeps what it is given and logs it (android.util.Log); shows no ads. */
package com.inmobi.commons;

import android.app.Activity;
import android.util.Log;

public class InMobi {
	private static final String TAG = "InMobi";
	private static String appId;

	public enum LOG_LEVEL { NONE, DEBUG, VERBOSE }

	public static void initialize(Activity activity, String id) {
		appId = id;
		Log.i(TAG, "initialize activity=" + activity + " appId=" + id);
	}

	public static void setLogLevel(LOG_LEVEL level) {
		Log.i(TAG, "setLogLevel level=" + level + " appId=" + appId);
	}
}
