/* Stand-in for the Efun login module's sign-in service: no server; it accepts the account and
   answers code "1000" with a user id, timestamp and sign computed from it. */
package com.talnora.platform.login.comm;

import android.content.Context;
import android.util.Log;

import com.fenverex.sdk.utils.MD5Util;
import com.talnora.platform.login.comm.bean.LoginParameters;

public class EfunLoginManager {

	public static LoginParameters efunLogin(Context context, String account, String password) {
		long userId = account.hashCode() & 0x7fffffffL;
		long timestamp = System.currentTimeMillis();
		String sign = MD5Util.getMd5(userId + context.getPackageName() + timestamp);
		Log.i("EfunLoginManager", "efunLogin account=" + account + " userId=" + userId);
		return new LoginParameters("1000", userId, timestamp, sign);
	}
}
