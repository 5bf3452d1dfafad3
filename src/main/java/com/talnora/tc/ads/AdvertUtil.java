/*
 * Starts and reports to a set of advertising and attribution SDKs, one static nested class per
 * SDK, reading every key, id and label from string resources looked up by name through
 * EfunResourceUtil. Chartboost keeps its single shared instance in a static field, so the later
 * lifecycle calls (stopService, destory) act on whatever init created and do nothing if init never
 * ran. Several SDK calls take the Activity held by EfunAdsManager rather than the Context passed
 * in. The Appma install report is sent from a new background thread.
 */
package com.talnora.tc.ads;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.appma.ad.AppConnection;
import com.appma.ad.AppURLConnection;
import com.appsflyer.AppsFlyerLib;
import com.chartboost.sdk.Chartboost;
import com.talnora.ads.call.EfunAdsManager;
import com.talnora.core.res.EfunResConfiguration;
import com.talnora.core.tools.EfunLogUtil;
import com.talnora.core.tools.EfunResourceUtil;
import com.facebook.AppEventsLogger;
import com.google.ads.conversiontracking.AdWordsConversionReporter;
import com.inmobi.analytics.InMobiAnalytics;
import com.inmobi.commons.InMobi;
import com.fenverex.sdk.SDkObject;
import com.kuadcpa.KuADCPA;
import com.millennialmedia.android.MMSDK;
import com.vpon.ats.VponAts;
import com.vpon.ats.VponAtsListener;

public class AdvertUtil {
	private static final String TAG="efunLog";
	/**Adwords
	 * **/
	public static void adsAdWords(Context context){
		String CONVERSION_ID = EfunResourceUtil.findStringByName(context,"ADS_ADWORDS_CONVERSIONID");
		String label = EfunResourceUtil.findStringByName(context,"ADS_ADWORDS_LABEL");
		String value = EfunResourceUtil.findStringByName(context, "ADS_ADWORDS_VALUE");
		String isRepeatableString = EfunResourceUtil.findStringByName(context, "ADS_ADWORDS_ISREPEATABLE");
		boolean isRepeatable = false;
		// isRepeatable becomes true only for the exact lowercase string "true"; null, empty or
		// "TRUE" all leave it false, and the isEmpty check keeps a null value from reaching
		// equals.
		if (!TextUtils.isEmpty(isRepeatableString)&& isRepeatableString.equals("true")) {
			isRepeatable = true;
		}
		EfunLogUtil.logD("conversionId: label:"+label+" value:"+value+" isRepeatableString:"+isRepeatableString);
		 AdWordsConversionReporter.reportWithConversionId(context.getApplicationContext(), CONVERSION_ID, label, value, isRepeatable); 
	}

	public static class AdsChartboost{
		/**
		 * Null until init runs with an activity available; destory and stopService check it, so
		 * calling them first is a no-op.
		 */
		private static Chartboost cb;
		public static void init(Context context) {
			// Without a registered activity init only logs an error, leaving cb unset, so no later
			// Chartboost call has any effect.
			if(null!=EfunAdsManager.getActivity()){
			//1.广告初始化
			Log.i(TAG,"Ads Chartboost广告init");
			cb = Chartboost.sharedChartboost();
			String appId=EfunResourceUtil.findStringByName(context, "ADS_CHARTBOOST_APPID");
			String appSignature=EfunResourceUtil.findStringByName(context, "CHARTBOOST_APPSIGNATURE");
			cb.onCreate(EfunAdsManager.getActivity(), appId, appSignature, null);
			
			if(cb!=null){
			//2.生命周期：初始化广告之后，必须执行onStart
				cb.onStart(EfunAdsManager.getActivity());
			}
			//3.启动Chartboost Session
			cb.startSession();
			//4.显示插屏大界面广告
			cb.showInterstitial();
			}else{
				Log.e(TAG,"chartboost context is null");
			}
		}

		//----生命周期
		public static void destory(){
			//执行onDestroy，释放Chartboost
			if(cb!=null){
				Log.i(TAG,"AdsChartboost广告destory");
			// The activity is read again from EfunAdsManager here rather than kept from init, so
			// this uses whichever activity is registered at the time of the call.
			cb.onDestroy(EfunAdsManager.getActivity());
			}
		}

		//----生命周期
		public static void stopService(){
			if(cb!=null){
			  Log.i(TAG,"AdsChartboost广告stopService");
			  cb.onStop(EfunAdsManager.getActivity());
			}
		}
	}
	
	/**
	 * Facebook
	 * **/
	public static class AdsFacebook{
		public static void facebook(Context context){
			Log.i(TAG,"facebook广告启动");
			// The application id comes from EfunResConfiguration, not from an ADS_ resource string
			// like the other SDKs.
			AppEventsLogger.activateApp(context,EfunResConfiguration.getApplicationId(context));
		}
	}
	
