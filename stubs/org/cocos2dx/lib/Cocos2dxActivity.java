/* Stand-in for the cocos2d-x engine's Java activity: a plain Activity; the engine's GL view and Lua runtime are not rebuilt. */
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxActivity extends Activity {
}
