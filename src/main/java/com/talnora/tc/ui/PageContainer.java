/*
 * Login activity built in code: an account field, a password field and a login button, with an
 * optional announcement dialog on top. Login and back presses become requests to its own
 * EfunSdkManager; the page registers as an Observer and finishes on any update, so closing depends
 * on that notification rather than on the button.
 */
package com.talnora.tc.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.talnora.core.tools.EfunResourceUtil;
import com.talnora.tc.R;
import com.talnora.tc.control.EfunSdkManager;
import com.talnora.tc.control.SdkManager;

import java.util.Observable;
import java.util.Observer;

/**
 * The login page: the announcement first when asked for, then account and password. Each
 * request goes to the SdkManager; the page closes once sdkNotifyChange reports it done.
 */
public class PageContainer extends Activity implements Observer {
	private EditText account;
	private EditText password;
	private SdkManager sdkManager = new EfunSdkManager();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LinearLayout page = new LinearLayout(this);
		page.setOrientation(LinearLayout.VERTICAL);
		page.setGravity(Gravity.CENTER);
		account = new EditText(this);
		account.setHint(R.string.hint_account);
		password = new EditText(this);
		password.setHint(R.string.hint_password);
		password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
		Button login = new Button(this);
		login.setBackgroundResource(R.drawable.efun_login_btn);
		login.setText(EfunResourceUtil.findStringByName(this, "efun_login"));
		login.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				login();
			}
		});
		page.addView(account);
		page.addView(password);
		page.addView(login);
		setContentView(page);
		// update() finishes the page whatever the observable and data, so any notification it
		// receives closes it.
		new SdkManager.Response().addObserver(this);

		// Shown only when the starter sets this extra to true; its OK button just dismisses it,
		// leaving the login form underneath.
		if (getIntent().getBooleanExtra("isShowAnnouncement", false)) {
			new AlertDialog.Builder(this)
					.setMessage(EfunResourceUtil.findStringByName(this, "efun_announcement"))
					.setPositiveButton(android.R.string.ok, null).show();
		}
	}

	private void login() {
		// Both values are trimmed, so whitespace-only input counts as empty; the account is
		// checked first, so with both empty only the account toast shows.
		String name = account.getText().toString().trim();
		String pwd = password.getText().toString().trim();
		if (name.length() == 0) {
			Toast.makeText(this, R.string.toast_empty_account, Toast.LENGTH_SHORT).show();
		} else if (pwd.length() == 0) {
			Toast.makeText(this, R.string.toast_empty_password, Toast.LENGTH_SHORT).show();
		} else {
			// The order matters: EfunSdkManager reads values[0] as the account and values[1] as
			// the password.
			sdkManager.sdkRequest(this, new SdkManager.Request().setRequestType(
					SdkManager.Request.REQUEST_LOGIN_EFUN).setContentValues(new String[] { name, pwd }));
		}
	}

	@Override
	public void onBackPressed() {
		// Back does not call super: it sends REQUEST_BACK, which EfunSdkManager answers with code
		// "1101" to the login listener, instead of finishing the activity directly.
		sdkManager.sdkRequest(this, new SdkManager.Request().setRequestType(SdkManager.Request.REQUEST_BACK));
	}

	@Override
	public void update(Observable observable, Object data) {
		finish();
	}
}
