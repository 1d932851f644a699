/*
 * Stand-in for the ad library's interstitial calls (no registry here serves that library, and ads
 * are not rebuilt): each method only logs its name and ids under the tag "AlienAds", so a run shows
 * which call the app made. It shows no ad.
 */
package com.aliendroid.alienads;

import android.app.Activity;
import android.util.Log;

public class AliendroidIntertitial {

    public static void LoadIntertitialApplovinMax(Activity activity, String selectBackup, String mainId, String backupId) {
        Log.i(AliendroidBanner.TAG, "LoadIntertitialApplovinMax " + selectBackup + " " + mainId + " " + backupId);
    }

    public static void ShowIntertitialAdmob(Activity activity, String selectBackup, String mainId, String backupId, int interval,
                                            String keyword1, String keyword2, String keyword3, String keyword4, String keyword5) {
        Log.i(AliendroidBanner.TAG, "ShowIntertitialAdmob " + selectBackup + " " + mainId + " " + backupId);
    }

    public static void ShowIntertitialGoogleAds(Activity activity, String selectBackup, String mainId, String backupId, int interval) {
        Log.i(AliendroidBanner.TAG, "ShowIntertitialGoogleAds " + selectBackup + " " + mainId + " " + backupId);
    }

    public static void ShowIntertitialIron(Activity activity, String selectBackup, String mainId, String backupId, int interval) {
        Log.i(AliendroidBanner.TAG, "ShowIntertitialIron " + selectBackup + " " + mainId + " " + backupId);
    }

    public static void ShowIntertitialUnity(Activity activity, String selectBackup, String mainId, String backupId, int interval) {
        Log.i(AliendroidBanner.TAG, "ShowIntertitialUnity " + selectBackup + " " + mainId + " " + backupId);
    }

    public static void ShowIntertitialApplovinDis(Activity activity, String selectBackup, String mainId, String backupId, int interval) {
        Log.i(AliendroidBanner.TAG, "ShowIntertitialApplovinDis " + selectBackup + " " + mainId + " " + backupId);
    }

    public static void ShowIntertitialApplovinMax(Activity activity, String selectBackup, String mainId, String backupId, int interval) {
        Log.i(AliendroidBanner.TAG, "ShowIntertitialApplovinMax " + selectBackup + " " + mainId + " " + backupId);
    }

    public static void ShowIntertitialFAN(Activity activity, String selectBackup, String mainId, String backupId, int interval) {
        Log.i(AliendroidBanner.TAG, "ShowIntertitialFAN " + selectBackup + " " + mainId + " " + backupId);
    }

    public static void ShowIntertitialMopub(Activity activity, String selectBackup, String mainId, String backupId, int interval) {
        Log.i(AliendroidBanner.TAG, "ShowIntertitialMopub " + selectBackup + " " + mainId + " " + backupId);
    }

    public static void ShowIntertitialSartApp(Activity activity, String selectBackup, String mainId, String backupId, int interval) {
        Log.i(AliendroidBanner.TAG, "ShowIntertitialSartApp " + selectBackup + " " + mainId + " " + backupId);
    }
}
