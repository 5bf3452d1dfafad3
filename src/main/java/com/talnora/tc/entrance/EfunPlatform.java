/*
 * Gives a game a single entry point to the SDK: login, Google payment, ads setup, Facebook
 * sharing, the floating platform view, Google leaderboards and achievements, and customer service.
 * Most methods read the stored channel string through EfunHelper.getChannel and branch on it; an
 * empty string is treated the same as the Google channel. efunSetIdentification writes that
 * string, so it decides which branch later calls take. Login works indirectly: the listener is
 * parked in SdkManager's static field and PageContainer is started to run the flow.
 */
package com.talnora.tc.entrance;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.talnora.ads.call.EfunAdsPlatform;
import com.talnora.core.res.EfunResConfiguration;
import com.talnora.core.tools.EfunLogUtil;
import com.talnora.core.tools.SignatureUtil;
import com.talnora.facebook.share.activity.EfunFacebookCommonUtil;
import com.talnora.googlepay.callback.EfunWalletListener;
import com.talnora.googlepay.callback.EfunWalletService;
import com.talnora.platform.bean.EfunPlatformParamsBean;
import com.talnora.platform.entrance.EfunPlatformFloatViewManager;
import com.talnora.platform.login.comm.callback.OnEfunLoginListener;
import com.talnora.tc.bean.EfunCustomerServiceBean;
import com.talnora.tc.control.SdkManager;
import com.talnora.tc.google.EfunWebGoogleActivity;
import com.talnora.tc.identification.ChannelType;
import com.talnora.tc.ui.PageContainer;
import com.talnora.tc.util.EfunHelper;
import com.talnora.tc.util.res.drawable.EfunUiHelper;
import com.google.games.basegameutils.GoogleGameClient;

public class EfunPlatform {
	private EfunPlatform() {

	}

	/**
	 * Lazily creates the instance on first call and returns the same one afterwards.
	 */
	public static EfunPlatform getInstance() {
		if (instance != null) {
			return instance;
		} else {
			instance = new EfunPlatform();
			return instance;
		}
	}

	private static EfunPlatform instance = null;

	/**
	 * The listener is stored before the activity starts so the login screens can fetch it through
	 * SdkManager.getEfunLoginListener; a second efunLogin call replaces the earlier listener.
	 */
	public void efunLogin(Context context, boolean isShowAnnouncement,
			OnEfunLoginListener onEfunLoginListener) {
		SdkManager.setEfunLoginListener(onEfunLoginListener);
		Intent i = new Intent(context, PageContainer.class);
		i.putExtra("isShowAnnouncement", isShowAnnouncement);
		context.startActivity(i);
	}

	/**
	 * Shorter overloads funnel into the ten-argument version, passing null for card data and for
	 * the wallet listener.
	 */
	public void efunGooglePay(Context context, String userId,
			String creditId, String serverCode, String level,String role,
			String remark, String roleId) {
		efunGooglePay(context, userId, creditId, serverCode, level, role, remark, roleId, null);
	}
	public void efunGooglePay(Context context, String userId,
			String creditId, String serverCode, String level,String role,
			String remark, String roleId, String cardData) {
		efunGooglePay(context, userId, creditId, serverCode, level, role, remark, roleId, cardData,null);
	}

	/**
	 * Takes roleName before level, unlike the other overloads, and swaps them into the level, role
	 * order on forwarding.
	 */
	@Deprecated
	public void efunGooglePlay(Context context, String userId,
			String creditId, String serverCode, String roleName, String level,
			String remark, String roleId, String cardData) {
		efunGooglePay(context, userId, creditId, serverCode, level, roleName, remark, roleId, cardData,null);
		
	}
	
