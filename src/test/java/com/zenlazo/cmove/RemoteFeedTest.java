/*
 * With ON_OFF_DATA "1" the grid, the random list and a category's list are checked against the
 * local feed, then against failing requests and against no network at all. feedHost starts the
 * server and installs the https redirect once per JVM and resets status before every test;
 * awaitVolley drives the main looper until Volley's answer has landed.
 */
package com.zenlazo.cmove;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;
import com.zenlazo.cmove.adapter.RandomAdapter;
import com.zenlazo.cmove.config.SettingsAlien;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * ON_OFF_DATA "1": the lists load through Volley from the feed URLs in the code. Their hosts can't
 * be had here, so for this JVM their https URLs go to a local HTTP server that serves feed.json
 * (entries unlike the bundled ones), or answers 500 while {@code status} says so.
 */
public class RemoteFeedTest extends AppTestBase {

    /**
     * Only URLs on these hosts are sent to the local server; every other https URL goes out as
     * usual.
     */
    static final List<String> FEED_HOSTS = Arrays.asList("content-host.example", "videodata.example");
    static HttpServer server;
    /**
     * volatile because the server answers on its own thread while tests set the code on theirs.
     */
    static volatile int status = 200;
    static int port;

    @Before
    public void feedHost() throws IOException {
        SettingsAlien.ON_OFF_DATA = "1";
        status = 200;
        // The server and handler factory outlive each test, so only the first test creates them;
        // later ones only reset the data switch and status.
        if (server != null) {
            return;
        }
        final byte[] feed = readAll(RemoteFeedTest.class.getResourceAsStream("/feed.json"));
        // Port 0 lets the system pick any free port, read back into port once started.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // A failure still sends a body, "{}", with the chosen status.
            byte[] body = status == 200 ? feed : "{}".getBytes();
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        port = server.getAddress().getPort();
        // Made before the factory is installed, so it keeps the JVM's default https handler; URLs
        // built against it reuse that handler and never come back through this factory.
        final URL anyHttps = new URL("https://other.example/");
        try {
            // Returning null for other protocols leaves them on their default handlers.
            URL.setURLStreamHandlerFactory(protocol -> !protocol.equals("https") ? null : new URLStreamHandler() {
                @Override
                protected URLConnection openConnection(URL url) throws IOException {
                    // The redirected request keeps the path and query from getFile and swaps only
                    // scheme, host and port.
                    return FEED_HOSTS.contains(url.getHost())
                            ? new URL("http", "127.0.0.1", port, url.getFile()).openConnection()
                            : new URL(anyHttps, url.toExternalForm()).openConnection();
                }
            });
        } catch (Error alreadySet) {
            // Another sandbox of this JVM set it; it reads the same port.
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        byte[] bytes = new byte[in.available()];
        in.read(bytes);
        in.close();
        return bytes;
    }

    /** Idles the main looper, bounded in count and time, until the list has an adapter or a toast shows. */
    static void awaitVolley(RecyclerView list) throws InterruptedException {
        // At most 250 rounds of 20 ms, about five seconds; the sleep gives Volley's network thread
        // time to answer, and idle runs the delivery Volley posts to the main looper.
        for (int i = 0; i < 250 && list.getAdapter() == null && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(20);
            idle();
        }
    }

    @Test
    public void gridAndRandomListShowTheFeedAndACategoryFiltersIt() throws InterruptedException {
        MainActivity home = home();
        home.findViewById(R.id.btnAllVideo).performClick();
        AllVideoActivity grid = follow(home, AllVideoActivity.class);
        RecyclerView list = grid.findViewById(R.id.recallvideo);
        awaitVolley(list);
        // All seven feed entries, in feed order, where the bundled list would give eight.
        assertEquals(7, list.getAdapter().getItemCount());
        assertEquals(Arrays.asList("Feed Runner", "Feed Oceans", "Feed Skyline"), titles(list).subList(0, 3));

        tap(list, 1, R.id.imgVideo);
        DetailActivity detail = follow(grid, DetailActivity.class);
        RecyclerView random = detail.findViewById(R.id.recrecent);
        awaitVolley(random);
        assertEquals(5, random.getChildCount());
        for (String title : titles(random)) {
            assertTrue(title, title.startsWith("Feed "));
        }
        // Five random rows are on screen, but the list behind them holds all seven feed entries.
        assertEquals(7, ((RandomAdapter) random.getAdapter()).mFilteredList.size());

        // The home screen is still alive, so its category tile can be tapped; tile 1 filters the
        // feed to its two entries.
        tap(home.findViewById(R.id.recCategory), 1, R.id.imgHover2);
        RecyclerView comedy = follow(home, AllVideoActivity.class).findViewById(R.id.recallvideo);
        awaitVolley(comedy);
        assertEquals(Arrays.asList("Feed Roommates", "Feed Night Shift"), titles(comedy));
    }

    @Test
    public void aFailedRequestShowsTheErrorToastClosesTheLoadingDialogAndSearchStillRuns() throws InterruptedException {
        status = 500;
        DetailActivity detail = DetailScreenTest.fromLatest(home(), 0);
        awaitVolley(detail.findViewById(R.id.recrecent));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // Cleared so the next check sees the grid's toast and not the detail's.
        ShadowToast.reset();
        AllVideoActivity grid = VideoGridTest.allVideos();
        RecyclerView list = grid.findViewById(R.id.recallvideo);
        awaitVolley(list);
        assertNull(list.getAdapter());
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("Error"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Searching while the list has no adapter must not set one.
        VideoGridTest.searchView(grid).setQuery("feed", false);
        idle();
        assertNull(list.getAdapter());
    }

    @Test
    public void noActiveNetworkFallsBackToTheBundledData() {
        // With no active network the lists come from the bundled data even though ON_OFF_DATA is
        // "1".
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        AllVideoActivity grid = VideoGridTest.allVideos();
        assertEquals(VideoGridTest.ALL, titles(grid.findViewById(R.id.recallvideo)));
        tap(grid.findViewById(R.id.recallvideo), 0, R.id.imgVideo);
        RecyclerView random = follow(grid, DetailActivity.class).findViewById(R.id.recrecent);
        // All eight bundled videos back the random list.
        assertEquals(8, ((RandomAdapter) random.getAdapter()).mFilteredList.size());
    }
}
