/* Stand-in for the Efun ads module's listener, called by its service at its life points. */
package com.talnora.ads.callback;

import android.content.Context;
import android.content.Intent;

public interface S2SListener {
	void s2sonStopServic(Context context, Intent intent);

	void s2sonDestroy(Context context);

	void s2sRunEvery(Context context, Intent intent, int flags);

	void s2sResultRunOnlyOne(Context context);

	void onlyOnceForADS(Context context, Intent intent, int flags);
}
