/* Stand-in for Google Play games (leaderboards, achievements): logs each call; Google's service is not reached. */
package com.google.games.basegameutils;

import android.app.Activity;
import android.util.Log;

public class GoogleGameClient {
	private static final String TAG = "GoogleGameClient";

	public static void submitScore(Activity act, String leaderboardId, long score) {
		Log.i(TAG, "submitScore " + leaderboardId + " " + score);
	}

	public static void showLeaderboader(Activity act, String leaderboardId) {
		Log.i(TAG, "showLeaderboader " + leaderboardId);
	}

	public static void showAllLeaderboaders(Activity act) {
		Log.i(TAG, "showAllLeaderboaders");
	}

	public static void showAchievement(Activity act) {
		Log.i(TAG, "showAchievement");
	}

	public static void unlockAchievementYesStep(Activity act, String achievementId) {
		Log.i(TAG, "unlockAchievementYesStep " + achievementId);
	}

	public static void unlockAchievementNoStep(Activity act, String achievementId) {
		Log.i(TAG, "unlockAchievementNoStep " + achievementId);
	}
}
