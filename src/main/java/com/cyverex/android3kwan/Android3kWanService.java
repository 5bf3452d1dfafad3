/*
 * Connects the cn.kkk CommonSdk to the PlatformService methods that GameAPI calls. setup must run
 * first: it stores the activity and init listener, reads the channel id from manifest meta-data,
 * and starts SDK initialisation on the UI thread. The SDK callbacks then report init and login
 * results to the stored listeners through GameAPI.outputResponse. gameLoginCallback caches role
 * fields, which sendDataToSDK later pushes as extend data. Purchases, logout and lifecycle events
 * are forwarded to the SDK singleton, almost always on the UI thread.
 */
package com.cyverex.android3kwan;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import cn.kkk.commonsdk.CommonSdkManger;
import cn.kkk.commonsdk.api.CommonSdkCallBack;
import cn.kkk.commonsdk.entry.CommonSdkChargeInfo;
import cn.kkk.commonsdk.entry.CommonSdkExtendData;
import cn.kkk.commonsdk.entry.CommonSdkInitInfo;

import com.cyverex.gameapi.GameAPI;
import com.cyverex.gameapi.PlatformService;
import com.cyverex.gameapi.util.ActionListener;
import com.cyverex.gameapi.util.RayMetaUtil;
import com.cyverex.gameapi.util.StoreItem;

import org.json.JSONException;
import org.json.JSONObject;

public class Android3kWanService extends PlatformService {
	/**
	 * Built in setup and captured by the UI-thread runnable, so it must be fully configured before
	 * that runnable runs.
	 */
	private CommonSdkInitInfo initInfo;
	private String appKey;
	private String gameId;
	/**
	 * Read from meta-data as an int but kept as a String, and used both as the channel id and as
	 * the APK name suffix in forceUpdateApp.
	 */
	private String fromId;

	@Override
	public double getTotalPrice(StoreItem item){
		double price;
		if (GameAPI.tuType) {
			// 金币情况下，SDK的价格单位改成分，所以必须乘以100以后才扩大单位为：分
			price= item.getTotalPrice()*100;
		} else {
			price = item.getTotalPrice();
		}
		return price;
	}
	
	@Override
	public String getPlatformPrefix(){
		return "3KW_";
	}

	/**
	 * 每個平台的正式渠道號
	 */
	@Override
	public String getChannelID() {
		// String.valueOf on a null String reference returns the text "null", so this gives "null"
		// if called before setup.
		return String.valueOf(fromId);
	}
	
