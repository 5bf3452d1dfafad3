/* Stand-in for the Efun platform module's float view parameters. */
package com.talnora.platform.bean;

public class EfunPlatformParamsBean {
	private String uid, uname, serverCode, roleId, loginType, roleLevel, sign, timestamp, efunRole, remark;
	private boolean landscape;

	public void setUid(String uid) {
		this.uid = uid;
	}

	public void setUname(String uname) {
		this.uname = uname;
	}

	public void setServerCode(String serverCode) {
		this.serverCode = serverCode;
	}

	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}

	public void setLoginType(String loginType) {
		this.loginType = loginType;
	}

	public void setRoleLevel(String roleLevel) {
		this.roleLevel = roleLevel;
	}

	public void setSign(String sign) {
		this.sign = sign;
	}

	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	}

	public void setEfunRole(String efunRole) {
		this.efunRole = efunRole;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public void setLandscape(boolean landscape) {
		this.landscape = landscape;
	}

	@Override
	public String toString() {
		return "uid=" + uid + " uname=" + uname + " serverCode=" + serverCode + " roleId=" + roleId
				+ " loginType=" + loginType + " roleLevel=" + roleLevel + " sign=" + sign + " timestamp="
				+ timestamp + " efunRole=" + efunRole + " remark=" + remark + " landscape=" + landscape;
	}
}
