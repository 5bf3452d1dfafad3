/*
 * Reads string values from the application's manifest meta-data, using the keys SDK_appId, SDK_key
 * and SDK_subId. Each lookup is logged.
 */
package com.fenverex.sdk.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

public class MetaUtils {

    private static Bundle getMetaData(Context context) {
        ApplicationInfo appInfo = null;
        try {
            appInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(),
                            PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {

        }
        return appInfo.metaData;
    }

    private static String getMetaString(Context context, String key) {
        Bundle metaData = getMetaData(context);
        // The result is null when there is no meta-data bundle or no such key. Bundle.getString
        // also returns null when the value was stored as a non-String, such as a numeric literal.
        String msg = metaData == null ? null : metaData.getString(key);
        Log.d("MetaUtils", " msg == " + msg);
        return msg;
    }
    
    public static String getAppId(Context context) {
    	return getMetaString(context, "SDK_appId");
    }

    public static String getAppKey(Context context) {
    	return getMetaString(context, "SDK_key");
    }
    
    public static String getSubId(Context context) {
    	return getMetaString(context, "SDK_subId");
    }
}
