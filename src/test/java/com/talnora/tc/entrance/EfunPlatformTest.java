/*
 * Calls EfunPlatform's entry points on a plain Robolectric Activity and checks, per channel, what
 * each call starts, adds or logs. The channel set with efunSetIdentification decides the path, so
 * tests that depend on it set it before each call. Results are read from started intents and
 * services, from the content view's children and from the log tags of the library classes that are
 * called.
 */
package com.talnora.tc.entrance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.talnora.ads.service.EfunAdsService;
import com.talnora.tc.bean.EfunCustomerServiceBean;
import com.talnora.tc.identification.ChannelType;
import com.talnora.tc.service.EfunCustomerService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class EfunPlatformTest {
	private Activity activity;
	private EfunPlatform platform = EfunPlatform.getInstance();

	@Before
	public void start() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		// Logs are cleared so that indexes such as get(0) refer to this test's calls.
		ShadowLog.clear();
	}

	/**
	 * The activity has no layout of its own, so any child counted here was added by the platform.
	 */
	private int contentViews() {
		return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount();
	}

	@Test
	public void googlePayMarksOtherChannelsAndOrdersTheOldForm() {
		platform.efunSetIdentification(activity, ChannelType.Efun_Efun);
		// The null remark arrives as "", while the level "12", the role "Ace" and the card data
		// pass through as extras. Efun_Efun also gets levelType "1".
		platform.efunGooglePlay(activity, "u1", "c1", "s1", "Ace", "12", null, "r9", "card");
		Intent pay = shadowOf(activity).getNextStartedActivity();
		assertEquals("1", pay.getStringExtra("levelType"));
		assertEquals("12", pay.getStringExtra("efunLevel"));
		assertEquals("Ace", pay.getStringExtra("efunRole"));
		assertEquals("", pay.getStringExtra("remark"));
		assertEquals("card", pay.getStringExtra("cardData"));
	}

	@Test
	public void adsStartByChannel() {
		// Only the Google channel starts EfunAdsService. The other three channels start no service
		// and instead log initEfunAdsWithPartner with a client id for each channel, in call order:
		// gw$$gw_tank_tw_2_apk with an empty extra for Efun_Efun, then the _asus and _fetnet
		// evatar ids.
		platform.efunSetIdentification(activity, ChannelType.Efun_Google);
		platform.efunAds(activity);
		assertEquals(EfunAdsService.class.getName(), shadowOf(activity).getNextStartedService().getComponent().getClassName());

		platform.efunSetIdentification(activity, ChannelType.Efun_Efun);
		platform.efunAds(activity);
		platform.efunSetIdentification(activity, ChannelType.EFUN_EFD_ASUS);
		platform.efunAds(activity);
		platform.efunSetIdentification(activity, ChannelType.EFUN_EFD_FETNET);
		platform.efunAds(activity);
		// The first getNextStartedService already took the Google intent, so null here means none
		// of the later calls started a service.
		assertNull(shadowOf(activity).getNextStartedService());
		assertEquals("initEfunAdsWithPartner clientID=gw$$gw_tank_tw_2_apk extra=", ShadowLog.getLogsForTag("EfunAdsPlatform").get(0).msg);
		assertTrue(ShadowLog.getLogsForTag("EfunAdsPlatform").get(1).msg.contains("evatar$$evatar_tank_tw_2_apk_asus"));
		assertTrue(ShadowLog.getLogsForTag("EfunAdsPlatform").get(2).msg.contains("evatar$$evatar_tank_tw_2_apk_fetnet"));
	}

	@Test
	public void floatViewByChannel() {
		// The ASUS channel adds no float view. Efun_Efun adds a TextView whose text has
		// "roleLevel= ", and efunDestroyFloatView removes it again.
		platform.efunSetIdentification(activity, ChannelType.EFUN_EFD_ASUS);
		platform.efunCreateFloatView(activity, "u1", "s1", "r9", "12");
		assertEquals(0, contentViews());

		platform.efunSetIdentification(activity, ChannelType.Efun_Efun);
		platform.efunCreateFloatView(activity, "u1", "s1", "r9", "12");
		ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
		assertTrue(((TextView) content.getChildAt(0)).getText().toString().contains("roleLevel= "));
		platform.efunDestroyFloatView(activity);
		assertEquals(0, contentViews());
	}

	@Test
	public void googleGamesRunOnlyOnTheGoogleChannel() {
		// On Efun_Efun a score goes unlogged. On Efun_Google each of the six game calls writes one
		// GoogleGameClient line, and the Facebook share passes its link into the logged message.
		platform.efunSetIdentification(activity, ChannelType.Efun_Efun);
		EfunPlatform.submitScore(activity, "board", 10);
		assertTrue(ShadowLog.getLogsForTag("GoogleGameClient").isEmpty());

		platform.efunSetIdentification(activity, ChannelType.Efun_Google);
		EfunPlatform.submitScore(activity, "board", 10);
		EfunPlatform.showLeaderboader(activity, "board");
		EfunPlatform.showAllLeaderboaders(activity);
		EfunPlatform.showAchievement(activity);
		EfunPlatform.unlockAchievementYesStep(activity, "a1");
		EfunPlatform.unlockAchievementNoStep(activity, "a2");
		assertEquals(6, ShadowLog.getLogsForTag("GoogleGameClient").size());
		platform.efunFBShare(activity, "https://tank.example", "p.png", "Tank", "c", "d");
		assertTrue(ShadowLog.getLogsForTag("EfunFacebookCommonUtil").get(0).msg.contains("link=https://tank.example"));
	}

	@Test
	public void customerServiceAsActivityOrDialog() {
		// The call starts EfunCustomerService with a serializable bean. That page's URL takes
		// userId, serverCode, roleId, roleName and vipLevel, while the zone name "One" is left
		// out.
		platform.efunCustomerService(activity, "u1", "r9", "Ace", "s1", "One", "3", "");
		Intent page = shadowOf(activity).getNextStartedActivity();
		EfunCustomerServiceBean bean = (EfunCustomerServiceBean) page.getSerializableExtra("EfunCustomerServiceBean");
		assertEquals("s1", bean.getEfunServerCode());
		EfunCustomerService service = Robolectric.buildActivity(EfunCustomerService.class, page).setup().get();
		WebView web = (WebView) ((ViewGroup) service.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals("https://service.tank.example/?userId=u1&serverCode=s1&roleId=r9&roleName=Ace&vipLevel=3",
				shadowOf(web).getLastLoadedUrl());

		// With false, the service shows as a dialog over the activity; a null bean with true
		// starts no page.
		EfunUIFunction.startCustomerService(activity, bean, false);
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		EfunUIFunction.startCustomerService(activity, null, true);
		assertNull(shadowOf(activity).getNextStartedActivity());
	}
}
