/* Stand-in for the InMobi analytics SDK: keeps the session state and logs it (android.util.Log); sends nothing. */
package com.inmobi.analytics;

import android.util.Log;

public class InMobiAnalytics {
	private static boolean started;

	public static void startSessionManually() {
		Log.i("InMobiAnalytics", "startSessionManually wasStarted=" + started);
		started = true;
	}

	public static void endSessionManually() {
		Log.i("InMobiAnalytics", "endSessionManually wasStarted=" + started);
		started = false;
	}
}
