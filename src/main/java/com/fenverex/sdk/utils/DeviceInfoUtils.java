/*
 * Static helpers that read device identifiers. Most of them return an empty string instead of null
 * when a value is unavailable.
 */
package com.fenverex.sdk.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

public class DeviceInfoUtils {
	public static String getImei(Context context) {
		String imei = "";
		try {
			TelephonyManager telephonyManager = (TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE);
			// A null device id or any exception leaves imei as "".
			imei = telephonyManager.getDeviceId();
			if (null == imei) {
				imei = "";
			}
		} catch (Exception e) {
			imei = "";
		}
		return imei;
	}

	public static String getModel() {
		return Build.MODEL;
	}

	public static String getSysVersionName() {
		return Build.VERSION.RELEASE;
	}

	public static int getSdkInt() {
		return Build.VERSION.SDK_INT;
	}

	public static String getVendor() {
		return Build.MANUFACTURER;
	}

	public static String getMachineSN(Context context) {
		// The "serial number" is the same value as the MAC address.
		return getMACAddr(context);
	}

	public static String getMACAddr(Context context) {
		String macAddr = "";
		SharedPreferences sharedPreferences = PreferenceManager
				.getDefaultSharedPreferences(context);
		// The MAC is cached in default SharedPreferences under "mac_addr". Only a non-empty value
		// is stored, so a failed lookup is retried on the next call.
		macAddr = sharedPreferences.getString("mac_addr", "");
		if (TextUtils.isEmpty(macAddr)) {
			try {
				WifiManager wifiMgr = (WifiManager) context
						.getSystemService(Context.WIFI_SERVICE);
				WifiInfo wifiInfo = wifiMgr.getConnectionInfo();
				macAddr = wifiInfo.getMacAddress();
				if (null == macAddr) {
					macAddr = "";
				}
			} catch (Exception e) {
				macAddr = "";
			}
			if (!TextUtils.isEmpty(macAddr)) {
				SharedPreferences.Editor editor = sharedPreferences.edit();
				editor.putString("mac_addr", macAddr).commit();
			}
		}
		return macAddr;
	}

	public static String getIp(Context context) {
		WifiManager wifiManager = (WifiManager) context
				.getSystemService(Context.WIFI_SERVICE);
		WifiInfo wifiInfo = wifiManager.getConnectionInfo();

		int ipInteger = wifiInfo.getIpAddress();
		
		// WifiInfo gives the address in little-endian order, so the low byte is the first octet.
		// For example, 0x0100A8C0 gives 192.168.0.1. The unsigned shift keeps the last octet
		// positive when the int is negative.
		return (ipInteger & 0xff) + "." + ((ipInteger >> 8) & 0xff) + "."
				+ ((ipInteger >> 16) & 0xff) + "." + (ipInteger >>> 24);
	}
}
