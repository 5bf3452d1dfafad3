/*
 * Implements the S2SListener callbacks by choosing which AdvertUtil SDK helpers run at each stage.
 * Each SDK call is gated by its own EfunHelper.addX switch, and every ad SDK call also requires
 * the channel from EfunHelper to be empty or the Google channel name. s2sRunEvery starts
 * AppsFlyer, Chartboost and AdWords and configures push; s2sResultRunOnlyOne starts the remaining
 * trackers; the stop and destroy callbacks release Chartboost and end the InMobi session. The
 * Chartboost stop and destroy calls depend on its init having run in s2sRunEvery.
 */
package com.talnora.tc.ads;

import android.content.Context;
import android.content.Intent;

import com.talnora.ads.callback.S2SListener;
import com.talnora.core.res.EfunResConfiguration;
import com.talnora.core.tools.EfunLogUtil;
import com.talnora.pushnotification.task.EfunPushManager;
import com.talnora.tc.identification.ChannelType;
import com.talnora.tc.util.EfunHelper;
import com.talnora.tc.util.res.drawable.EfunDynamicHelper;

public class S2SAdvert implements S2SListener {

	@Override
	public void s2sonStopServic(Context context, Intent intent) {
		String efunChannel=EfunHelper.getChannel(context);
		// An empty channel is treated like the Google channel; any other channel skips Chartboost
		// here.
		if(efunChannel.equals("") || efunChannel.equals(ChannelType.Efun_Google.toString())){
			if(EfunHelper.addChartBoost(context)){
				AdvertUtil.AdsChartboost.stopService();
			}
		}
	}

	@Override
	public void s2sonDestroy(Context context) {
		String efunChannel=EfunHelper.getChannel(context);
		if(efunChannel.equals("") || efunChannel.equals(ChannelType.Efun_Google.toString())){
			if(EfunHelper.addChartBoost(context)){
				AdvertUtil.AdsChartboost.destory();
			}
			if(EfunHelper.addInmobi(context)){
				AdvertUtil.AdsInmobi.inmobiDestroy(context);
			}
		}
	}

	@Override
	public void s2sRunEvery(Context context, Intent intent, int flags) {
		// The dynamic URL check runs first, ahead of the channel test, and before the preferred
		// and spare URLs are read for push setup below.
		EfunDynamicHelper.checkDynamicUrl(context);
		String efunChannel=EfunHelper.getChannel(context);
		if(efunChannel.equals("") || efunChannel.equals(ChannelType.Efun_Google.toString())){
			if(EfunHelper.addAppflyer(context)){
				AdvertUtil.AdsAppflyer.appFlyer(context);
			}
			
			if(EfunHelper.addChartBoost(context)){
				AdvertUtil.AdsChartboost.init(context);
			}
			if(EfunHelper.addAdWords(context)){
				AdvertUtil.adsAdWords(context);
			}
		}

		// Push setup sits outside the channel check, so it runs for any channel when its switch is
		// on; the builder chain sets icon, game code, URLs, config and platform before startPush
		// is called last.
		if(EfunHelper.addEfunPush(context)){
			EfunPushManager.getInstance().setNotifitionIcon(context,"efun_pushnotification");
			EfunPushManager.getInstance().setGameCode(context,EfunResConfiguration.getGameCode(context))
			.setPreUrl(context, EfunDynamicHelper.getEfunGamePreferredUrl(context))
			.setSpareUrl(context, EfunDynamicHelper.getEfunGameSpareUrl(context))
			.setPushConfig(context, "push.game-vendor.example", "")
			.setAppPlatform(context, EfunResConfiguration.getAppPlatform(context))
			.startPush(context);
		}
	}

	@Override
	public void s2sResultRunOnlyOne(Context context) {
		String efunChannel=EfunHelper.getChannel(context);
		// Each tracker below is started independently under its own switch, in this fixed order.
		if(efunChannel.equals("") || efunChannel.equals(ChannelType.Efun_Google.toString())){
			EfunLogUtil.logI("start ads main");
			if(EfunHelper.addFacebook(context)){
				AdvertUtil.AdsFacebook.facebook(context);
			}
			if(EfunHelper.addInmobi(context)){
				AdvertUtil.AdsInmobi.inmobiStart(context);
			}
			if(EfunHelper.addVpon(context)){
				AdvertUtil.AdsVpon.startTracking(context);
			}	
			if(EfunHelper.addKuADCPA(context)){
				AdvertUtil.AdsKuADCPA.startTracking(context);
			}
			if(EfunHelper.addAppma(context)){
				AdvertUtil.AdsAppma.startTracking(context);
			}
			if(EfunHelper.addFA(context)){
				AdvertUtil.FA.init(context);
			}
			if(EfunHelper.addMM(context)){
				AdvertUtil.AdsMmsdk.mmsdk(context);
			}
		}
	}

	@Override
	public void onlyOnceForADS(Context context, Intent intent, int flags) {
		
	}

}
