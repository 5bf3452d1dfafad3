/*
 * Robolectric tests driving Android3kWanService through GameAPI as the game would: KwanActivity
 * sets up the bridge, apiCall stands in for the Lua side, and checks read either the recorded
 * answers or the last message logged under the CommonSdkManger tag. Answers are kept as "action
 * data" strings in call order.
 */
package com.cyverex.android3kwan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

import com.cyverex.adapter.cocos2dx.RCocos2dxActivity;
import com.cyverex.gameapi.GameAPI;
import com.cyverex.gameapi.util.StoreItem;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class Android3kWanServiceTest {
	/**
	 * Static so the listener lambda in KwanActivity can reach it; start() clears it, since a
	 * static list outlives each test.
	 */
	static List<String> answers = new ArrayList<String>();

	/** The part a 3kwan build's activity plays. */
	public static class KwanActivity extends RCocos2dxActivity {
		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			// setup runs after super.onCreate, so the activity exists before the service; the
			// first answer recorded is "19 null".
			GameAPI.setup(this, new Android3kWanService(), (action, data) -> answers.add(action + " " + data));
		}
	}

	private ActivityController<KwanActivity> controller;
	private KwanActivity activity;

	@Before
	public void start() {
		answers.clear();
		controller = Robolectric.buildActivity(KwanActivity.class).setup();
		activity = controller.get();
		// ANDROID_ID is set only after setup, so setup does not depend on it; login builds the uid
		// from it, giving 3kw_d42.
		Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "d42");
	}

	private String last(String tag) {
		List<ShadowLog.LogItem> items = ShadowLog.getLogsForTag(tag);
		// Throws when nothing was logged under the tag, since the index is then -1.
		return items.get(items.size() - 1).msg;
	}

	private void login() {
		GameAPI.apiCall(GameAPI.ACTION_LOGIN, "{}", (action, data) -> answers.add(action + " " + data));
	}

	@Test
	public void setupReportsInitAndLoginAnswersTheUser() {
		assertEquals("19 null", answers.get(0));
		assertEquals("1001", GameAPI.apiCall(GameAPI.ACTION_CHANNEL_ID, "", null));
		login();
		assertTrue(answers.get(1), answers.get(1).startsWith("13 {\"status\":0,\"data\":{\"username\":\"\",\"uid\":\"3kw_d42\""));

		Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, null);
		login();
		assertEquals("13 {\"status\":1}", answers.get(2));
	}

	@Test
	public void roleDataReachTheSdkOnTheNextLoginAndLogoutShowsLoginAgain() {
		GameAPI.apiCall(GameAPI.ACTION_GAME_LOGIN_CALLBACK,
				"{\"username\":\"Ace\",\"userlv\":\"12\",\"zoneid\":\"s1\",\"gameid\":\"r9\"}", null);
		login();
		// The role sent by ACTION_GAME_LOGIN_CALLBACK is passed on at the next login: gameid
		// becomes the role id, zoneid both server id and name, and the absent VIP level and money
		// are logged as none.
		assertTrue(last("CommonSdkManger").endsWith(
				"role=roleId=r9 roleName=Ace roleLevel=12 servceId=s1 servceName=s1 vipLevel=none userMoney=none"));
		GameAPI.apiCall(GameAPI.ACTION_LOGOUT, "{}", null);
		// Logout answers under ACTION_LOGIN (13), not ACTION_LOGOUT, so the three answers are
		// init, login and that one.
		assertEquals(3, answers.size());
		assertTrue(answers.get(2).startsWith("13 {\"status\":0"));
	}

	@Test
	public void purchaseHandsTheOrderToTheSdkAndComesBackUnpaid() {
		assertNull(GameAPI.apiCall(GameAPI.ACTION_PURCHASE, "{\"id\":\"gold60\",\"name\":\"60 gold\",\"price\":6.5,"
				+ "\"payurl\":\"https://pay.example/cb\",\"zoneid\":\"s1\",\"gameid\":\"r9\",\"username\":\"Ace\"}", null));
		// Custom info is zoneid_gameid_id as formatDataCustomInfo builds it, and amount 650 is 6.5
		// times 100.
		assertTrue(last("CommonSdkManger").startsWith("showChargeView callBackInfo=s1_r9_gold60 amount=650 productId=gold60 "
				+ "productName=60 gold callbackURL=https://pay.example/cb serverId=s1 roleName=Ace roleId=r9"));
		// Still only the init answer: a purchase returns null and adds no answer.
		assertEquals(1, answers.size());
		// With tuType, getTotalPrice is already in cents.
		GameAPI.tuType = true;
		// With tuType on, the same price 6.5 also gives amount=650.
		GameAPI.apiCall(GameAPI.ACTION_PURCHASE, "{\"price\":6.5}", null);
		GameAPI.tuType = false;
		assertTrue(last("CommonSdkManger").contains(" amount=650 "));
	}

	@Test
	public void lifeCallsReachTheSdk() {
		controller.pause();
		assertEquals("controlFlowView activity=" + activity + " show=false", last("CommonSdkManger"));
		controller.resume();
		assertEquals("controlFlowView activity=" + activity + " show=true", last("CommonSdkManger"));
		controller.newIntent(new Intent("again"));
		assertTrue(last("CommonSdkManger").startsWith("onNewIntent"));
		controller.pause().stop();
		assertTrue(last("CommonSdkManger").startsWith("onStop"));
		controller.destroy();
		assertTrue(last("CommonSdkManger").startsWith("DoRelease"));
	}

	@Test
	public void forceUpdateOpensTheChannelApkAndPriceFollowsTuType() throws Exception {
		GameAPI.apiCall(GameAPI.ACTION_FORCE_UPDATE_APP, "{\"updateUrl\":\"https://dl.example/tank\"}", null);
		// The update URL gets the channel ID 1001 and .apk appended, and is opened as the data of
		// a started activity.
		assertEquals("https://dl.example/tank.1001.apk", shadowOf(activity).getNextStartedActivity().getData().toString());

		StoreItem item = new StoreItem(new JSONObject("{\"price\":6}"));
		Android3kWanService service = (Android3kWanService) GameAPI.getService();
		assertEquals(6, service.getTotalPrice(item), 0);
		GameAPI.tuType = true;
		// tuType makes the same item cost 600 instead of 6.
		assertEquals(600, service.getTotalPrice(item), 0);
		GameAPI.tuType = false;
	}
}
