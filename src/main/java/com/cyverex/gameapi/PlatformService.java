package com.cyverex.gameapi;

import android.app.Activity;
import android.content.Intent;

import com.cyverex.gameapi.util.ActionListener;
import com.cyverex.gameapi.util.StoreItem;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base of the channel services. GameAPI hands every call of the game and the activity's life to
 * the service it was set up with; a service overrides what its channel does.
 */
public class PlatformService {
	protected Activity parent;
	protected ActionListener initListener;
	protected ActionListener loginListener;

	public Activity getCurrentActivity() {
		return parent;
	}

	public void setup(Activity activity, ActionListener listener) {
		parent = activity;
		initListener = listener;
	}

	public String getPlatformPrefix() {
		return "";
	}

	public String getChannelID() {
		return "";
	}

	public double getTotalPrice(StoreItem item) {
		return item.getTotalPrice();
	}

	public String login(JSONObject data, ActionListener listener) {
		loginListener = listener;
		return "";
	}

	public String logout(JSONObject data, ActionListener listener) {
		return "";
	}

	public String gameLoginCallback(JSONObject data) {
		return "";
	}

	public String purchase(StoreItem item, ActionListener listener) {
		return "";
	}

	public String showFloatBall(JSONObject data) {
		return "";
	}

	public String enterPlatform(JSONObject data) {
		return "";
	}

	public String contactGM(JSONObject data, ActionListener listener) {
		return "";
	}

	public String forceUpdateApp(JSONObject data, ActionListener listener) {
		return "";
	}

	public String onGamePause() {
		return "";
	}

	public String onGameResume() {
		return "";
	}

	public String onGameStop() {
		return "";
	}

	public String onGameNewIntent(Intent intent) {
		return "";
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	public void onWindowFocusChanged(boolean hasFocus) {
	}

	public void destroy() {
	}

	/**
	 * The login result the game gets. Returns null when the JSON cannot be built.
	 */
	public JSONObject formatDataLoginData(String userName, String userId, String token,
			String timestamp, String sign, String loginType, int isGuest, String prefix,
			String fbAppId, String nickName, String extra) {
		try {
			JSONObject data = new JSONObject();
			data.put("username", userName);
			data.put("uid", userId);
			data.put("token", token);
			data.put("timestamp", timestamp);
			data.put("sign", sign);
			data.put("logintype", loginType);
			data.put("isguest", isGuest);
			data.put("prefix", prefix);
			data.put("fbappid", fbAppId);
			data.put("nickname", nickName);
			data.put("extra", extra);
			return data;
		} catch (JSONException e) {
			return null;
		}
	}

	/**
	 * The envelope every answer to the game travels in.
	 */
	public JSONObject formatCppData(int status, JSONObject data) {
		JSONObject cppData = new JSONObject();
		try {
			cppData.put("status", status);
			cppData.put("data", data);
		} catch (JSONException e) {
		}
		return cppData;
	}

	/**
	 * The order's custom info, carried by the pay side back to the game server.
	 */
	public String formatDataCustomInfo(StoreItem item) {
		return item.getZoneID() + "_" + item.getGameID() + "_" + item.getID();
	}
}
