package com.galnenix.android.efun.tank.tankthirdpay;

public final class BuildConfig {
  public static final boolean DEBUG = true;
}
