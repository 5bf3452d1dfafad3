/* Stand-in for the Vpon ATS tracking SDK: keeps what it is given, logs it (android.util.Log) and answers through the listener; sends nothing. */
package com.vpon.ats;

import android.content.Context;
import android.util.Log;

public class VponAts {
	private final String vponId;
	private final VponAtsListener listener;

	public VponAts(Context context, String vponId, VponAtsListener listener) {
		this.vponId = vponId;
		this.listener = listener;
		Log.i("VponAts", "VponAts vponId=" + vponId);
	}

	public void tracker() {
		Log.i("VponAts", "tracker vponId=" + vponId);
		if (listener == null) {
			return;
		}
		if (vponId == null || vponId.isEmpty()) {
			listener.onVponAtsFail("tracker: no vpon id");
		} else {
			listener.onVponAtsSuccess("tracker: tracked vpon id " + vponId);
		}
	}
}
