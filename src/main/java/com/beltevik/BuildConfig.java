package com.beltevik;

/**
 * Build constants of the app, as for a debug build of the development flavor.
 */
public final class BuildConfig {
  public static final String BUILD_TYPE = "debug";
  public static final String FLAVOR = "development";
}
