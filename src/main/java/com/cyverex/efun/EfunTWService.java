/*
 * Connects the game's platform service interface to the Efun SDK. Setup picks the SDK channel
 * identification from a manifest meta value and starts ads. Login runs the SDK login and turns its
 * result into the game's login response. The float view, payment and lifecycle hooks pass straight
 * to SDK calls. The uid saved by a successful login is later used by purchase and contactGM, so
 * login has to succeed first; contactGM opens a support page in an RWebView and forceUpdateApp
 * opens a store or APK link.
 */
package com.cyverex.efun;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.talnora.platform.login.comm.bean.LoginParameters;
import com.talnora.platform.login.comm.callback.OnEfunLoginListener;
import com.talnora.tc.entrance.EfunPlatform;
import com.talnora.tc.identification.ChannelType;
import com.cyverex.gameapi.GameAPI;
import com.cyverex.gameapi.PlatformService;
import com.cyverex.gameapi.module.RWebView;
import com.cyverex.gameapi.util.ActionListener;
import com.cyverex.gameapi.util.RayMetaUtil;
import com.cyverex.gameapi.util.StoreItem;

import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

public class EfunTWService extends PlatformService{
	public static final int  FB_HANDLER_MESSAGE_TYPE_POST_FEED = 1;
	public static final int FB_HANDLER_MESSAGE_TYPE_INVITE_FRIEND = 2;
	
	/**
	 * Starts true so the first login shows the announcement; a successful login clears it, so
	 * later logins skip it.
	 */
	private boolean isShowAnnouncement = true;			// 是否显示公告
	private JSONObject data;							// 向SDK传递参数的对象
	/**
	 * Set only by a successful login and null before that; purchase and contactGM pass it on
	 * unchanged.
	 */
	private String uid;
	
	@Override
	public void setup(Activity activity, ActionListener listener) {
		parent = activity;

		// A meta value of "1" selects the Efun_Efun channel and any other value selects
		// Efun_Google. showFloatBall repeats this test to decide whether to pass the user level.
		if (RayMetaUtil.getMetaValue(getCurrentActivity(),
				"RAY_THIRD_PART_ADD_MONEY", "int").equals("1")) {
			EfunPlatform.getInstance().efunSetIdentification(parent,
					ChannelType.Efun_Efun); // 这是效范自己用的
		} else
		{
			EfunPlatform.getInstance().efunSetIdentification(parent,
					ChannelType.Efun_Google); // 上架市场的时候 用这个东西
		}
		EfunPlatform.getInstance().efunAds(parent);
	}

	@Override
	public String getPlatformPrefix() {
		return "EF_";
	}

	@Override
	public String login(JSONObject data, ActionListener listener) {
		loginListener = listener;

		// Removes any float view left from an earlier session before logging in again.
		EfunPlatform.getInstance().efunDestroyFloatView(getCurrentActivity());
		EfunPlatform.getInstance().efunLogin(getCurrentActivity(),
				isShowAnnouncement, new OnEfunLoginListener() {

					@Override
					public void onFinishLoginProcess(LoginParameters result) {

						// Codes "1000" and "1006" both count as success and "1101" reports status
						// 1 with no data. Any other code sends no response, so the listener is not
						// called.
						if ("1000".equals(result.getCode())
								|| "1006".equals(result.getCode())) {
							isShowAnnouncement = false;
							uid = result.getUserId().toString();
							String fbAppId = result.getFbId();
							JSONObject buoyPoint = new JSONObject();
							String timeStamp = String.valueOf(result
									.getTimestamp());

							// Only uid, timestamp, sign, the "EF_" prefix and the Facebook id are
							// filled in; the other fields are empty strings. If formatting fails,
							// error 7 is reported and no login response goes out.
							JSONObject resultData = formatDataLoginData("",
									uid, "", timeStamp, result.getSign(), "1",
									0, getPlatformPrefix(), fbAppId, "", "");
							if (resultData == null) {
								GameAPI.errorHandler(7,
										"formatDataLoginData Login Result Json Error!");
								return;
							}

							JSONObject cppData = formatCppData(0, resultData);

							GameAPI.outputResponse(
									GameAPI.ACTION_LOGIN,
									cppData, loginListener);
						} else if ("1101".equals(result.getCode())) {

							JSONObject cppData = formatCppData(1, null);

							GameAPI.outputResponse(
									GameAPI.ACTION_LOGIN,
									cppData, loginListener);
						}

					}
				});

		return "";
	}

