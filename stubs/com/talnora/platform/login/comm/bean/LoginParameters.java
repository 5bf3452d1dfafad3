/* Stand-in for the Efun login module's login result bean. */
package com.talnora.platform.login.comm.bean;

public class LoginParameters {
	private String code;
	private Long userId;
	private long timestamp;
	private String sign;

	public LoginParameters(String code, Long userId, long timestamp, String sign) {
		this.code = code;
		this.userId = userId;
		this.timestamp = timestamp;
		this.sign = sign;
	}

	public String getCode() {
		return code;
	}

	public Long getUserId() {
		return userId;
	}

	public long getTimestamp() {
		return timestamp;
	}

	public String getSign() {
		return sign;
	}

	/** An Efun account login carries no Facebook id. */
	public String getFbId() {
		return null;
	}
}
