package com.cyverex.gameapi.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class RayMetaUtil {
	/**
	 * Reads the app's manifest meta-data. Type "int" gives the value as text, "0" when absent;
	 * "string" gives the text, or null when absent.
	 */
	public static String getMetaValue(Context context, String key, String type) {
		Object value = null;
		try {
			Bundle metaData = context.getPackageManager().getApplicationInfo(
					context.getPackageName(), PackageManager.GET_META_DATA).metaData;
			value = metaData == null ? null : metaData.get(key);
		} catch (PackageManager.NameNotFoundException e) {
		}
		if ("int".equals(type)) {
			return value == null ? "0" : String.valueOf(value);
		}
		return value == null ? null : String.valueOf(value);
	}
}
