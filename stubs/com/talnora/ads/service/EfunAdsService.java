/* Stand-in for the Efun ads module's service: creates the S2SListener class that its manifest
   meta-data "efun_s2s_listener" names and calls it at the service's life points. */
package com.talnora.ads.service;

import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.util.Log;

import com.talnora.ads.callback.S2SListener;

public class EfunAdsService extends Service {
	private S2SListener listener;

	@Override
	public void onCreate() {
		super.onCreate();
		try {
			String name = getPackageManager().getServiceInfo(new ComponentName(this, EfunAdsService.class),
					PackageManager.GET_META_DATA).metaData.getString("efun_s2s_listener");
			listener = (S2SListener) Class.forName(name).newInstance();
		} catch (Exception e) {
			Log.e("EfunAdsService", "no S2SListener: " + e);
		}
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		if (listener != null) {
			listener.s2sRunEvery(this, intent, flags);
			SharedPreferences prefs = getSharedPreferences("efun_ads", MODE_PRIVATE);
			if (!prefs.getBoolean("started", false)) {
				prefs.edit().putBoolean("started", true).commit();
				listener.s2sResultRunOnlyOne(this);
				listener.onlyOnceForADS(this, intent, flags);
			}
		}
		return START_STICKY;
	}

	@Override
	public void onTaskRemoved(Intent rootIntent) {
		if (listener != null) {
			listener.s2sonStopServic(this, rootIntent);
		}
	}

	@Override
	public void onDestroy() {
		if (listener != null) {
			listener.s2sonDestroy(this);
		}
		super.onDestroy();
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
