/* Stand-in for the Efun platform module's float view: a small view over the activity showing the
   bean's user; the platform's pages behind it are not rebuilt. */
package com.talnora.platform.entrance;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.talnora.platform.bean.EfunPlatformParamsBean;

public class EfunPlatformFloatViewManager {
	private static final EfunPlatformFloatViewManager INSTANCE = new EfunPlatformFloatViewManager();
	private TextView floatView;

	public static EfunPlatformFloatViewManager getInstance() {
		return INSTANCE;
	}

	public void efunCreateFloatView(Context context, EfunPlatformParamsBean bean) {
		Log.i("EfunPlatformFloatViewManager", "efunCreateFloatView " + bean);
		efunDestoryFloatView(context);
		floatView = new TextView(context);
		floatView.setText(bean.toString());
		floatView.setTextColor(Color.WHITE);
		floatView.setBackgroundColor(Color.DKGRAY);
		((Activity) context).addContentView(floatView, new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.LEFT | Gravity.TOP));
	}

	public void efunPauseAndStopFloatView(Context context) {
		if (floatView != null) {
			floatView.setVisibility(View.GONE);
		}
	}

	public void efunResumeFloatView(Context context) {
		if (floatView != null) {
			floatView.setVisibility(View.VISIBLE);
		}
	}

	public void efunDestoryFloatView(Context context) {
		if (floatView != null && floatView.getParent() != null) {
			((ViewGroup) floatView.getParent()).removeView(floatView);
		}
		floatView = null;
	}
}
