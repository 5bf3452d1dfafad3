/* Stand-in for the Vpon ATS SDK's result listener. */
package com.vpon.ats;

public interface VponAtsListener {
	void onVponAtsSuccess(String message);

	void onVponAtsFail(String message);

	void onVponAtsWarning(String message);
}