	@Override
	public void setup(Activity _parent, ActionListener listener) {
		parent = _parent;
		initListener = listener;
		// The inherited parent and initListener fields must be set here, because the SDK callbacks
		// read them later.
		fromId = RayMetaUtil.getMetaValue(parent, "3KWAN_ChanleId", "int");
		
		//初始化SDK
		initInfo = new CommonSdkInitInfo();
		initInfo.setLocation(1);
		initInfo.setLandScape(false);
		initInfo.setProductName("金币");
		initInfo.setRate(8);
		
		// Initialisation is posted to the UI thread, so setup returns before initOnFinish fires.
		getCurrentActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				CommonSdkManger.getInstance().initCommonSdk(parent, initInfo, new CommonSdkCallBack() {		
					@Override
					public void ReloginOnFinish(String callBackObject, int code) {
						// Relogin codes 1 and 3 both reopen the login view. All other codes are
						// ignored.
						switch (code) {
						case 1:
							userLogin();
							break;
						case 3:
							userLogin();
							break;
						default:
							break;
						}
					}
					@Override
					public void chargeOnFinish(String subCode, int code) {
					}	
					@Override
					public void exitViewOnFinish(String subCode, int code) {
					}		
					@Override
					public void getAdultOnFinish(String callBackObject, int code) {

					}	
					@Override
					public void initOnFinish(String userId, int code) {//初始化回调函数
						// Only code 0 produces an ACTION_INIT response. Any other code produces no
						// response here.
						if (code == 0) {
							GameAPI.outputResponse(GameAPI.ACTION_INIT, null, initListener);
							System.out.println("init********end");
						}
					}		
					@Override
					public void loginOnFinish(String callBackObject, int code) {
						// 当code==0 即是登入完成
						System.out.println("login start*******");
						 // userId is a field, so if parsing fails it keeps its previous value and
						 // that value is still used below.
						 try {
							JSONObject json = new JSONObject(callBackObject);
							userId = json.getString("userId");
						} catch (JSONException e) {
							e.printStackTrace();
						}
						System.out.println("userId:"+userId);
						if(code==0){
							System.out.println("longin  sucess*********");
							// On success the response is built from the parsed userId and the
							// platform prefix, then wrapped with status 0. On failure a status 1
							// response with null data is sent, and extend data is re-sent.
							JSONObject data = formatDataLoginData("",userId, "", "","","4",0,getPlatformPrefix(),"","","");
							JSONObject jsonCallData = formatCppData(0, data);
							
							GameAPI.outputResponse(GameAPI.ACTION_LOGIN, jsonCallData, loginListener);
							
						}else{
							JSONObject data = formatCppData(1, null);
							GameAPI.outputResponse(GameAPI.ACTION_LOGIN, data, loginListener);
							sendDataToSDK();
						}

					}
					@Override
					public void logoutOnFinish(String callBackObject, int code) {
					}		
				});
			}
		});
	
	}

	@Override
	public String login(JSONObject data, ActionListener listener) {
		// The listener is stored before userLogin so that loginOnFinish answers this caller.
		loginListener = listener;
		userLogin();
		return super.login(data, listener);
	}
	
	/**
	 * These role fields are filled by gameLoginCallback and read by sendDataToSDK. They stay null
	 * until the game reports a login.
	 */
	private CommonSdkExtendData extendData;
	private String userName;
	private String userLv;
	private String zoneID;
	private String gameID;
	private String userId;
	private String pid;
	/**
	 * Each call replaces the shared extendData field. The posted runnable reads the field only
	 * when it runs, so it sends whatever the latest call stored. The server name reuses zoneID.
	 */
	public void sendDataToSDK(){
		extendData = new CommonSdkExtendData();
		extendData.setRoleId(gameID);
		extendData.setRoleName(userName);
		extendData.setRoleLevel(userLv);			
		extendData.setServceId(zoneID);
		extendData.setServceName(zoneID);
		extendData.setVipLevel("none");
		extendData.setUserMoney("none");
		getCurrentActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				CommonSdkManger.getInstance().sendExtendData(getCurrentActivity(),extendData);
			}
		});
	}
	
	//用户登录
	public void userLogin(){
		// Extend data is sent before the login view is shown, and both happen inside one UI-thread
		// task.
		getCurrentActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				sendDataToSDK();
				CommonSdkManger.getInstance().showLoginView(getCurrentActivity(), null);
			}
		});
	}
	
	@Override
	public String gameLoginCallback(JSONObject data){
			// optString yields an empty string for a missing key, so absent fields become ""
			// rather than null.
			userName  = data.optString("username");
			userLv = data.optString("userlv");
			zoneID = data.optString("zoneid");
			gameID = data.optString("gameid");
			pid = data.optString("pid");
			return super.gameLoginCallback(data);
			
	}

	@Override
	public String purchase(StoreItem item, ActionListener listener) {

		final String apporderid = formatDataCustomInfo(item);
		
		info = new CommonSdkChargeInfo();
		info.setCallBackInfo(apporderid);
		// Both branches give the item price times 100, rounded to an int. With tuType,
		// getTotalPrice has already multiplied; without it, the multiplication happens here. For
		// example, 6.0 becomes 600 either way.
		info.setAmount((int)Math.round(GameAPI.tuType ? getTotalPrice(item) : getTotalPrice(item)*100));
		info.setProductId(item.getID());
		info.setProductName(item.getName());
		info.setCallbackURL(item.getPayUrl());
		info.setServerId(item.getZoneID());
		info.setRoleName(item.getUserName());
		info.setRoleId(item.getGameID());
		info.setRate(8);
		info.setServerName(item.getZoneID());
		info.setRoleLevel(item.getUserLv());
		info.setVipLevel(item.getUserVIPLv());
		info.setSociaty("none");
		info.setLastMoney("none");
		
		// The charge view is shown asynchronously, and purchase returns null right away.
		getCurrentActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				CommonSdkManger.getInstance().showChargeView(getCurrentActivity(),info);
			}
		});
		return null;
	}

	/**
	 * Shared with the runnable in purchase, which reads it when the runnable executes.
	 */
	private CommonSdkChargeInfo info;
	@Override 
	public String logout(JSONObject data,ActionListener listener){
		// Logs out through the SDK, reopens the login view and re-sends extend data, all on the UI
		// thread. The parent's logout result is returned without waiting for these steps.
		userLogout();
		return super.logout(data, listener);
	}
	public void userLogout(){
		getCurrentActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				CommonSdkManger.getInstance().logOut(getCurrentActivity());
				CommonSdkManger.getInstance().showLoginView(getCurrentActivity(), null);
				sendDataToSDK();
			}
		});
		
	}

	@Override
	public String onGameResume() {
		// 显示浮点
		CommonSdkManger.getInstance().controlFlowView(
                getCurrentActivity(), true);
		return super.onGameResume();
	}
	
	@Override
	public String onGamePause() {
		// 隐藏浮点
		CommonSdkManger.getInstance().controlFlowView(
				getCurrentActivity(), false);
		return super.onGamePause();
	}
	
	@Override
	public void destroy() {
		CommonSdkManger.getInstance().DoRelease(getCurrentActivity());
	}


	@Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        	// The SDK receives the result after the parent has handled it.
        	CommonSdkManger.getInstance().onActivityResult(requestCode, resultCode, data);
        
    }
	@Override
	public String onGameNewIntent(Intent intent) {
			CommonSdkManger.getInstance().onNewIntent(intent);
		return super.onGameNewIntent(intent);
	}
	
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		CommonSdkManger.getInstance().onWindowFocusChange();
	}
	
	@Override
	public String onGameStop() {
		CommonSdkManger.getInstance().onStop(getCurrentActivity());
		return super.onGameStop();
	}

	@Override
	public String forceUpdateApp(JSONObject data, ActionListener listener) {
		String updateUrl = data.optString("updateUrl");
		// The download URL is the update base plus the channel id, so base "base" with fromId "12"
		// becomes "base.12.apk", which is opened with ACTION_VIEW.
		Uri uri = Uri.parse(updateUrl+"."+ fromId+".apk");  
		Intent it = new Intent(Intent.ACTION_VIEW, uri);  
		getCurrentActivity().startActivity(it);
		return "";
	}
	

}
