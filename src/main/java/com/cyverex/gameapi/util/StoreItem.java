package com.cyverex.gameapi.util;

import org.json.JSONObject;

/**
 * The item the game asks to buy, with the player it is bought for.
 */
public class StoreItem {
	private JSONObject data;

	public StoreItem(JSONObject data) {
		this.data = data;
	}

	public String getID() {
		return data.optString("id");
	}

	public String getName() {
		return data.optString("name");
	}

	/** The unit price times the count, which is 1 when the game gives none. */
	public double getTotalPrice() {
		return data.optDouble("price", 0) * data.optInt("count", 1);
	}

	public String getPayUrl() {
		return data.optString("payurl");
	}

	public String getZoneID() {
		return data.optString("zoneid");
	}

	public String getGameID() {
		return data.optString("gameid");
	}

	public String getUserName() {
		return data.optString("username");
	}

	public String getUserLv() {
		return data.optString("userlv");
	}

	public String getUserVIPLv() {
		return data.optString("viplv");
	}
}
