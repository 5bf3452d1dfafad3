/*
 * Static bridge between the game and one PlatformService. setup reads assets/config.json, stores
 * the activity, service and default listener, then sets up the service. apiCall parses the call's
 * JSON and dispatches by action code; the service's string return goes straight back to the
 * caller, while later answers reach a listener through callback(action, data).
 */
package com.cyverex.gameapi;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;

import com.cyverex.gameapi.util.ActionListener;
import com.cyverex.gameapi.util.StoreItem;

import java.io.InputStream;
import java.util.Scanner;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The one way the engine's Lua scripts reach the channel service. Answers come back to the
 * listener of the call under the call's code.
 */
public class GameAPI {
	public static final int ACTION_LOGIN = 13;
	public static final int ACTION_LOGOUT = 14;
	public static final int ACTION_GAME_LOGIN_CALLBACK = 15;
	public static final int ACTION_PURCHASE = 16;
	public static final int ACTION_SHOW_FLOAT_BALL = 17;
	public static final int ACTION_ENTER_PLATFORM = 18;
	public static final int ACTION_INIT = 19;
	public static final int ACTION_CONTACT_GM = 20;
	public static final int ACTION_FORCE_UPDATE_APP = 21;
	public static final int ACTION_CHANNEL_ID = 22;
	public static final int ACTION_DEVICE_INFO = 9008;

	/**
	 * Errors travel in the action slot of the callback, and these codes do not overlap the action
	 * codes above, so a listener can tell errors from answers by the code alone.
	 */
	public static final int ERROR_BAD_JSON = 3;
	public static final int ERROR_UNKNOWN_ACTION = 4;

	/** The game's currency mode: true when the game sells gold, priced in cents. */
	public static boolean tuType;

	private static Activity activity;
	private static PlatformService service;
	private static ActionListener listener;
	/**
	 * Starts empty so that getConfigData and tuType still work, giving "" and false, when
	 * config.json cannot be read.
	 */
	private static JSONObject config = new JSONObject();

	public static void setup(Activity _activity, PlatformService _service, ActionListener _listener) {
		activity = _activity;
		service = _service;
		listener = _listener;
		try {
			InputStream in = activity.getAssets().open("config.json");
			// The \A delimiter makes next() return the whole stream as one token; an empty file
			// throws, and the catch below only logs, leaving the empty config in place.
			config = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
			in.close();
		} catch (Exception e) {
			Log.e("GameAPI", "config.json: " + e.getMessage());
		}
		tuType = config.optBoolean("tuType");
		// tuType is read before the service is set up, so the service sees the configured mode
		// from its first call.
		service.setup(activity, listener);
	}

	/**
	 * The game's own functions on the activity: the screen stays on while the game runs.
	 */
	public static void initCustomFunctions(Bundle savedInstanceState, Activity activity) {
		activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	}

	public static PlatformService getService() {
		return service;
	}

	public static String getConfigData(String key) {
		return config.optString(key);
	}

	public static String apiCall(int action, String jsonText, ActionListener listener) {
		JSONObject data;
		try {
			// A null or empty string counts as {}, so calls such as ACTION_CHANNEL_ID can pass "";
			// only non-empty text that fails to parse is an error, and the call then returns "".
			data = jsonText == null || jsonText.length() == 0 ? new JSONObject()
					: new JSONObject(jsonText);
		} catch (JSONException e) {
			errorHandler(ERROR_BAD_JSON, "Bad JSON for action " + action + ": " + e.getMessage());
			return "";
		}
		switch (action) {
		case ACTION_LOGIN:
			return service.login(data, listener);
		case ACTION_LOGOUT:
			return service.logout(data, listener);
		case ACTION_GAME_LOGIN_CALLBACK:
			return service.gameLoginCallback(data);
		case ACTION_PURCHASE:
			return service.purchase(new StoreItem(data), listener);
		case ACTION_SHOW_FLOAT_BALL:
			return service.showFloatBall(data);
		case ACTION_ENTER_PLATFORM:
			return service.enterPlatform(data);
		case ACTION_CONTACT_GM:
			return service.contactGM(data, listener);
		case ACTION_FORCE_UPDATE_APP:
			return service.forceUpdateApp(data, listener);
		case ACTION_CHANNEL_ID:
			return service.getChannelID();
		case ACTION_DEVICE_INFO:
			return Build.MANUFACTURER + "_" + Build.MODEL + "_" + Build.VERSION.RELEASE;
		default:
			errorHandler(ERROR_UNKNOWN_ACTION, "Unknown action " + action);
			return "";
		}
	}

	public static void outputResponse(int action, JSONObject data, ActionListener listener) {
		if (listener != null) {
			listener.callback(action, data);
		}
	}

	/**
	 * Logs, then sends {code, message} with the error code as the action to the listener given to
	 * setup, not the listener of the failed call; a put that throws leaves its field out.
	 */
	public static void errorHandler(int code, String message) {
		Log.e("GameAPI", code + ": " + message);
		JSONObject data = new JSONObject();
		try {
			data.put("code", code);
			data.put("message", message);
		} catch (JSONException e) {
		}
		outputResponse(code, data, listener);
	}
}
