/* Stand-in for the Efun core module's signature helper: the app's signing certificate, "" where there is none. */
package com.talnora.core.tools;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;

import java.security.MessageDigest;

public class SignatureUtil {

	private static byte[] digest(Context context, String packageName, String algorithm) throws Exception {
		Signature[] signatures = context.getPackageManager().getPackageInfo(packageName,
				PackageManager.GET_SIGNATURES).signatures;
		return signatures == null || signatures.length == 0 ? null
				: MessageDigest.getInstance(algorithm).digest(signatures[0].toByteArray());
	}

	public static String getSignatureSHA1WithColon(Context context, String packageName) {
		StringBuilder sb = new StringBuilder();
		try {
			byte[] sha1 = digest(context, packageName, "SHA1");
			for (int i = 0; sha1 != null && i < sha1.length; i++) {
				sb.append(i == 0 ? "" : ":").append(String.format("%02X", sha1[i]));
			}
		} catch (Exception e) {
		}
		return sb.toString();
	}

	public static String getHashKey(Context context, String packageName) {
		try {
			byte[] sha = digest(context, packageName, "SHA");
			return sha == null ? "" : Base64.encodeToString(sha, Base64.NO_WRAP);
		} catch (Exception e) {
			return "";
		}
	}
}
