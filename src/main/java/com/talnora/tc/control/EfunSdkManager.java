package com.talnora.tc.control;

import android.content.Context;

import com.talnora.platform.login.comm.EfunLoginManager;
import com.talnora.platform.login.comm.bean.LoginParameters;
import com.talnora.tc.R;
import com.talnora.tc.util.res.drawable.EfunUiHelper;

/**
 * Handles the login page's requests: an Efun login goes through the login module, back ends the
 * login with code "1101". Either result goes to the login listener.
 */
public class EfunSdkManager extends SdkManager {

	@Override
	public void sdkRequest(Context context, Request request) {
		LoginParameters result;
		if (request.getRequestType() == Request.REQUEST_LOGIN_EFUN) {
			String[] values = request.getContentValues();
			result = EfunLoginManager.efunLogin(context, values[0], values[1]);
			if ("1000".equals(result.getCode())) {
				EfunUiHelper.saveLogin(context, values[0], "efun", result.getSign(),
						String.valueOf(result.getTimestamp()));
			}
		} else {
			result = new LoginParameters("1101", null, 0, null);
		}
		if (getEfunLoginListener() != null) {
			getEfunLoginListener().onFinishLoginProcess(result);
		}
		sdkNotifyChange();
	}

	@Override
	public String sdkClauseContent(Context context) {
		return context.getString(R.string.efun_protocol);
	}
}
