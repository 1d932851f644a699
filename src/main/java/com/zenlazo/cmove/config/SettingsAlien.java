package com.zenlazo.cmove.config;

/**
 * The app's settings, read by every screen and adapter.
 */
public class SettingsAlien {
    // "1" loads the lists from the remote feed when a network is up; the feed hosts in the code are
    // placeholders, so the bundled video.json is the default.
    public static String ON_OFF_DATA = "0";
    // "0" shows the latest uploads with list_all_video rows; any other value with list_video rows.
    public static String ON_OFF_CATEGORY = "1";

    // The ad network, its backup, and the native ad size ("1" small, any other value medium).
    public static String SELECT_ADS = "ADMOB";
    public static String SELECT_BACKUP_ADS = "APPLOVIN-M";
    public static String SIZE_NATIVE = "1";
    public static String MAIN_ADS_BANNER = "main-banner";
    public static String BACKUP_ADS_BANNER = "backup-banner";
    public static String MAIN_ADS_INTER = "main-interstitial";
    public static String BACKUP_ADS_INTER = "backup-interstitial";
    public static String NATIVE_ADS_FOR_ADMOB_APPLOVIN = "main-native";
    public static String HIGH_PAYING_KEYWORD1 = "movie";
    public static String HIGH_PAYING_KEYWORD2 = "film";
    public static String HIGH_PAYING_KEYWORD3 = "trailer";
    public static String HIGH_PAYING_KEYWORD4 = "cinema";
    public static String HIGH_PAYING_KEYWORD5 = "streaming";
    // Taps between two interstitials.
    public static int INTERVAL = 3;

    // Rows in the home screen's latest uploads.
    public static int MAX_LAST_UPLOAD = 6;
}
