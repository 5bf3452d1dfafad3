/* Stand-in for the Efun Facebook module's share: logs the post it is given; Facebook is not reached. */
package com.talnora.facebook.share.activity;

import android.app.Activity;
import android.util.Log;

public class EfunFacebookCommonUtil {

	public static void efunFacebookShare(Activity activity, String link, String picture, String name,
			String caption, String description) {
		Log.i("EfunFacebookCommonUtil", "efunFacebookShare link=" + link + " picture=" + picture + " name="
				+ name + " caption=" + caption + " description=" + description);
	}
}
