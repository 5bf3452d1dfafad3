/*
 * Builds the pay page URL from the EFUN_GOOGLE_PAY_URL string resource plus the order's intent
 * extras, then shows it in a full-screen web view with JavaScript on.
 */
package com.talnora.tc.google;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.talnora.core.tools.EfunResourceUtil;

/**
 * The Google-pay web page for the order in the extras. The payment happens on that page.
 */
public class EfunWebGoogleActivity extends Activity {
	/**
	 * Extras copied as query parameters, in this order; a key that is missing, or whose value is
	 * not a String, is left out, and with no extras the bare URL loads.
	 */
	private static final String[] KEYS = { "userId", "creditId", "serverCode", "roleId",
			"efunLevel", "efunRole", "remark", "cardData", "levelType" };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Uri.Builder url = Uri.parse(EfunResourceUtil.findStringByName(this, "EFUN_GOOGLE_PAY_URL")).buildUpon();
		Bundle extras = getIntent().getExtras();
		for (String key : KEYS) {
			if (extras != null && extras.getString(key) != null) {
				url.appendQueryParameter(key, extras.getString(key));
			}
		}
		WebView webView = new WebView(this);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebViewClient(new WebViewClient());
		setContentView(webView);
		webView.loadUrl(url.build().toString());
	}
}
