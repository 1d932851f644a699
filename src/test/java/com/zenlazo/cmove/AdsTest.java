/*
 * Each setting of SELECT_ADS and SIZE_NATIVE is checked by the ad calls it makes while the user
 * moves through the screens, read back from the log tag "AlienAds". Because adCalls also clears
 * the log, each assertion covers only the calls since the previous one.
 */
package com.zenlazo.cmove;

import static org.junit.Assert.assertEquals;

import com.zenlazo.cmove.config.SettingsAlien;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class AdsTest extends AppTestBase {

    /** The calls that reached the ad library's stand-in, by name, and clears them. */
    static List<String> adCalls() {
        List<String> calls = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AlienAds")) {
            // Only the first word of each message is kept as the call's name; the rest of the
            // message is ignored.
            calls.add(item.msg.split(" ")[0]);
        }
        ShadowLog.clear();
        return calls;
    }

    @Test
    public void bannerAndNativeSettingsPlaceTheirAdOnEachScreen() {
        SettingsAlien.SELECT_ADS = "IRON";
        DetailScreenTest.fromLatest(home(), 0);
        // This list begins at launch, so the home screen itself makes no ad call under this
        // setting.
        assertEquals(Arrays.asList("ShowIntertitialIron", "SmallBannerIron"), adCalls());

        SettingsAlien.SELECT_ADS = "ADMOB";
        SettingsAlien.SIZE_NATIVE = "0";
        VideoGridTest.allVideos();
        assertEquals(Collections.singletonList("MediumNativeWhite"), adCalls());

        SettingsAlien.SELECT_ADS = "APPLOVIN-M";
        SettingsAlien.SIZE_NATIVE = "1";
        VideoGridTest.allVideos();
        assertEquals(Collections.singletonList("SmallNativeMaxWhite"), adCalls());
    }

    @Test
    public void interstitialIsShownOnEachTapAndLoadedWithTheScreens() {
        SettingsAlien.SELECT_ADS = "APPLOVIN-M-NB";
        MainActivity home = home();
        tap(home.findViewById(R.id.recCategory), 0, R.id.imgHover2);
        AllVideoActivity grid = follow(home, AllVideoActivity.class);
        tap(grid.findViewById(R.id.recallvideo), 0, R.id.imgHover);
        follow(grid, DetailActivity.class).findViewById(R.id.btnPlay).performClick();
        // Three taps and two screens alternate: the category tap shows, the grid loads, the grid
        // tap shows, the detail loads, and the play button shows.
        assertEquals(Arrays.asList("ShowIntertitialApplovinMax", "LoadIntertitialApplovinMax", "ShowIntertitialApplovinMax",
                "LoadIntertitialApplovinMax", "ShowIntertitialApplovinMax"), adCalls());
    }

    @Test
    public void aSettingThatMatchesNoCaseShowsNoAdAndStillOpensTheScreens() {
        SettingsAlien.SELECT_ADS = "NONE";
        DetailActivity detail = DetailScreenTest.fromLatest(home(), 0);
        detail.findViewById(R.id.btnPlay).performClick();
        follow(detail, VideoActivity.class);
        VideoGridTest.allVideos();
        // follow would have thrown had any screen failed to open, so an empty list here means no
        // ad call and no lost navigation.
        assertEquals(Collections.emptyList(), adCalls());
    }
}
