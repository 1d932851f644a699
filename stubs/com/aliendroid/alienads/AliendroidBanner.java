/*
 * Stand-in for the ad library's banner calls (no registry here serves that library, and ads are not
 * rebuilt): each method only logs its name and ids under the tag "AlienAds", so a run shows which
 * call the app made. It shows no ad.
 */
package com.aliendroid.alienads;

import android.app.Activity;
import android.util.Log;
import android.widget.RelativeLayout;

public class AliendroidBanner {
    static final String TAG = "AlienAds";

    public static void SmallBannerGoogleAds(Activity activity, RelativeLayout layAds, String selectBackup, String mainId, String backupId) {
        Log.i(TAG, "SmallBannerGoogleAds " + selectBackup + " " + mainId + " " + backupId);
    }

    public static void SmallBannerIron(Activity activity, RelativeLayout layAds, String selectBackup, String mainId, String backupId) {
        Log.i(TAG, "SmallBannerIron " + selectBackup + " " + mainId + " " + backupId);
    }

    public static void SmallBannerUnity(Activity activity, RelativeLayout layAds, String selectBackup, String mainId, String backupId) {
        Log.i(TAG, "SmallBannerUnity " + selectBackup + " " + mainId + " " + backupId);
    }

    public static void SmallBannerApplovinDis(Activity activity, RelativeLayout layAds, String selectBackup, String mainId, String backupId) {
        Log.i(TAG, "SmallBannerApplovinDis " + selectBackup + " " + mainId + " " + backupId);
    }

    public static void SmallBannerFAN(Activity activity, RelativeLayout layAds, String selectBackup, String mainId, String backupId) {
        Log.i(TAG, "SmallBannerFAN " + selectBackup + " " + mainId + " " + backupId);
    }

    public static void SmallBannerStartApp(Activity activity, RelativeLayout layAds, String selectBackup, String mainId, String backupId) {
        Log.i(TAG, "SmallBannerStartApp " + selectBackup + " " + mainId + " " + backupId);
    }
}