	/**
	 * Packs the purchase data into extras for EfunWebGoogleActivity; null remark and cardData
	 * become empty strings, while other null arguments are put in as null.
	 */
	public void efunGooglePay(Context context, String userId,
			String creditId, String serverCode, String level,String role,
			String remark, String roleId, String cardData,EfunWalletListener walletListeners) {
		EfunLogUtil.logD("cardData--->" + cardData);
		Intent intent = new Intent(context, EfunWebGoogleActivity.class);
		Bundle bundle = new Bundle();
		bundle.putString("userId", userId);
		bundle.putString("creditId", creditId);
		bundle.putString("serverCode", serverCode);
		bundle.putString("roleId", roleId);
		bundle.putString("efunLevel", level);
		bundle.putString("efunRole", role);
		bundle.putString("remark", remark == null ? "" : remark);
		bundle.putString("cardData", cardData == null ? "" : cardData);

		String type = EfunHelper.getChannel(context);

		// On the Google channel the wallet listener is registered with EfunWalletService, which
		// may be null from the shorter overloads; on every other channel the listener is not
		// registered and levelType "1" is added instead.
		if (type.equals("") || type.equals(ChannelType.Efun_Google.toString())) { // google
																					// 自有
			// 使用回调
			EfunWalletService.getInstance().addWalletListeners(walletListeners);
		} else {
			bundle.putString("levelType", "1");
		}
		intent.putExtras(bundle);
		context.startActivity(intent);
	}

	public void efunAds(Activity act) {
		// Logs the app's signing SHA1 and hash key under the "efun" tag.
		Log.d("efun",
				"sha1:"
						+ SignatureUtil.getSignatureSHA1WithColon(act,
								act.getPackageName()));
		Log.d("efun",
				"hashkey:"
						+ SignatureUtil.getHashKey(act, act.getPackageName()));

		String gameCode = EfunResConfiguration.getGameCode(act);
		String channel = EfunHelper.getChannel(act);
		// Chooses ads setup by channel; partner channels build a client ID from the game code,
		// e.g. game code "abc" on the ASUS channel gives "evatar$$evatar_abc_tw_2_apk_asus". Any
		// channel not listed gets no ads setup at all.
		if (channel.equals("")
				|| channel.equals(ChannelType.Efun_Google.toString())) {// google
																		// 自有
			EfunAdsPlatform.initEfunAdsS2S(act);
		} else if (channel.equals(ChannelType.Efun_Efun.toString())) { // efun
			String clientID = "gw$$gw_" + gameCode + "_tw_2_apk";
			EfunAdsPlatform.initEfunAdsWithPartner(act, clientID, "");
		} else if (channel.equals(ChannelType.EFUN_EFD_ASUS.toString())) { // ASUS
			String clientID = "evatar$$evatar_" + gameCode + "_tw_2_apk_asus";
			EfunAdsPlatform.initEfunAdsWithPartner(act, clientID, "");
		} else if (channel.equals(ChannelType.EFUN_EFD_FETNET.toString())) { // FETNET
			String clientID = "evatar$$evatar_" + gameCode + "_tw_2_apk_fetnet";
			EfunAdsPlatform.initEfunAdsWithPartner(act, clientID, "");
		}
	}

	public void efunFBShare(Activity context, String link, String picture,
			String name, String caption, String description) {
		EfunFacebookCommonUtil.efunFacebookShare(context, link, picture, name,
				caption, description);
	}

	/**
	 * Defaults efunRole to an empty string.
	 */
	public void efunCreateFloatView(Context context, String efunUserId,
			String efunServerCode, String efunRoleId, String level) {
		efunCreateFloatView(context, efunUserId, efunServerCode, efunRoleId,
				level, "");
	}

	/**
	 * Defaults remark to an empty string.
	 */
	public void efunCreateFloatView(Context context, String efunUserId,
			String efunServerCode, String efunRoleId, String level,
			String efunRole) {
		efunCreateFloatView(context, efunUserId, efunServerCode, efunRoleId,
				level, efunRole, "");
	}

