/*
 * Full-size web view overlay that attaches itself on construction: the constructor builds the page
 * and a hidden close button and adds itself to the container, or to the activity's content view
 * when the container is null. loadUrl then shows a page, and setCloseBtnVisible decides whether
 * the player can dismiss it.
 */
package com.cyverex.gameapi.module;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.cyverex.gameapi.R;

/**
 * A web view over the game, with a close button that removes it. It is added to the given
 * container, or to the activity's content when that is null.
 */
public class RWebView extends FrameLayout {
	private WebView webView;
	private ImageView closeBtn;

	public RWebView(Activity activity, ViewGroup container) {
		super(activity);
		webView = new WebView(activity);
		webView.getSettings().setJavaScriptEnabled(true);
		// A plain WebViewClient keeps followed links inside this view instead of handing them to
		// another app.
		webView.setWebViewClient(new WebViewClient());
		addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		closeBtn = new ImageView(activity);
		closeBtn.setImageResource(R.drawable.com_ray_close);
		closeBtn.setVisibility(View.GONE);
		closeBtn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				((ViewGroup) getParent()).removeView(RWebView.this);
			}
		});
		// Added after the web view, so the FrameLayout draws it on top, in the top-right corner.
		addView(closeBtn, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
				Gravity.TOP | Gravity.RIGHT));
		if (container == null) {
			container = (ViewGroup) activity.findViewById(android.R.id.content);
		}
		container.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	public void setCloseBtnVisible(boolean visible) {
		closeBtn.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public void loadUrl(String url) {
		webView.loadUrl(url);
	}
}
