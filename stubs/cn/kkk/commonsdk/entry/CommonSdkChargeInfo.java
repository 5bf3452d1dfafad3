/* Stand-in for the 3kwan common SDK's order data: plain fields with setters. */
package cn.kkk.commonsdk.entry;

public class CommonSdkChargeInfo {
	private String callBackInfo;
	private int amount;
	private String productId;
	private String productName;
	private String callbackURL;
	private String serverId;
	private String roleName;
	private String roleId;
	private int rate;
	private String serverName;
	private String roleLevel;
	private String vipLevel;
	private String sociaty;
	private String lastMoney;

	public String getCallBackInfo() {
		return callBackInfo;
	}

	public void setCallBackInfo(String callBackInfo) {
		this.callBackInfo = callBackInfo;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public void setCallbackURL(String callbackURL) {
		this.callbackURL = callbackURL;
	}

	public void setServerId(String serverId) {
		this.serverId = serverId;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}

	public void setRate(int rate) {
		this.rate = rate;
	}

	public void setServerName(String serverName) {
		this.serverName = serverName;
	}

	public void setRoleLevel(String roleLevel) {
		this.roleLevel = roleLevel;
	}

	public void setVipLevel(String vipLevel) {
		this.vipLevel = vipLevel;
	}

	public void setSociaty(String sociaty) {
		this.sociaty = sociaty;
	}

	public void setLastMoney(String lastMoney) {
		this.lastMoney = lastMoney;
	}

	@Override
	public String toString() {
		return "callBackInfo=" + callBackInfo + " amount=" + amount + " productId=" + productId + " productName=" + productName
				+ " callbackURL=" + callbackURL + " serverId=" + serverId + " roleName=" + roleName + " roleId=" + roleId
				+ " rate=" + rate + " serverName=" + serverName + " roleLevel=" + roleLevel + " vipLevel=" + vipLevel
				+ " sociaty=" + sociaty + " lastMoney=" + lastMoney;
	}
}