	/**
	 * Merges the caller's role data with the login name, type, sign and timestamp kept by
	 * EfunUiHelper into one bean for the float view manager.
	 */
	public void efunCreateFloatView(Context context, String efunUserId,
			String efunServerCode, String efunRoleId, String level,
			String efunRole, String remark) {
		Log.i("efun", "in rl: " + level);
		String efunUserName = EfunUiHelper.takeUserName(context);
		String efunLoginType = EfunUiHelper.getLoginType(context);
		String efunSign = EfunUiHelper.getLoginSign(context);
		String efunTimestamp = EfunUiHelper.getLoginTimeStamp(context);
		EfunLogUtil.logI("float username:" + efunUserName + "--- float loginType:"
				+ efunLoginType
				+ "--- float loginTimeStamp:" + efunTimestamp);
		EfunPlatformParamsBean bean = new EfunPlatformParamsBean();
		bean.setUid(efunUserId);
		bean.setUname(efunUserName);
		bean.setServerCode(efunServerCode);
		bean.setRoleId(efunRoleId);
		bean.setLoginType(efunLoginType);
		bean.setRoleLevel(level);
		bean.setSign(efunSign);
		bean.setTimestamp(efunTimestamp);
		bean.setEfunRole(efunRole);
		bean.setRemark(remark);
		bean.setLandscape(EfunHelper.isPlatformLandscape(context));

		String type = EfunHelper.getChannel(context);

		// ASUS and FETNET get no float view. The Google channel gets one only when addEfunPlatform
		// allows it. The Efun channel gets one with its role level cleared. Any other channel gets
		// none and only logs.
		if (type.equals(ChannelType.EFUN_EFD_ASUS.toString())
				|| type.equals(ChannelType.EFUN_EFD_FETNET.toString())) {

		} else if (type.equals("")
				|| type.equals(ChannelType.Efun_Google.toString())) {// google 自有

			if (EfunHelper.addEfunPlatform(context)) {
				EfunPlatformFloatViewManager.getInstance().efunCreateFloatView(
						context, bean);
			} else {
				Log.i("efun", "out rl: " + level);
			}
		} else {
			if (type.equals(ChannelType.Efun_Efun.toString())) {// efun
				bean.setRoleLevel("");
				EfunPlatformFloatViewManager.getInstance().efunCreateFloatView(
						context, bean);
			}
			Log.i("efun", "out rl: " + level);
		}

	}

	/**
	 * Pause, resume and destroy share the same channel gate, except that any channel other than
	 * ASUS, FETNET or Google reaches the manager, even channels where efunCreateFloatView built no
	 * view.
	 */
	public void efunPauseAndStopFloatView(Context context) {
		String type = EfunHelper.getChannel(context);
		if (type.equals(ChannelType.EFUN_EFD_ASUS.toString())
				|| type.equals(ChannelType.EFUN_EFD_FETNET.toString())) {

		} else if (type.equals("")
				|| type.equals(ChannelType.Efun_Google.toString())) {// google
																		// 自有
			if (EfunHelper.addEfunPlatform(context)) {
				EfunPlatformFloatViewManager.getInstance()
						.efunPauseAndStopFloatView(context);
			}
		} else {
			EfunPlatformFloatViewManager.getInstance().efunPauseAndStopFloatView(
					context);
		}
	}

	public void efunResumeFloatView(Context context) {
		String type = EfunHelper.getChannel(context);

		if (type.equals(ChannelType.EFUN_EFD_ASUS.toString())
				|| type.equals(ChannelType.EFUN_EFD_FETNET.toString())) {

		} else if (type.equals("")
				|| type.equals(ChannelType.Efun_Google.toString())) {// google
																		// 自有
			if (EfunHelper.addEfunPlatform(context)) {

				EfunPlatformFloatViewManager.getInstance().efunResumeFloatView(
						context);
			}
		} else {
			EfunPlatformFloatViewManager.getInstance().efunResumeFloatView(context);
		}
	}

