/*
 * Serializable holder of the player's user id, server code, role id, role name and VIP level,
 * passed as the "EfunCustomerServiceBean" intent extra to EfunCustomerService;
 * EfunServiceDialog.createPage turns its five fields into the customer-service URL's query
 * parameters.
 */
package com.talnora.tc.bean;

import java.io.Serializable;

public class EfunCustomerServiceBean implements Serializable {
	/**
	 * Fixed, so a serialized bean still reads back after the class is rebuilt with the same
	 * fields.
	 */
	private static final long serialVersionUID = 1L;
	private String efunUserId;
	private String efunServerCode;
	private String efunRoleId;
	private String efunRoleName;
	private String efunViplvl;

	public String getEfunUserId() {
		return efunUserId;
	}

	public void setEfunUserId(String efunUserId) {
		this.efunUserId = efunUserId;
	}

	public String getEfunServerCode() {
		return efunServerCode;
	}

	public void setEfunServerCode(String efunServerCode) {
		this.efunServerCode = efunServerCode;
	}

	public String getEfunRoleId() {
		return efunRoleId;
	}

	public void setEfunRoleId(String efunRoleId) {
		this.efunRoleId = efunRoleId;
	}

	public String getEfunRoleName() {
		return efunRoleName;
	}

	public void setEfunRoleName(String efunRoleName) {
		this.efunRoleName = efunRoleName;
	}

	public String getEfunViplvl() {
		return efunViplvl;
	}

	public void setEfunViplvl(String efunViplvl) {
		this.efunViplvl = efunViplvl;
	}
}
