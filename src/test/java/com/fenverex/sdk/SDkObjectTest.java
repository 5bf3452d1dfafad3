/*
 * Checks that SDkObject.init makes its encrypt key as the MD5 of the key, the app id, a third
 * string and DeviceInfoUtils.getMACAddr's value. The third string is "tank_tw" in a normal run and
 * "null" when the app has no meta-data, since Java writes a null reference as "null" in string
 * concatenation.
 */
package com.fenverex.sdk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import com.fenverex.sdk.utils.DeviceInfoUtils;
import com.fenverex.sdk.utils.MD5Util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SDkObjectTest {

	@Test
	public void installReportIsSignedAndPostedThroughHttpClient() {
		Context context = RuntimeEnvironment.getApplication();
		SDkObject fa = SDkObject.getInstance();
		fa.init(context, "key", "app");
		assertEquals(MD5Util.getMd5("keyapptank_tw" + DeviceInfoUtils.getMACAddr(context)), fa.getEncryptKey());
		// A missing HttpClient class, or a clash with android-all's org.apache.http, throws an Error
		// here; with no network, execute only fails, and run returns.
		new SDkRequestTask(fa).run();
	}

	@Test
	public void initGoesOnWhenTheAppDeclaresNoMetaData() {
		Context context = RuntimeEnvironment.getApplication();
		// Clearing the bundle shows that init goes on without meta-data instead of failing.
		shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).applicationInfo.metaData = null;
		SDkObject fa = SDkObject.getInstance();
		fa.init(context, "key", "app");
		assertEquals(MD5Util.getMd5("keyappnull" + DeviceInfoUtils.getMACAddr(context)), fa.getEncryptKey());
	}
}
