/*
 * Lazily created singleton that holds the context, app key and app id. init stores these values,
 * logs a device summary with the app key masked, and starts a background thread running
 * SDkRequestTask, which reads the same fields. getEncryptKey hashes appKey, appId, subId and MAC
 * address, concatenated in that order, with MD5. StringBuffer appends a null value as "null".
 */
package com.fenverex.sdk;

import android.content.Context;
import android.util.Log;

import com.fenverex.sdk.utils.DeviceInfoUtils;
import com.fenverex.sdk.utils.MD5Util;
import com.fenverex.sdk.utils.MetaUtils;

public class SDkObject {

	private SDkObject() {
	}

	private static SDkObject instance = null;

	Context mContext = null;
	private String appKey = null;
	String appId = null;

	final String getEncryptKey() {
		StringBuffer sb = new StringBuffer();
		sb.append(appKey);
		sb.append(appId);
		sb.append(MetaUtils.getSubId(mContext));
		sb.append(DeviceInfoUtils.getMACAddr(mContext));
		return MD5Util.getMd5(sb.toString());
	}

	public static SDkObject getInstance() {
		if (instance == null) {
			// The instance is created on the first call, with no locking.
			instance = new SDkObject();
		}
		return instance;
	}

	public void init(Context context, String key, String aid) {
		mContext = context;
		appKey = key;
		appId = aid;
		Log.e("SDkObject", "encryp:" + getEncryptKey() + "\nAppKey：***"
				+ "\nAppId：" + appId + "\nSubId："
				+ MetaUtils.getSubId(mContext) + "\n手机型号："
				+ DeviceInfoUtils.getModel() + "\n设备唯一码："
				+ DeviceInfoUtils.getMachineSN(mContext) + "\n系统版本："
				+ DeviceInfoUtils.getSysVersionName() + "\nIP地址："
				+ DeviceInfoUtils.getIp(mContext));
		// Each init call starts a new request thread.
		new Thread(new SDkRequestTask(this)).start();
	}
}
