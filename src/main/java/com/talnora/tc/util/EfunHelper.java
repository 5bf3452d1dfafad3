/*
 * Static helpers over one private SharedPreferences file, "efun_sdk", which EfunUiHelper and
 * EfunDynamicHelper also write to, plus module switches read from string resources. saveChannel
 * and getChannel keep the channel name, each addXxx checks one resource, and isPlatformLandscape
 * reads the current screen orientation.
 */
package com.talnora.tc.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import com.talnora.core.tools.EfunResourceUtil;

/**
 * The saved channel and the app's module switches. Each addXxx reads an app setting ("true"
 * turns the module on).
 */
public class EfunHelper {
	private static final String PREFS = "efun_sdk";

	public static SharedPreferences getPreferences(Context context) {
		return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
	}

	public static void saveChannel(Context context, String channel) {
		// commit() writes to disk before returning, rather than in the background as apply()
		// would.
		getPreferences(context).edit().putString("channel", channel).commit();
	}

	/** "" until a channel is saved, never null. */
	public static String getChannel(Context context) {
		return getPreferences(context).getString("channel", "");
	}

	public static boolean isPlatformLandscape(Context context) {
		// Reads the current configuration, so the answer follows a rotation rather than any
		// declared orientation.
		return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
	}

	private static boolean isAdded(Context context, String name) {
		// Only the exact, lower-case text "true" turns a module on; "True", "1", an empty value or
		// a null lookup all give false, since the literal's equals handles null.
		return "true".equals(EfunResourceUtil.findStringByName(context, name));
	}

	public static boolean addEfunPlatform(Context context) {
		return isAdded(context, "EFUN_ADD_PLATFORM");
	}

	public static boolean addChartBoost(Context context) {
		return isAdded(context, "EFUN_ADD_CHARTBOOST");
	}

	public static boolean addInmobi(Context context) {
		return isAdded(context, "EFUN_ADD_INMOBI");
	}

	public static boolean addAppflyer(Context context) {
		return isAdded(context, "EFUN_ADD_APPFLYER");
	}

	public static boolean addAdWords(Context context) {
		return isAdded(context, "EFUN_ADD_ADWORDS");
	}

	public static boolean addEfunPush(Context context) {
		return isAdded(context, "EFUN_ADD_PUSH");
	}

	public static boolean addFacebook(Context context) {
		return isAdded(context, "EFUN_ADD_FACEBOOK");
	}

	public static boolean addVpon(Context context) {
		return isAdded(context, "EFUN_ADD_VPON");
	}

	public static boolean addKuADCPA(Context context) {
		return isAdded(context, "EFUN_ADD_KUADCPA");
	}

	public static boolean addAppma(Context context) {
		return isAdded(context, "EFUN_ADD_APPMA");
	}

	public static boolean addFA(Context context) {
		return isAdded(context, "EFUN_ADD_FA");
	}

	public static boolean addMM(Context context) {
		return isAdded(context, "EFUN_ADD_MM");
	}
}
