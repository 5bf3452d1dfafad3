/*
 * Builds the customer-service web page from the EFUN_CUSTOMER_SERVICE_URL resource and the bean's
 * five fields, and shows it either in this themed dialog or, through the static createPage, in
 * EfunCustomerService's activity.
 */
package com.talnora.tc.widget;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.talnora.core.tools.EfunResourceUtil;
import com.talnora.tc.bean.EfunCustomerServiceBean;

/**
 * The customer service page for the bean's player, as a dialog. EfunCustomerService shows the
 * same page as an activity.
 */
public class EfunServiceDialog extends Dialog {

	public EfunServiceDialog(Context context, int theme, EfunCustomerServiceBean bean) {
		super(context, theme);
		setContentView(createPage(context, bean));
	}

	public static WebView createPage(Context context, EfunCustomerServiceBean bean) {
		// appendQueryParameter encodes each value, so role names with spaces or symbols survive in
		// the URL; the bean must not be null, as its getters are called directly.
		String url = Uri.parse(EfunResourceUtil.findStringByName(context, "EFUN_CUSTOMER_SERVICE_URL"))
				.buildUpon().appendQueryParameter("userId", bean.getEfunUserId())
				.appendQueryParameter("serverCode", bean.getEfunServerCode())
				.appendQueryParameter("roleId", bean.getEfunRoleId())
				.appendQueryParameter("roleName", bean.getEfunRoleName())
				.appendQueryParameter("vipLevel", bean.getEfunViplvl()).build().toString();
		WebView page = new WebView(context);
		page.getSettings().setJavaScriptEnabled(true);
		page.setWebViewClient(new WebViewClient());
		page.loadUrl(url);
		return page;
	}
}
