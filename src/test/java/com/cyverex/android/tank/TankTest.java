/*
 * Robolectric tests of the Tank activity's start: by default they expect GameAPI set up with
 * EfunTWService, the Efun_Google channel saved, EfunAdsService started, config.json loaded and the
 * screen kept on; with the RAY_THIRD_PART_ADD_MONEY meta-data set to 1, the Efun_Efun channel and
 * no started service.
 */
package com.cyverex.android.tank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.WindowManager;

import com.cyverex.efun.EfunTWService;
import com.cyverex.gameapi.GameAPI;
import com.talnora.ads.service.EfunAdsService;
import com.talnora.tc.util.EfunHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TankTest {

	@Test
	public void startSetsUpTheBridgeWithTheGoogleChannelAndStartsAds() {
		Tank tank = Robolectric.buildActivity(Tank.class).setup().get();

		assertTrue(GameAPI.getService() instanceof EfunTWService);
		assertEquals("Efun_Google", EfunHelper.getChannel(tank));
		Intent ads = shadowOf(tank).getNextStartedService();
		assertEquals(EfunAdsService.class.getName(), ads.getComponent().getClassName());
		assertEquals("tank", GameAPI.getConfigData("gameCode"));
		assertTrue((tank.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
	}

	@Test
	public void thirdPartyMoneyBuildTakesTheEfunChannelAndStartsNoS2SAds() {
		Application app = RuntimeEnvironment.getApplication();
		// The meta-data is changed before the activity is built, since the channel is chosen
		// during its setup.
		shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
				.applicationInfo.metaData.putInt("RAY_THIRD_PART_ADD_MONEY", 1);
		Tank tank = Robolectric.buildActivity(Tank.class).setup().get();

		assertEquals("Efun_Efun", EfunHelper.getChannel(tank));
		// A null next service means no service at all was started, not only that the ads one was
		// not.
		assertNull(shadowOf(tank).getNextStartedService());
	}
}
