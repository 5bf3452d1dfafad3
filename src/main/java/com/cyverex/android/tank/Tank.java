/*
 * Game activity that loads the cocos2dlua native library when the class is first loaded. On
 * creation it registers an EfunTWService with GameAPI, using a listener that ignores every
 * callback, and then sets up GameAPI's custom functions.
 */
package com.cyverex.android.tank;

import android.os.Bundle;
import android.util.Log;

import com.cyverex.adapter.cocos2dx.RCocos2dxActivity;
import com.cyverex.efun.EfunTWService;
import com.cyverex.gameapi.GameAPI;
import com.cyverex.gameapi.util.ActionListener;

import org.json.JSONObject;

public class Tank extends RCocos2dxActivity {

	static {
		// The static block runs once, before any instance exists, so the native library is loaded
		// before onCreate calls into the engine.
		System.loadLibrary("cocos2dlua");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try {
			GameAPI.setup(this, new EfunTWService(),new ActionListener() {

				@Override
				public void callback(int actionType, JSONObject data) {
				}
			});
			GameAPI.initCustomFunctions(savedInstanceState,this);
		} catch (Error e) {
			Log.d("111", e.getMessage());
		}
	}

	
}
