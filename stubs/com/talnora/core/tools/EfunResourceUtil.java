/* Stand-in for the Efun core module's resource lookup: the app's string of that name, "" when there is none. */
package com.talnora.core.tools;

import android.content.Context;

public class EfunResourceUtil {

	public static String findStringByName(Context context, String name) {
		int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
		return id == 0 ? "" : context.getString(id);
	}
}
