package com.misatix.finddiff_categories;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.misatix.FindTheDifferencesGames.SpotTheDifferences";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "t001_gp_";
  public static final int VERSION_CODE = 60;
  public static final String VERSION_NAME = "1.3.3";
  public static final String MarketLinkPRO = "https://play.google.com/store/apps/developer?id=Example+Games";
  public static final String FB_EXIT_BANNER = "xxx";
  public static final String AdmobNativeList = "xxx";
  public static final String AdmobNativeBanner2 = "ca-app-pub-0000000000000000/0000000000";
  public static final String ADMOB_EXIT_BANNER2 = "xxx";
  public static final String Admob_Native_Interstitial_Rewarded = "ca-app-pub-0000000000000000/0000000000";
  public static final String AdmobNativeBanner = "ca-app-pub-0000000000000000/0000000000";
  public static final String AdMobNative_InGame_Banner3 = "ca-app-pub-0000000000000000/0000000000";
  public static final String FB_EXIT_NATIVE = "xxx";
  public static final int Admob_Native_Interstial_NEW_Count = 6;
  public static final String FB_NATIVE_INTERSTITIAL = "xxx";
  public static final boolean  imaInterNative = true;
  public static final String Admob_Native_Interstial_NEW1 = "ca-app-pub-0000000000000000/0000000000";
  public static final String AdMobNative_InGame_Banner2 = "ca-app-pub-0000000000000000/0000000000";
  public static final boolean  imaNative = true;
  public static final String Notif_ID_REW = "30003";
  public static final String MarketLink = "https://play.google.com/store/apps/developer?id=Example+Games";
  public static final String AdMob_App_Open_Resume2 = "ca-app-pub-0000000000000000/0000000000";
  public static final String Admob_Native_Interstitial_Rewarded2 = "ca-app-pub-0000000000000000/0000000000";
  public static final String Notif_ID1 = "30001";
  public static final String Admob_Interstitial2 = "ca-app-pub-0000000000000000/0000000000";
  public static final String ADMOB_EXIT_NATIVE2 = "xxx";
  public static final String AdMob_Rewarded_Interstitial = "xxx";
  public static final String AdMob_Native_Resume2 = "ca-app-pub-0000000000000000/0000000000";
  //Notifications
  public static final boolean  rewardNotif = BuildConfig.DEBUG;
  public static final String AdMobNative_InGame_Banner = "ca-app-pub-0000000000000000/0000000000";
  public static final String Admob_Native_Interstial_NEW4 = "ca-app-pub-0000000000000000/0000000000";
  public static final String ADMOB_EXIT_BANNER = "xxx";
  public static final String Admob_Rewarded_Video2 = "ca-app-pub-0000000000000000/0000000000";
  public static final String AdMob_Native_Resume = "ca-app-pub-0000000000000000/0000000000";
  public static final String Admob_Interstitial = "ca-app-pub-0000000000000000/0000000000";
  public static final String AdMob_App_Open_Resume = "ca-app-pub-0000000000000000/0000000000";
  public static final String Admob_Native_Interstial_NEW3 = "ca-app-pub-0000000000000000/0000000000";
  public static final String Admob_Interstitial4 = "ca-app-pub-0000000000000000/0000000000";
  public static final String Admob_Native_Interstial_NEW6 = "ca-app-pub-0000000000000000/0000000000";
  public static final String Admob_Rewarded_Video = "ca-app-pub-0000000000000000/0000000000";
  public static final String Iron_Source = "IRONSOURCE_APP_KEY";
  public static final String Admob_Native_Interstial_NEW2 = "ca-app-pub-0000000000000000/0000000000";
  public static final String Admob_Native_Interstial_NEW5 = "ca-app-pub-0000000000000000/0000000000";
  public static final String Admob_Banner = "ca-app-pub-0000000000000000/0000000000";
  public static final String Admob_Interstitial3 = "ca-app-pub-0000000000000000/0000000000";
  public static final String AdMob_App_Open = "xxx";
  public static final String Admob_Banner2 = "ca-app-pub-0000000000000000/0000000000";
  public static final String AdMob_Rewarded_Interstitial2 = "xxx";
  public static final String ADMOB_EXIT_NATIVE = "xxx";
  public static final String Analytics = "FLURRY_API_KEY";
  public static final String More_Apps_Uri = "https://play.google.com/store/apps/dev?id=0000000000000000000";
  public static final String Notif_ID2 = "30002";
  public static final boolean IS_PRO = false;
  public static final boolean wizards = true;
}
