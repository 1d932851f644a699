/*
 * The home screen is checked against the bundled video.json and the stored favourites: which rows
 * each of its four lists shows, that favourites are read again on every resume, that
 * ON_OFF_CATEGORY picks the row layout of the latest uploads, and that a more-apps card opens its
 * URL.
 */
package com.zenlazo.cmove;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlazo.cmove.config.SettingsAlien;
import com.zenlazo.cmove.config.SharedPreference;
import com.zenlazo.cmove.model.Video;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class HomeScreenTest extends AppTestBase {

    @Test
    public void launcherShowsLatestCategoriesFavouritesAndMoreAppsFromBundledData() {
        // Added before launch, so the first onResume already lists it.
        new SharedPreference().addFavorite(RuntimeEnvironment.getApplication(),
                new Video(6, "Drama", "Paper Letters", "img", "url", "desc"));
        MainActivity home = home();

        // Eight bundled videos, capped at MAX_LAST_UPLOAD (6).
        assertEquals(Arrays.asList("Night Chase", "Lost Luggage", "Quiet Harbour", "Iron Ridge", "Wedding Crashers Club",
                "Paper Letters"), titles(home.findViewById(R.id.recLast)));
        // Three categories, counted as the tiles bound in the three-column grid.
        assertEquals(3, ((RecyclerView) home.findViewById(R.id.recCategory)).getChildCount());
        assertEquals(Collections.singletonList("Paper Letters"), titles(home.findViewById(R.id.recFavorite)));
        assertEquals(Arrays.asList("Music Box", "Daily News", "Recipe Book"), titles(home.findViewById(R.id.recMore)));
    }

    @Test
    public void favouritesAreEmptyWithNoneStoredAndReloadWhenTheScreenShowsAgain() {
        // With nothing stored, getFavorites returns null and onResume falls back to an empty list,
        // so the adapter counts zero.
        ActivityController<MainActivity> controller = launch(MainActivity.class, null);
        RecyclerView favourites = controller.get().findViewById(R.id.recFavorite);
        assertEquals(0, favourites.getAdapter().getItemCount());

        controller.pause();
        // Added while paused, so the list changes only when resume runs onResume again.
        new SharedPreference().addFavorite(controller.get(), new Video(2, "Comedy", "Lost Luggage", "img", "url", "desc"));
        controller.resume();
        idle();
        assertEquals(Collections.singletonList("Lost Luggage"), titles(favourites));
    }

    @Test
    public void latestRowsUseTheLayoutThatOnOffCategoryPicks() {
        View row = ((RecyclerView) home().findViewById(R.id.recLast)).getChildAt(0);
        // list_video: the title stands beside the image.
        assertTrue(row.findViewById(R.id.txtListTitle).getLeft() >= row.findViewById(R.id.imgVideo).getRight());
        // A fresh home screen is launched after the change so the new value is read.
        SettingsAlien.ON_OFF_CATEGORY = "0";
        row = ((RecyclerView) home().findViewById(R.id.recLast)).getChildAt(0);
        // list_all_video: the title stands below the image.
        assertTrue(row.findViewById(R.id.txtListTitle).getTop() >= row.findViewById(R.id.imgVideo).getBottom());
    }

    @Test
    public void moreAppsCardOpensThatAppsUrl() {
        MainActivity home = home();
        // Row 1 is the second more-apps entry, tapped on its card cd_more.
        tap(home.findViewById(R.id.recMore), 1, R.id.cd_more);
        Intent view = shadowOf(home).getNextStartedActivity();
        // The app is opened with a plain ACTION_VIEW on the entry's url.
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://apps.example/daily-news", view.getDataString());
    }
}
