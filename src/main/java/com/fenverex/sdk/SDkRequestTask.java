/*
 * Runnable that sends one form-encoded POST to a fixed stats endpoint and logs the response body.
 * The fields are the encrypt key, app id, sub id, device model, MAC address, OS version and IP. It
 * reads SDkObject's package-private fields at run time, so init must have stored them first.
 */
package com.fenverex.sdk;

import android.util.Log;

import com.fenverex.sdk.utils.DeviceInfoUtils;
import com.fenverex.sdk.utils.MetaUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

final class SDkRequestTask implements Runnable {
	private SDkObject sdkObject;

	SDkRequestTask(SDkObject object) {
		sdkObject = object;
	}

	@Override
	public final void run() {

		// Any exception, including network, encoding or null-context failures, is swallowed, and
		// nothing is logged in that case.
		try {
			String url = "https://srv1.sdk-stats.example/sdk_android.php";
			HttpPost post = new HttpPost(url);
			List<BasicNameValuePair> list = new ArrayList<BasicNameValuePair>();
			list.add(new BasicNameValuePair("encrypt", sdkObject
					.getEncryptKey()));
			list.add(new BasicNameValuePair("appId", sdkObject.appId));
			list.add(new BasicNameValuePair("subId", MetaUtils
					.getSubId(sdkObject.mContext)));
			list.add(new BasicNameValuePair("fla_device", DeviceInfoUtils
					.getModel()));
			list.add(new BasicNameValuePair("fla_mac", DeviceInfoUtils
					.getMACAddr(sdkObject.mContext)));
			list.add(new BasicNameValuePair("fla_os", DeviceInfoUtils
					.getSysVersionName()));
			list.add(new BasicNameValuePair("fla_ip", DeviceInfoUtils
					.getIp(sdkObject.mContext)));
			post.setEntity(new UrlEncodedFormEntity(list, "UTF-8"));
			DefaultHttpClient httpClient = new DefaultHttpClient();

			HttpResponse httpResponse = httpClient.execute(post);
			String response = "";
			// The body is read only for HTTP 200. Any other status logs an empty string.
			if (httpResponse.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
				// 请求和响应都成功了
				HttpEntity entity = httpResponse.getEntity();
				response = EntityUtils.toString(entity, "UTF-8");
			}
			Log.e("SDkObject", response);

		} catch (Exception e) {
		}
	}
}
