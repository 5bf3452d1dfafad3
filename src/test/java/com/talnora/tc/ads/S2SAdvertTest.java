/*
 * Starts EfunAdsService for a channel and tells which trackers ran by counting the log lines each
 * one writes under its own tag. startTank sets the channel on a fresh Tank, clears the log and
 * returns the service intent Tank started, so the counts cover only the service.
 */
package com.talnora.tc.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.cyverex.android.tank.Tank;
import com.talnora.ads.service.EfunAdsService;
import com.talnora.tc.entrance.EfunPlatform;
import com.talnora.tc.identification.ChannelType;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class S2SAdvertTest {
	/**
	 * Expected to log on the first start; the second-start check covers only InMobiAnalytics,
	 * MMSDK and KuADCPA.
	 */
	private static final List<String> ONCE = Arrays.asList("AppEventsLogger", "InMobiAnalytics", "VponAts",
			"KuADCPA", "AppConnection", "SDkObject", "MMSDK");
	/**
	 * Expected to log on each start; the second-start check covers only Chartboost.
	 */
	private static final List<String> EVERY = Arrays.asList("AppsFlyerLib", "Chartboost", "AdWordsConversionReporter");

	private Intent startTank(ChannelType channel) {
		Tank tank = Robolectric.buildActivity(Tank.class).setup().get();
		EfunPlatform.getInstance().efunSetIdentification(tank, channel);
		ShadowLog.clear();
		return shadowOf(tank).getNextStartedService();
	}

	private long logs(String tag) {
		return ShadowLog.getLogsForTag(tag).size();
	}

	/**
	 * Throws if the tag has no line, so a test that asks for a missing tag fails here.
	 */
	private String last(String tag) {
		List<ShadowLog.LogItem> items = ShadowLog.getLogsForTag(tag);
		return items.get(items.size() - 1).msg;
	}

	@Test
	public void googleChannelRunsEveryTrackerAndTheOnceOnesOnce() {
		// startCommand(0, 1) passes no flags and start id 1; the second start below uses id 2.
		ServiceController<EfunAdsService> ads = Robolectric.buildService(EfunAdsService.class,
				startTank(ChannelType.Efun_Google)).create().startCommand(0, 1);
		for (String tag : ONCE) {
			assertTrue(tag, logs(tag) > 0);
		}
		for (String tag : EVERY) {
			assertTrue(tag, logs(tag) > 0);
		}
		assertTrue(last("EfunPushManager").startsWith("startPush"));
		assertTrue(last("EfunPushManager").contains("gameCode=tank preUrl=https://game.tank.example/ spareUrl=https://game2.tank.example/"));

		ShadowLog.clear();
		ads.startCommand(0, 2);
		assertEquals(0, logs("InMobiAnalytics") + logs("MMSDK") + logs("KuADCPA"));
		assertTrue(logs("Chartboost") > 0 && logs("EfunPushManager") > 0);

		// Removing the task stops Chartboost; destroying the service then destroys Chartboost and
		// ends the InMobi session.
		ads.get().onTaskRemoved(new Intent());
		assertTrue(last("Chartboost").startsWith("onStop"));
		ads.destroy();
		assertTrue(last("Chartboost").startsWith("onDestroy"));
		assertTrue(last("InMobiAnalytics").startsWith("endSessionManually"));
	}

	@Test
	public void otherChannelsRunOnlyPush() {
		// The service is built without an intent; on this channel only the push manager logs.
		startTank(ChannelType.Efun_Efun);
		Robolectric.buildService(EfunAdsService.class).create().startCommand(0, 1).destroy();
		for (String tag : ONCE) {
			assertEquals(tag, 0, logs(tag));
		}
		for (String tag : EVERY) {
			assertEquals(tag, 0, logs(tag));
		}
		assertTrue(logs("EfunPushManager") > 0);
	}
}
