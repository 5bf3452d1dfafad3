package com.cyverex.android.tank;

import static org.robolectric.Shadows.shadowOf;

import com.cyverex.efun.EfunTWServiceTest;
import com.cyverex.gameapi.GameAPI;
import com.talnora.tc.ui.PageContainer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start (README): boots Tank under Robolectric and plays the engine's part in a login with
 * the account and password given as -Daccount and -Dpassword.
 */
@RunWith(RobolectricTestRunner.class)
public class TankStart {

	@Test
	public void start() {
		Tank tank = Robolectric.buildActivity(Tank.class).setup().get();
		System.out.println("Tank started; the game asks for login");
		GameAPI.apiCall(GameAPI.ACTION_LOGIN, "{}",
				(action, data) -> System.out.println("The game receives " + action + ": " + data));
		PageContainer page = Robolectric.buildActivity(PageContainer.class,
				shadowOf(tank).getNextStartedActivity()).setup().get();
		ShadowDialog.getLatestDialog().dismiss();
		EfunTWServiceTest.typeAndLogin(page, System.getProperty("account", "alice"),
				System.getProperty("password", "secret"));
	}
}
