/* Stand-in for the Efun core module's log helper (android.util.Log, tag "efun"). */
package com.talnora.core.tools;

import android.util.Log;

public class EfunLogUtil {

	public static void logE(String msg) {
		Log.e("efun", msg);
	}

	public static void logD(String msg) {
		Log.d("efun", msg);
	}

	public static void logI(String msg) {
		Log.i("efun", msg);
	}
}
