/* Stand-in for the Facebook app events SDK: logs what it is given (android.util.Log); sends nothing. */
package com.facebook;

import android.content.Context;
import android.util.Log;

public class AppEventsLogger {
	public static void activateApp(Context context, String applicationId) {
		Log.i("AppEventsLogger", "activateApp applicationId=" + applicationId + " package=" + context.getPackageName());
	}
}