	public void efunDestroyFloatView(Context context) {
		String type = EfunHelper.getChannel(context);

		if (type.equals(ChannelType.EFUN_EFD_ASUS.toString())
				|| type.equals(ChannelType.EFUN_EFD_FETNET.toString())) {

		} else if (type.equals("")
				|| type.equals(ChannelType.Efun_Google.toString())) {// google
																		// 自有
			if (EfunHelper.addEfunPlatform(context)) {
				EfunPlatformFloatViewManager.getInstance().efunDestoryFloatView(
						context);
			}
		} else {
			EfunPlatformFloatViewManager.getInstance()
					.efunDestoryFloatView(context);
		}

	}

	/**
	 * Stores channel.toString(), the exact string every channel check in this class compares
	 * against.
	 */
	public void efunSetIdentification(Context mContext, ChannelType channel) {
		Log.i("efun", "ChannelType: " + channel.toString());
		EfunHelper.saveChannel(mContext, channel.toString());
	}

	/**
	 * The Google game methods are static and act only on the Google channel (or an empty stored
	 * channel); on other channels they return without doing anything.
	 */
	public static void submitScore(Activity act, String leaderboaderId, long score) {
		String type = EfunHelper.getChannel(act);
		if (type.equals("")
				|| type.equals(ChannelType.Efun_Google.toString())) {// google
			// 自有
			GoogleGameClient.submitScore(act, leaderboaderId, score);
		}

	}

	public static void showLeaderboader(Activity act, String leaderboaderId) {

		String type = EfunHelper.getChannel(act);
		if (type.equals("")
				|| type.equals(ChannelType.Efun_Google.toString())) {// google
			// 自有
			GoogleGameClient.showLeaderboader(act, leaderboaderId);
		}
	}

	public static void showAllLeaderboaders(Activity act) {
		String type = EfunHelper.getChannel(act);
		if (type.equals("")
				|| type.equals(ChannelType.Efun_Google.toString())) {// google
			// 自有
			GoogleGameClient.showAllLeaderboaders(act);
		}

	}

	public static void showAchievement(Activity act) {
		String type = EfunHelper.getChannel(act);
		if (type.equals("")
				|| type.equals(ChannelType.Efun_Google.toString())) {// google
			// 自有
			GoogleGameClient.showAchievement(act);
		}

	}

	public static void unlockAchievementYesStep(Activity act,
			String AchievementId) {
		String type = EfunHelper.getChannel(act);
		if (type.equals("")
				|| type.equals(ChannelType.Efun_Google.toString())) {// google
			// 自有
			GoogleGameClient.unlockAchievementYesStep(act, AchievementId);
		}
	}

	public static void unlockAchievementNoStep(Activity act, String AchievementId) {
		String type = EfunHelper.getChannel(act);
		if (type.equals("")
				|| type.equals(ChannelType.Efun_Google.toString())) {// google
			// 自有
			GoogleGameClient.unlockAchievementNoStep(act, AchievementId);
		}

	}
	
	/**
	 * Builds the customer service bean and opens it through the default path of EfunUIFunction,
	 * which starts an activity rather than a dialog.
	 */
	public void efunCustomerService(Activity activity, String efunUserId, String efunServerCode, String efunRoleId, String efunRoleName, String efunViplvl) {
		EfunCustomerServiceBean efunCustomerServiceBean = new EfunCustomerServiceBean();
		efunCustomerServiceBean.setEfunRoleId(efunRoleId);
		efunCustomerServiceBean.setEfunUserId(efunUserId);
		efunCustomerServiceBean.setEfunServerCode(efunServerCode);
		efunCustomerServiceBean.setEfunRoleName(efunRoleName);
		efunCustomerServiceBean.setEfunViplvl(efunViplvl);
		EfunUIFunction.startCustomerService(activity, efunCustomerServiceBean);
	}
	
	/**
	 * Forwards efunServiceCode as the server code; efunServiceName and remark are not passed on.
	 */
	@Deprecated
	public void efunCustomerService(Activity activity, String efunUserId, String efunRoleId, String efunRoleName, String efunServiceCode, String efunServiceName, String efunViplvl, String remark) {
		efunCustomerService(activity, efunUserId, efunServiceCode, efunRoleId, efunRoleName, efunViplvl);
	}

}
