/*
 * MD5 hashing with hex encoding, plus hex-to-byte decoding. Failures return an empty string.
 */
package com.fenverex.sdk.utils;

import java.security.MessageDigest;

public class MD5Util
{
	private static char[] HEX_DIGITS = new char[]{'0', '1', '2', '3', '4', '5','6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

  public static String getMd5(String source)
  {
    String s = "";
    try
    {
      MessageDigest digest = MessageDigest.getInstance("MD5");
      // getBytes() uses the platform default charset.
      digest.update(source.getBytes());
      // Only this overload lowercases the result. The other two return uppercase hex.
      s = toHexString(digest.digest()).toLowerCase();
    } catch (Exception e) {
    }
    return s;
  }

  public static String getMd5(String source, String charSet)
  {
    String s = "";
    try
    {
      MessageDigest digest = MessageDigest.getInstance("MD5");
      digest.update(source.getBytes(charSet));
      s = toHexString(digest.digest());
    } catch (Exception e) {
    }
    return s;
  }

  public static String getMd5(byte[] source)
  {
    String s = "";
    try
    {
      MessageDigest digest = MessageDigest.getInstance("MD5");
      digest.update(source);
      s = toHexString(digest.digest());
    } catch (Exception e) {
    }
    return s;
  }

  public static byte[] hexStringToByte(String hex)
  {
    // Input is read in pairs, and an odd trailing character is dropped. Only the uppercase digits
    // 0-9 and A-F are recognised.
    byte[] bts = new byte[hex.length() / 2];
    char[] hexChars = hex.toCharArray();
    for (int i = 0; i < bts.length; i++) {
      bts[i] = (byte)(("0123456789ABCDEF".indexOf(hexChars[2 * i]) << 4) | 
        "0123456789ABCDEF".indexOf(hexChars[2 * i + 1]));
    }
    return bts;
  }

  public static String toHexString(byte[] bs)
  {
    StringBuilder sb = new StringBuilder(bs.length << 1);
    for (int i = 0; i < bs.length; i++) {
      // Masking removes the sign extension of the byte. For example, 0xAF becomes 'A' from (0xA0
      // >>> 4) = 10, then 'F' from 0xF.
      sb.append(HEX_DIGITS[(bs[i] & 0xF0) >>> 4]);
      sb.append(HEX_DIGITS[bs[i] & 0xF]);
    }
    return sb.toString();
  }
}
