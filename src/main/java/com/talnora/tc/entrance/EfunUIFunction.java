/*
 * Shows the customer service screen for a bean, either as its own activity carrying the bean as an
 * extra or as a fullscreen translucent dialog over the given context. The two-argument form always
 * takes the activity path.
 */
package com.talnora.tc.entrance;

import android.content.Context;
import android.content.Intent;

import com.talnora.core.tools.EfunLogUtil;
import com.talnora.tc.bean.EfunCustomerServiceBean;
import com.talnora.tc.service.EfunCustomerService;
import com.talnora.tc.widget.EfunServiceDialog;

public class EfunUIFunction {
	public static void startCustomerService(Context context, EfunCustomerServiceBean efunCustomerServiceBean) {
		startCustomerService(context, efunCustomerServiceBean, true);
	}
	public static void startCustomerServiceWithBrowser(Context context, EfunCustomerServiceBean efunCustomerServiceBean) {
	}
	/**
	 * A null bean or context is logged and the method returns with nothing shown. True starts
	 * EfunCustomerService with the bean under the extra key "EfunCustomerServiceBean"; false shows
	 * an EfunServiceDialog directly on the given context.
	 */
	public static void startCustomerService(Context context, EfunCustomerServiceBean efunCustomerServiceBean, boolean isStartActivity) {
		if (efunCustomerServiceBean == null) {
			EfunLogUtil.logE("EfunCustomerServiceBean is null");
			return;
		}
		if (context == null) {
			EfunLogUtil.logE("Activity which CustomerServiceDialog attached is null");
			return;
		}
		if (isStartActivity) {
			Intent efunStartCustomerServiceIntent = new Intent(context, EfunCustomerService.class);
			efunStartCustomerServiceIntent.putExtra("EfunCustomerServiceBean", efunCustomerServiceBean);
			context.startActivity(efunStartCustomerServiceIntent);
		} else {
			EfunServiceDialog efunServiceDialog = new EfunServiceDialog(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen, efunCustomerServiceBean);
			efunServiceDialog.show();
		}
	}
}
