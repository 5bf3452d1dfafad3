/* Stand-in for the 3kwan common SDK: keeps what it is given, logs it (android.util.Log) and answers the callback;
   no real sign-in or billing (orders are answered unpaid). */
package cn.kkk.commonsdk;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.util.Log;

import cn.kkk.commonsdk.api.CommonSdkCallBack;
import cn.kkk.commonsdk.entry.CommonSdkChargeInfo;
import cn.kkk.commonsdk.entry.CommonSdkExtendData;
import cn.kkk.commonsdk.entry.CommonSdkInitInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class CommonSdkManger {
	private static final String TAG = "CommonSdkManger";
	private static final CommonSdkManger INSTANCE = new CommonSdkManger();
	private CommonSdkCallBack callBack;
	private CommonSdkExtendData extendData;

	public static CommonSdkManger getInstance() {
		return INSTANCE;
	}

	public void initCommonSdk(Activity activity, CommonSdkInitInfo info, CommonSdkCallBack callBack) {
		this.callBack = callBack;
		Log.i(TAG, "initCommonSdk " + info);
		if (callBack != null) {
			callBack.initOnFinish("", 0);
		}
	}

	public void showLoginView(Activity activity, Object extra) {
		String id = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
		Log.i(TAG, "showLoginView deviceId=" + id + " extra=" + extra + " role=" + extendData);
		if (callBack == null) {
			Log.i(TAG, "showLoginView: initCommonSdk was not called, no answer");
			return;
		}
		// The sign-in identifies the device: with no device id it fails.
		JSONObject json = new JSONObject();
		try {
			json.put("userId", id == null ? JSONObject.NULL : "3kw_" + id);
		} catch (JSONException e) {
			Log.i(TAG, "showLoginView json failed: " + e);
		}
		callBack.loginOnFinish(json.toString(), id == null ? 1 : 0);
	}

	public void showChargeView(Activity activity, CommonSdkChargeInfo info) {
		Log.i(TAG, "showChargeView " + info + " (not paid: no billing)");
		if (callBack != null) {
			callBack.chargeOnFinish(info == null ? "" : info.getCallBackInfo(), 1);
		}
	}

	public void logOut(Activity activity) {
		Log.i(TAG, "logOut activity=" + activity);
		if (callBack != null) {
			callBack.logoutOnFinish("", 0);
		}
	}

	public void sendExtendData(Activity activity, CommonSdkExtendData data) {
		extendData = data;
		Log.i(TAG, "sendExtendData " + data);
	}

	public void controlFlowView(Activity activity, boolean show) {
		Log.i(TAG, "controlFlowView activity=" + activity + " show=" + show);
	}

	public void DoRelease(Activity activity) {
		Log.i(TAG, "DoRelease activity=" + activity);
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		Log.i(TAG, "onActivityResult requestCode=" + requestCode + " resultCode=" + resultCode + " data=" + data);
	}

	public void onNewIntent(Intent intent) {
		Log.i(TAG, "onNewIntent intent=" + intent);
	}

	public void onWindowFocusChange() {
		Log.i(TAG, "onWindowFocusChange");
	}

	public void onStop(Activity activity) {
		Log.i(TAG, "onStop activity=" + activity);
	}
}