	@Override
	public String showFloatBall(JSONObject data) {

		this.data = data;
		getCurrentActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				String userLv = data.optString("userlv");
				String zoneID = data.optString("zoneid");
				String gameID = data.optString("gameid");
				String pid = data.optString("pid");

				// With meta value "1", an empty string is passed in place of the user level.
				if (RayMetaUtil.getMetaValue(getCurrentActivity(),
						"RAY_THIRD_PART_ADD_MONEY", "int").equals("1")) {
					EfunPlatform.getInstance().efunCreateFloatView(
							getCurrentActivity(), pid, zoneID, gameID, "");
				} else {
					EfunPlatform.getInstance().efunCreateFloatView(
							getCurrentActivity(), pid, zoneID, gameID, userLv);

				}
			}
		});
		return "";
	}

	@Override
	public String purchase(final StoreItem item, final ActionListener listener) {
		String buyCustomerInfo = formatDataCustomInfo(item);
		// The pid passed to payment is always empty here.
		String pid = "";
		EfunPlatform.getInstance().efunGooglePay(getCurrentActivity(), uid,
				buyCustomerInfo, item.getZoneID(), item.getUserLv(),
				item.getUserName(), pid, item.getGameID());
		return null;
	}

	@Override
	public String enterPlatform(JSONObject data) {
		String userName = data.optString("username");
		String userLevel = data.optString("userlv");
		String zoneID = data.optString("zoneid");
		String gameID = data.optString("gameid");
		return null;
	}



	@Override
	public String contactGM(JSONObject data, final ActionListener listener) {
		// getString throws JSONException for any missing key, so one absent field drops the whole
		// request and reports error 5.
		try {
			String gameType = GameAPI.getConfigData("gameCode");
			String gsid = data.getString("zoneid");
			String playerid = data.getString("gameid");
			// Only the player name, server name and device info are URL-encoded; the other values
			// go into the query as they are.
			String playername = URLEncoder.encode(data.getString("username"));
			String servername = URLEncoder.encode(data.getString("zonename"));
			String vipLv = data.getString("viplv");

		
			String deviceInfo = URLEncoder.encode(GameAPI.apiCall(
					GameAPI.ACTION_DEVICE_INFO, "", null));

			String url = data.getString("url");

			// Appends "?", so the given url must not already carry a query. For example "base"
			// becomes "base?gameType=...&gsid=...&uid=...".
			url += "?gameType=" + gameType;
			url += "&gsid=" + gsid;
			url += "&uid=" + uid;
			url += "&playerid=" + playerid;
			url += "&playername=" + playername;
			url += "&servername=" + servername;
			url += "&viplvl=" + vipLv;
			url += "&deviceinfo=" + "android__" + deviceInfo;

			// Stored in a field so the UI-thread runnable can read it.
			gmURL = url;

			getCurrentActivity().runOnUiThread(new Runnable() {

				@Override
				public void run() {

					// Each call creates a new web view and replaces the one held in the field.
					webview = new RWebView(getCurrentActivity(), null);
					webview.setCloseBtnVisible(true);
					webview.loadUrl(gmURL);
				}
			});

		} catch (JSONException e) {
			GameAPI.errorHandler(5, "Missing data!" + e.getMessage());

		}

		return "";

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	private RWebView webview;
	private String gmURL;

	@Override
	public void destroy() {
		EfunPlatform.getInstance().efunDestroyFloatView(getCurrentActivity());
	}

	@Override
	public String onGamePause() {
		// Pause and stop make the same call; onGameResume brings the float view back.
		EfunPlatform.getInstance().efunPauseAndStopFloatView(
				getCurrentActivity());
		return "";
	}

	@Override
	public String onGameStop() {
		EfunPlatform.getInstance().efunPauseAndStopFloatView(
				getCurrentActivity());
		return "";
	}

	@Override
	public String onGameResume() {
		EfunPlatform.getInstance().efunResumeFloatView(getCurrentActivity());
		return "";
	}

	@Override
	public String getChannelID() {
		String chanelid = RayMetaUtil.getMetaValue(getCurrentActivity(),
				"RAY_CHANNEL", "string");

		// A missing RAY_CHANNEL value becomes "", which forceUpdateApp treats as a store build.
		if (chanelid == null) {
			chanelid = "";
		}

		return chanelid;
	}

	@Override
	public String forceUpdateApp(JSONObject data, final ActionListener listener) {
		Uri uri = null;
		String updateUrl = data.optString("updateUrl");
		String channelid = getChannelID();

		// An empty channel opens the market page for this package and ignores updateUrl. Otherwise
		// updateUrl "base" with channel "c1" becomes "base.c1.apk?t=<millis>", so each request URL
		// is different. An empty updateUrl with a channel returns without opening anything.
		if (channelid.equals("")) {
			final String appPackageName = parent.getPackageName(); // 包名
			updateUrl = "market://details?id=" + appPackageName;
		} else {
			if (updateUrl.equals("")) {
				return "";
			}
			updateUrl = updateUrl + "." + channelid + ".apk";
			updateUrl += "?t=" + System.currentTimeMillis();
		}
		uri = Uri.parse(updateUrl);
		Intent it = new Intent(Intent.ACTION_VIEW, uri);
		getCurrentActivity().startActivity(it);
		return "";
	}
}
