/* Stand-in for the Appma ad SDK's install report: logs the report it would send (android.util.Log); there is no server. */
package com.appma.ad;

import android.util.Log;

public class AppURLConnection {
	public AppURLConnection() {
	}

	public void sendinstall(String adId, String deviceId, String mac, String time) {
		Log.i("AppURLConnection", "sendinstall adId=" + adId + " deviceId=" + deviceId + " mac=" + mac + " time=" + time);
	}
}
