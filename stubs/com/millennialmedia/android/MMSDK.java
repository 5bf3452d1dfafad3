/* Stand-in for the Millennial Media SDK: logs the conversion it is given (android.util.Log); sends nothing. */
package com.millennialmedia.android;

import android.content.Context;
import android.util.Log;

public class MMSDK {
	public static void trackConversion(Context context, String goalId) {
		Log.i("MMSDK", "trackConversion goalId=" + goalId + " package=" + context.getPackageName());
	}
}
