package com.talnora.tc.identification;

/**
 * The channel a build is published on. Every check compares toString(), which is the name.
 */
public enum ChannelType {
	Efun_Efun, Efun_Google, EFUN_EFD_ASUS, EFUN_EFD_FETNET
}
