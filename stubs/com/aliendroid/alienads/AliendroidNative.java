/*
 * Stand-in for the ad library's native ad calls (no registry here serves that library, and ads are
 * not rebuilt): each method only logs its name and ids under the tag "AlienAds", so a run shows
 * which call the app made. It shows no ad.
 */
package com.aliendroid.alienads;

import android.app.Activity;
import android.util.Log;
import android.widget.RelativeLayout;

public class AliendroidNative {

    public static void SmallNativeAdmobWhite(Activity activity, RelativeLayout layNative, String selectBackup, String nativeId, String backupId,
                                             String keyword1, String keyword2, String keyword3, String keyword4, String keyword5) {
        Log.i(AliendroidBanner.TAG, "SmallNativeAdmobWhite " + selectBackup + " " + nativeId + " " + backupId);
    }

    public static void MediumNativeWhite(Activity activity, RelativeLayout layNative, String selectBackup, String nativeId, String backupId,
                                         String keyword1, String keyword2, String keyword3, String keyword4, String keyword5) {
        Log.i(AliendroidBanner.TAG, "MediumNativeWhite " + selectBackup + " " + nativeId + " " + backupId);
    }

    public static void SmallNativeMaxWhite(Activity activity, RelativeLayout layNative, String selectBackup, String nativeId, String backupId) {
        Log.i(AliendroidBanner.TAG, "SmallNativeMaxWhite " + selectBackup + " " + nativeId + " " + backupId);
    }

    public static void MediumNativeMaxWhite(Activity activity, RelativeLayout layNative, String selectBackup, String nativeId, String backupId) {
        Log.i(AliendroidBanner.TAG, "MediumNativeMaxWhite " + selectBackup + " " + nativeId + " " + backupId);
    }
}
