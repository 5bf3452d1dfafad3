/* Stand-in for the Efun ads module's entry: keeps the activity and starts the module's service;
   a partner build only reports its client id (logs it). */
package com.talnora.ads.call;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.talnora.ads.service.EfunAdsService;

public class EfunAdsPlatform {

	public static void initEfunAdsS2S(Activity activity) {
		EfunAdsManager.activity = activity;
		activity.startService(new Intent(activity, EfunAdsService.class));
	}

	public static void initEfunAdsWithPartner(Activity activity, String clientID, String extra) {
		Log.i("EfunAdsPlatform", "initEfunAdsWithPartner clientID=" + clientID + " extra=" + extra);
	}
}
