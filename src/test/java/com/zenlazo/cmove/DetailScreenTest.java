/*
 * The detail screen is opened from each list that leads to it and checked against the video
 * tapped: its title and description, the favourite mark that storage and the home screen must
 * agree with, the play button and random rows that open the player on a URL, and the toolbar arrow
 * as its way out.
 */
package com.zenlazo.cmove;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlazo.cmove.adapter.RandomAdapter;
import com.zenlazo.cmove.config.SharedPreference;
import com.zenlazo.cmove.model.Video;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowVideoView;

public class DetailScreenTest extends AppTestBase {

    static DetailActivity fromLatest(MainActivity home, int row) {
        tap(home.findViewById(R.id.recLast), row, R.id.imgVideo);
        return follow(home, DetailActivity.class);
    }

    static void assertShows(DetailActivity detail, String title, String description, String mark) {
        assertEquals(title, ((TextView) detail.findViewById(R.id.txtTitleDetail)).getText().toString());
        assertEquals(description, ((TextView) detail.findViewById(R.id.txtDetail)).getText().toString());
        assertEquals(mark, detail.findViewById(R.id.imgFav2).getTag());
        // The mark carries both a tag and a background: "red" pairs with
        // ic_baseline_add_circle_outline_24, any other mark with ic_baseline_add_24.
        assertEquals(mark.equals("red") ? R.drawable.ic_baseline_add_circle_outline_24 : R.drawable.ic_baseline_add_24,
                shadowOf(detail.findViewById(R.id.imgFav2).getBackground()).getCreatedFromResId());
        assertEquals(5, ((RecyclerView) detail.findViewById(R.id.recrecent)).getChildCount());
    }

    @Test
    public void detailShowsTheVideoTappedInLatestFavouritesAndAllVideos() {
        // Stored before the home screen launches, so its onResume already lists it among the
        // favourites.
        new SharedPreference().addFavorite(RuntimeEnvironment.getApplication(),
                new Video(7, "Action", "Harbour Heist", "img", "https://media.example/videos/7.mp4", "A crew plans a robbery during a festival."));
        MainActivity home = home();

        // Latest row 2, the third row, is Quiet Harbour; it is not stored, so its mark is gray.
        assertShows(fromLatest(home, 2), "Quiet Harbour", "A fisherman returns home after ten years.", "gray");

        // Favourite rows open the detail from imgHover, and the stored video shows its mark red.
        tap(home.findViewById(R.id.recFavorite), 0, R.id.imgHover);
        assertShows(follow(home, DetailActivity.class), "Harbour Heist", "A crew plans a robbery during a festival.", "red");

        AllVideoActivity grid = VideoGridTest.allVideos();
        tap(grid.findViewById(R.id.recallvideo), 4, R.id.imgVideo);
        assertShows(follow(grid, DetailActivity.class), "Wedding Crashers Club", "A group of friends plan the perfect party.", "gray");
    }

    @Test
    public void favouriteMarkAddsAndRemovesTheVideoAcrossRecreationAndHome() {
        // The controller is kept so the home screen can be paused and resumed later in the test.
        ActivityController<MainActivity> home = launch(MainActivity.class, null);
        tap(home.get().findViewById(R.id.recLast), 1, R.id.imgHover);
        // The fired intent is launched through a controller rather than follow, so the detail can
        // be recreated.
        ActivityController<DetailActivity> detail = launch(DetailActivity.class, shadowOf(home.get()).getNextStartedActivity());
        String description = "Two strangers swap suitcases at the airport.";

        detail.get().findViewById(R.id.imgFav2).performClick();
        assertShows(detail.get(), "Lost Luggage", description, "red");
        // The mark must still be red after the screen is rebuilt.
        detail.recreate();
        idle();
        assertShows(detail.get(), "Lost Luggage", description, "red");
        // Pausing and resuming the home screen runs its onResume, which reloads favourites from
        // storage.
        home.pause().resume();
        idle();
        assertEquals(Collections.singletonList("Lost Luggage"), titles(home.get().findViewById(R.id.recFavorite)));

        detail.get().findViewById(R.id.imgFav2).performClick();
        assertShows(detail.get(), "Lost Luggage", description, "gray");
        // Removing the last favourite stores an empty array, so getFavorites returns an empty
        // list, not null.
        assertTrue(new SharedPreference().getFavorites(detail.get()).isEmpty());
    }

    @Test
    public void playButtonAndRandomRowsOpenThePlayerOnTheirUrl() {
        DetailActivity detail = fromLatest(home(), 3);
        detail.findViewById(R.id.btnPlay).performClick();
        // Latest row 3 is Iron Ridge; the player must receive its link and be started.
        assertPlays(follow(detail, VideoActivity.class), "https://media.example/videos/4.mp4");

        RecyclerView random = detail.findViewById(R.id.recrecent);
        tap(random, 0, R.id.imgVideo);
        // A random row plays the URL of the entry at its own position in mFilteredList.
        assertPlays(follow(detail, VideoActivity.class), ((RandomAdapter) random.getAdapter()).mFilteredList.get(0).getUrl_video());

        List<String> shown = titles(random);
        // A second RandomAdapter is built over a different list and never attached; after a
        // refresh the attached list must still show the same titles.
        new RandomAdapter(new ArrayList<>(Collections.singletonList(new Video(9, "Drama", "Other List", "img", "url", "text"))), detail);
        random.getAdapter().notifyDataSetChanged();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(shown, titles(random));
    }

    private static void assertPlays(VideoActivity player, String url) {
        ShadowVideoView video = shadowOf((VideoView) player.findViewById(R.id.videoView));
        assertEquals(url, video.getVideoURIString());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
    }

    @Test
    public void toolbarArrowLeavesTheDetailAndTheBackKeyDoesNot() {
        DetailActivity detail = fromLatest(home(), 0);
        // The back key alone must leave the detail open; only the toolbar arrow finishes it.
        pressBack(detail);
        assertFalse(detail.isFinishing());
        tapArrow(detail.findViewById(R.id.toolbar));
        assertTrue(detail.isFinishing());
    }
}
