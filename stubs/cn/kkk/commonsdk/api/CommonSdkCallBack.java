/* Stand-in for the 3kwan common SDK's result callback, as the game's service implements it. */
package cn.kkk.commonsdk.api;

public interface CommonSdkCallBack {
	void ReloginOnFinish(String callBackObject, int code);

	void chargeOnFinish(String subCode, int code);

	void exitViewOnFinish(String subCode, int code);

	void getAdultOnFinish(String callBackObject, int code);

	void initOnFinish(String userId, int code);

	void loginOnFinish(String callBackObject, int code);

	void logoutOnFinish(String callBackObject, int code);
}
