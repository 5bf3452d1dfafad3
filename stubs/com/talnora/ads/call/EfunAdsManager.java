/* Stand-in for the Efun ads module's holder of the game's activity. */
package com.talnora.ads.call;

import android.app.Activity;

public class EfunAdsManager {
	static Activity activity;

	public static Activity getActivity() {
		return activity;
	}
}
