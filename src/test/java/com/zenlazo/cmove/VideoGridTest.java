/*
 * Checks the grid of all videos: the home button resets the category selection to "0" and lists
 * all eight titles, a category tile narrows the list to that category, the search field filters by
 * title, description or category in any case, and only the toolbar arrow closes the screen. Search
 * results are published from the filter's thread, so the search helper polls the adapter's row
 * count before the test compares titles.
 */
package com.zenlazo.cmove;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.Filter;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlazo.cmove.adapter.AllVideoAdapter;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class VideoGridTest extends AppTestBase {

    /**
     * Assertions compare whole lists, so this order is the grid's expected order with no filter
     * applied.
     */
    static final List<String> ALL = Arrays.asList("Night Chase", "Lost Luggage", "Quiet Harbour", "Iron Ridge",
            "Wedding Crashers Club", "Paper Letters", "Harbour Heist", "Chef on Wheels");

    static AllVideoActivity allVideos() {
        MainActivity home = home();
        home.findViewById(R.id.btnAllVideo).performClick();
        return follow(home, AllVideoActivity.class);
    }

    @Test
    public void homeControlOpensTheGridOfEveryVideo() {
        // A non-zero value is set first so that the assertion below proves the button resets the
        // category, rather than it already being "0".
        MainActivity.ALL_CATEGORY = "1";
        AllVideoActivity grid = allVideos();
        assertEquals("0", MainActivity.ALL_CATEGORY);
        assertEquals(ALL, titles(grid.findViewById(R.id.recallvideo)));
    }

    @Test
    public void categoryTileOpensTheGridWithOnlyThatCategory() {
        MainActivity home = home();
        tap(home.findViewById(R.id.recCategory), 2, R.id.imgHover2);
        AllVideoActivity grid = follow(home, AllVideoActivity.class);
        // Only the two videos of the tapped category remain, in the same relative order they have
        // in ALL.
        assertEquals(Arrays.asList("Quiet Harbour", "Paper Letters"), titles(grid.findViewById(R.id.recallvideo)));
    }

    @Test
    public void searchNarrowsByTitleDescriptionOrCategoryInAnyCaseAndEmptyRestores() throws Exception {
        AllVideoActivity grid = allVideos();
        RecyclerView list = grid.findViewById(R.id.recallvideo);
        SearchView search = searchView(grid);

        // On a device performFiltering runs on the filter's own thread (Robolectric runs all of it
        // at once): the grid must not change under the RecyclerView before the result is published.
        Filter filter = ((AllVideoAdapter) list.getAdapter()).getFilter();
        // performFiltering is protected, so reflection calls it to compute a result without
        // publishing it; the count staying at 8 shows that the adapter's rows change only when
        // results are published.
        Method performFiltering = Filter.class.getDeclaredMethod("performFiltering", CharSequence.class);
        performFiltering.setAccessible(true);
        performFiltering.invoke(filter, "harbour");
        assertEquals(8, list.getAdapter().getItemCount());

        // "HARBOUR" still matches both harbour titles, so case is ignored; "attic" and "comedy"
        // match titles that do not contain them, through the other fields.
        search(search, list, "HARBOUR", 2);
        assertEquals(Arrays.asList("Quiet Harbour", "Harbour Heist"), titles(list));
        search(search, list, "attic", 1);
        assertEquals(Arrays.asList("Paper Letters"), titles(list));
        search(search, list, "comedy", 3);
        assertEquals(Arrays.asList("Lost Luggage", "Wedding Crashers Club", "Chef on Wheels"), titles(list));
        // An empty query brings back all eight titles in their original order.
        search(search, list, "", 8);
        assertEquals(ALL, titles(list));
    }

    static SearchView searchView(AllVideoActivity grid) {
        return (SearchView) ((Toolbar) grid.findViewById(R.id.toolbar)).getMenu().findItem(R.id.search).getActionView();
    }

    /** Types the query and waits, bounded, for the filter thread to publish. */
    private static void search(SearchView search, RecyclerView list, String query, int rows) throws InterruptedException {
        // Passing false only changes the text, which fires the query-change listener without
        // submitting the query.
        search.setQuery(query, false);
        // Polls at most 100 times at 20 ms, about 2 seconds, then gives up and leaves the mismatch
        // for the caller's assertion to report.
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() != rows; i++) {
            Thread.sleep(20);
            idle();
        }
        // This extra idle runs main-thread work that is still queued, even when the count already
        // matched before the first poll.
        idle();
    }

    @Test
    public void toolbarArrowLeavesTheGridAndTheBackKeyDoesNot() {
        AllVideoActivity grid = allVideos();
        // With the search field open, the back key leaves the grid running.
        pressBack(grid);
        assertFalse(grid.isFinishing());
        Toolbar toolbar = grid.findViewById(R.id.toolbar);
        // The open search field hides the arrow behind its own collapse arrow until it closes.
        toolbar.collapseActionView();
        assertFalse(grid.isFinishing());
        tapArrow(toolbar);
        assertTrue(grid.isFinishing());
    }
}
