/*
 * Forwards each lifecycle callback of the Cocos2d-x activity to the service GameAPI was set up
 * with, after the engine's own handling. GameAPI.setup must have run before the first of these
 * callbacks, since getService() only returns what setup stored.
 */
package com.cyverex.adapter.cocos2dx;

import android.content.Intent;

import com.cyverex.gameapi.GameAPI;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * Hands the activity's life to the game bridge's service.
 */
public class RCocos2dxActivity extends Cocos2dxActivity {

	@Override
	protected void onResume() {
		super.onResume();
		GameAPI.getService().onGameResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		GameAPI.getService().onGamePause();
	}

	@Override
	protected void onStop() {
		super.onStop();
		GameAPI.getService().onGameStop();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		GameAPI.getService().onGameNewIntent(intent);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		GameAPI.getService().onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		GameAPI.getService().onWindowFocusChanged(hasFocus);
	}

	@Override
	protected void onDestroy() {
		// The service releases its resources before the engine's activity is torn down, the
		// reverse order of the other callbacks.
		GameAPI.getService().destroy();
		super.onDestroy();
	}
}
