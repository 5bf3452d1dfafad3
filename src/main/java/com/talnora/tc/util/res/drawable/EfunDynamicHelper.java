package com.talnora.tc.util.res.drawable;

import android.content.Context;

import com.talnora.core.tools.EfunResourceUtil;
import com.talnora.tc.util.EfunHelper;

/**
 * The preferred and spare game addresses. checkDynamicUrl makes them ready from the app's
 * settings; the getters read what it made ready.
 */
public class EfunDynamicHelper {

	public static void checkDynamicUrl(Context context) {
		EfunHelper.getPreferences(context).edit()
				.putString("preferredUrl", EfunResourceUtil.findStringByName(context, "EFUN_GAME_PREFERRED_URL"))
				.putString("spareUrl", EfunResourceUtil.findStringByName(context, "EFUN_GAME_SPARE_URL"))
				.commit();
	}

	public static String getEfunGamePreferredUrl(Context context) {
		return EfunHelper.getPreferences(context).getString("preferredUrl", "");
	}

	public static String getEfunGameSpareUrl(Context context) {
		return EfunHelper.getPreferences(context).getString("spareUrl", "");
	}
}