	/**MMSDK
	 * **/
	public static class AdsMmsdk{
		public static void mmsdk(Context context){
			MMSDK.trackConversion(context,EfunResourceUtil.findStringByName(context, "ADS_MM_GOAL_ID"));
		}
	}
	
	/**Appflyer
	 * **/
	public static class AdsAppflyer{
		public static void appFlyer(Context context){
			EfunLogUtil.logI("Ads appFlyer");
			String appsFlyerKey=EfunResourceUtil.findStringByName(context, "ADS_APPFLYER_DEVKEY");
			// Key, user id and currency are all set before sendTracking, which reports using the
			// application context.
			AppsFlyerLib.setAppsFlyerKey(appsFlyerKey);
			AppsFlyerLib.setAppUserId("My-Unique-ID");
			AppsFlyerLib.setCurrencyCode("USD");
			AppsFlyerLib.sendTracking(context.getApplicationContext());
		}
	}

	/**Vpon
	 * **/
	public static class AdsVpon{
	  //VPon	    		
		public static void startTracking(Context context){
			EfunLogUtil.logI("Ads Vpon");
			String vponId=EfunResourceUtil.findStringByName(context, "ADS_VPON_ID");
			VponAts mVponAts = new VponAts(context,vponId, new VponAtsListener() {

				@Override
				public void onVponAtsWarning(String message) {
					EfunLogUtil.logI("onVponAtsWarning"+message);					
				}

				@Override
				public void onVponAtsSuccess(String message) {
					EfunLogUtil.logI("onVponAtsSuccess"+message);
				}

				@Override
				public void onVponAtsFail(String message) {
					EfunLogUtil.logI("onVponAtsFail"+message);
				}
			});
			if(mVponAts!=null){
				mVponAts.tracker();
			}
		}
	}
	
	/**KuADCPA
	 * **/
	public static class AdsKuADCPA{
		 //KuADCPA
		public static void startTracking(Context context){
			EfunLogUtil.logI("Ads KuADCPA");
			String strAppId=EfunResourceUtil.findStringByName(context, "ADS_KUADCPA_APPLICATIONID");
			String strApiKey=EfunResourceUtil.findStringByName(context, "ADS_KUADCPA_APIKEY");
			// Tracking starts only inside the init-complete callback, so nothing is tracked until
			// KuADCPA reports initialization finished.
			KuADCPA.initialize(context, strAppId, strApiKey, new KuADCPA.InitCompleteListener() {
				
				@Override
				public void initCompleteListener() {
					KuADCPA.startTracking();
				}
			});
		}
	}
	
	
	/**FA
	 * **/
	public static class FA{
		//FA SDK对接
		public static void init(Context context){
			EfunLogUtil.logI("Ads FA");
			String FA_APP_KEY=EfunResourceUtil.findStringByName(context, "ADS_FA_APP_KEY");
			String FA_APP_ID=EfunResourceUtil.findStringByName(context, "ADS_FA_APP_ID");
			SDkObject.getInstance().init(context,FA_APP_KEY,FA_APP_ID);	
		}
	}
	
	/**INMOBI
	 * **/
	public static class AdsInmobi{
		
		public static void inmobiStart(Context context){
			//inmobi start
			try {
				EfunLogUtil.logI("Ads inmobiStart");
				String inmobi_ID = EfunResourceUtil.findStringByName(context, "ADS_INMOBI_APPID");
				InMobi.initialize(EfunAdsManager.getActivity(),inmobi_ID);
				InMobi.setLogLevel(InMobi.LOG_LEVEL.DEBUG);
				InMobiAnalytics.startSessionManually();
			} catch (Exception e) {
				Log.e(TAG, "inmobiStart Error");
			}
			Log.i(TAG, "Inmobi Start!!");
		}

	    public static void inmobiDestroy(Context context){
	    	InMobiAnalytics.endSessionManually();
	    	Log.i(TAG,"Inmobi Stop!!");
	    }
	}
	
	
	/**APPMA
	 * **/
	public static class AdsAppma{	    	
		public static void startTracking(Context context){
			EfunLogUtil.logI("Ads Appma");
			final Context mContext=context;
   			// Device id, MAC address and phone time are read on the calling thread; only the
   			// network send below runs on the background thread, using these captured values.
   			String deviceid = AppConnection.getDID(mContext.getApplicationContext());
   			String MacA = AppConnection.getMacAddress(mContext.getApplicationContext());
   			String localtime = AppConnection.getPhoneTime();
   			//appma平台上的广告id,这个ID是appma分配给广告主的
   			final String appmaADID=EfunResourceUtil.findStringByName(context, "ADS_APPMAAD_ID");
   		    new Thread(new Runnable() {
   				
   				@Override
   				public void run() {
   					AppURLConnection send = new AppURLConnection();
   					send.sendinstall(appmaADID, deviceid, MacA, localtime);
   				}
   			}).start();
		}
	}
}
