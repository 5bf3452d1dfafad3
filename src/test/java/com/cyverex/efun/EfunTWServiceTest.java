/*
 * Runs the GameAPI bridge inside a Robolectric Tank activity and checks, action by action, what
 * each call shows, starts, answers or logs. askLogin sends the login action with a callback that
 * collects every answer in answers, then builds the PageContainer page from the intent Tank
 * started. typeAndLogin fills that page, and login chains the two to get a uid that the purchase,
 * GM and float ball tests pass back into later calls. The other checks read started intents, views
 * added to Tank's content view, toasts and GameAPI log lines.
 */
package com.cyverex.efun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.cyverex.android.tank.Tank;
import com.cyverex.gameapi.GameAPI;
import com.cyverex.gameapi.module.RWebView;
import com.talnora.platform.login.comm.bean.LoginParameters;
import com.talnora.tc.control.SdkManager;
import com.talnora.tc.google.EfunWebGoogleActivity;
import com.talnora.tc.ui.PageContainer;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EfunTWServiceTest {
	/**
	 * Kept beside tank so the float ball test can drive pause, resume and destroy on the same
	 * activity.
	 */
	private ActivityController<Tank> controller;
	private Tank tank;
	/**
	 * Filled in arrival order by the askLogin callback; JUnit builds a new test instance for each
	 * test method, so each test starts with an empty list.
	 */
	private List<JSONObject> answers = new ArrayList<JSONObject>();

	@Before
	public void startTank() {
		// setup() takes Tank through create, start and resume, so the bridge works on a visible
		// activity before any test calls it.
		controller = Robolectric.buildActivity(Tank.class).setup();
		tank = controller.get();
	}

	/** Types into the login page's two fields and presses its login button. */
	public static void typeAndLogin(PageContainer page, String account, String password) {
		// Finds the form by position: the first child of the page's content view, with the account
		// and password fields at 0 and 1 and the login button at 2. A change in that order breaks
		// every login test.
		ViewGroup form = (ViewGroup) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
		((EditText) form.getChildAt(0)).setText(account);
		((EditText) form.getChildAt(1)).setText(password);
		form.getChildAt(2).performClick();
	}

	/**
	 * Every answer must come with action 13, or the callback fails the test.
	 * getNextStartedActivity hands out and removes the intent, so the page is built from the one
	 * this login call started.
	 */
	private PageContainer askLogin() {
		GameAPI.apiCall(GameAPI.ACTION_LOGIN, "{}", (action, data) -> {
			assertEquals(13, action);
			answers.add(data);
		});
		return Robolectric.buildActivity(PageContainer.class, shadowOf(tank).getNextStartedActivity()).setup().get();
	}

	private String login() throws Exception {
		typeAndLogin(askLogin(), "alice", "secret");
		// Reads the uid from the newest answer; with no answer, size() - 1 is -1 and get throws,
		// so the test stops here.
		return answers.get(answers.size() - 1).getJSONObject("data").getString("uid");
	}

	/**
	 * Counts from the end of Tank's content view: 0 gives the view added last, 1 the one before
	 * it.
	 */
	private View contentChild(int fromEnd) {
		ViewGroup content = (ViewGroup) tank.findViewById(android.R.id.content);
		return content.getChildAt(content.getChildCount() - 1 - fromEnd);
	}

	@Test
	public void loginShowsTheAnnouncementOnceAndAnswersTheUser() throws Exception {
		// The page opens with the announcement dialog showing. After a valid login the page
		// finishes and the answer carries status 0, prefix "EF_" and a uid equal to the account's
		// hashCode masked with 0x7fffffffL, which clears the sign bit so the uid is never
		// negative.
		PageContainer page = askLogin();
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		typeAndLogin(page, "alice", "secret");
		assertTrue(page.isFinishing());
		assertEquals(0, answers.get(0).getInt("status"));
		assertEquals(String.valueOf("alice".hashCode() & 0x7fffffffL), answers.get(0).getJSONObject("data").getString("uid"));
		assertEquals("EF_", answers.get(0).getJSONObject("data").getString("prefix"));

		// A second login with a null callback adds no answer. Its page intent must carry
		// isShowAnnouncement false, and the default true makes a missing extra fail as well, so
		// the announcement shows only on the first login.
		GameAPI.apiCall(GameAPI.ACTION_LOGIN, "{}", null);
		assertFalse(shadowOf(tank).getNextStartedActivity().getBooleanExtra("isShowAnnouncement", true));
	}

	@Test
	public void loginCodesAndEmptyFields() throws Exception {
		PageContainer page = askLogin();
		// An empty account and a password of one space are both refused with a toast, so blank
		// input counts as empty; neither sends an answer nor closes the page.
		typeAndLogin(page, "", "secret");
		assertEquals(tank.getString(com.talnora.tc.R.string.toast_empty_account), ShadowToast.getTextOfLatestToast());
		typeAndLogin(page, "alice", " ");
		assertEquals(tank.getString(com.talnora.tc.R.string.toast_empty_password), ShadowToast.getTextOfLatestToast());
		assertTrue(answers.isEmpty());
		assertFalse(page.isFinishing());

		// The login listener is called directly here: the "1006" result is answered with its uid
		// 42, while the "1001" result adds no answer.
		SdkManager.getEfunLoginListener().onFinishLoginProcess(new LoginParameters("1006", 42L, 7, "s"));
		SdkManager.getEfunLoginListener().onFinishLoginProcess(new LoginParameters("1001", 43L, 7, "s"));
		assertEquals(1, answers.size());
		assertEquals("42", answers.get(0).getJSONObject("data").getString("uid"));

		// Going back sends an answer with status 1 and closes the page.
		page.onBackPressed();
		assertEquals(2, answers.size());
		assertEquals(1, answers.get(1).getInt("status"));
		assertTrue(page.isFinishing());
	}

	@Test
	public void purchaseOpensTheGooglePayPageForTheOrder() throws Exception {
		String uid = login();
		// The order URL joins zoneid, gameid and id with underscores into creditId s1_r9_gold60,
		// takes efunLevel from userlv and efunRole from username, and leaves remark and cardData
		// empty; price 30 does not appear in it. This path sets no levelType extra.
		GameAPI.apiCall(GameAPI.ACTION_PURCHASE, "{\"id\":\"gold60\",\"price\":30,\"zoneid\":\"s1\","
				+ "\"gameid\":\"r9\",\"userlv\":\"12\",\"username\":\"Ace\"}", null);
		Intent pay = shadowOf(tank).getNextStartedActivity();
		assertEquals(EfunWebGoogleActivity.class.getName(), pay.getComponent().getClassName());
		assertNull(pay.getStringExtra("levelType"));

		EfunWebGoogleActivity page = Robolectric.buildActivity(EfunWebGoogleActivity.class, pay).setup().get();
		WebView web = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals("https://pay.tank.example/google?userId=" + uid + "&creditId=s1_r9_gold60&serverCode=s1"
				+ "&roleId=r9&efunLevel=12&efunRole=Ace&remark=&cardData=", shadowOf(web).getLastLoadedUrl());
	}

	@Test
	public void contactGMOpensTheGmPageAndAMissingKeyReportsAnError() throws Exception {
		String uid = login();
		// Username "A ce" comes out form-encoded as "A+ce". Only the start of the URL is checked,
		// because deviceinfo continues past "android__" with text the test does not check.
		GameAPI.apiCall(GameAPI.ACTION_CONTACT_GM, "{\"zoneid\":\"s1\",\"gameid\":\"r9\",\"username\":\"A ce\","
				+ "\"zonename\":\"One\",\"viplv\":\"3\",\"url\":\"https://gm.example/ask\"}", null);
		RWebView gm = (RWebView) contentChild(0);
		String url = shadowOf((WebView) gm.getChildAt(0)).getLastLoadedUrl();
		assertTrue(url, url.startsWith("https://gm.example/ask?gameType=tank&gsid=s1&uid=" + uid
				+ "&playerid=r9&playername=A+ce&servername=One&viplvl=3&deviceinfo=android__"));
		// The second child of the RWebView is a control whose click detaches the whole view.
		gm.getChildAt(1).performClick();
		assertNull(gm.getParent());

		// Logs are cleared first so that get(0) is this call's message; leaving out every key but
		// zoneid makes the call log an error instead of opening a page.
		ShadowLog.clear();
		GameAPI.apiCall(GameAPI.ACTION_CONTACT_GM, "{\"zoneid\":\"s1\"}", null);
		assertTrue(ShadowLog.getLogsForTag("GameAPI").get(0).msg.startsWith("5: Missing data!"));
	}

	@Test
	public void forceUpdateOpensTheMarketOrTheChannelApk() {
		// Without a RAY_CHANNEL value the update opens the market page for the package. After the
		// test puts "tw01" under that key, the channel action returns it and the update opens
		// updateUrl + ".tw01.apk?t=" plus a value that is not checked. With no updateUrl, nothing
		// is started. The value is set after Tank started, so the bridge must read it at call
		// time.
		GameAPI.apiCall(GameAPI.ACTION_FORCE_UPDATE_APP, "{\"updateUrl\":\"https://dl.example/tank\"}", null);
		assertEquals("market://details?id=" + tank.getPackageName(),
				shadowOf(tank).getNextStartedActivity().getData().toString());

		// The app's metaData bundle must already exist here, or putString throws a
		// NullPointerException.
		shadowOf(tank.getPackageManager()).getInternalMutablePackageInfo(tank.getPackageName())
				.applicationInfo.metaData.putString("RAY_CHANNEL", "tw01");
		assertEquals("tw01", GameAPI.apiCall(GameAPI.ACTION_CHANNEL_ID, "", null));
		GameAPI.apiCall(GameAPI.ACTION_FORCE_UPDATE_APP, "{\"updateUrl\":\"https://dl.example/tank\"}", null);
		assertTrue(shadowOf(tank).getNextStartedActivity().getData().toString()
				.startsWith("https://dl.example/tank.tw01.apk?t="));
		GameAPI.apiCall(GameAPI.ACTION_FORCE_UPDATE_APP, "{}", null);
		assertNull(shadowOf(tank).getNextStartedActivity());
	}

	@Test
	public void floatBallFollowsTheActivityLife() throws Exception {
		String uid = login();
		// The ball text repeats the login's uid and account name along with the server, role and
		// level passed in. The ball is hidden on pause, shown again on resume and removed from the
		// view tree when Tank is destroyed.
		GameAPI.apiCall(GameAPI.ACTION_SHOW_FLOAT_BALL, "{\"pid\":\"" + uid + "\",\"zoneid\":\"s1\","
				+ "\"gameid\":\"r9\",\"userlv\":\"12\"}", null);
		TextView ball = (TextView) contentChild(0);
		assertTrue(ball.getText().toString().contains("uid=" + uid + " uname=alice serverCode=s1 roleId=r9"));
		assertTrue(ball.getText().toString().contains("roleLevel=12"));
		controller.pause();
		assertEquals(View.GONE, ball.getVisibility());
		controller.resume();
		assertEquals(View.VISIBLE, ball.getVisibility());
		controller.pause().stop().destroy();
		assertNull(ball.getParent());
	}

	@Test
	public void bridgeReportsBadJsonAndUnknownActions() {
		ShadowLog.clear();
		// Bad JSON and an unknown action each return "" and write one GameAPI log line, two in
		// all. The device info action needs no input and still returns text.
		assertEquals("", GameAPI.apiCall(GameAPI.ACTION_LOGIN, "{bad", null));
		assertEquals("", GameAPI.apiCall(77, "{}", null));
		assertEquals(2, ShadowLog.getLogsForTag("GameAPI").size());
		assertTrue(GameAPI.apiCall(GameAPI.ACTION_DEVICE_INFO, "", null).length() > 0);
	}
}
