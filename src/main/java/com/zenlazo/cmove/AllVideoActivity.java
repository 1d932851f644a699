/*
 * Shows videos from a JSON list in a grid with search and one ad placement. On create, and
 * whenever the search text becomes empty, the list is loaded remotely through Volley if
 * SettingsAlien.ON_OFF_DATA is "1" and a network is connected; otherwise it is loaded from the
 * bundled video.json asset. Both loaders read the "Video" array, may keep only one category, and
 * attach a new AllVideoAdapter. A non-empty search filters that adapter instead. The videoLists,
 * adapter and requestQueue fields are shared by the loaders and the search listener.
 */
package com.zenlazo.cmove;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlazo.cmove.adapter.AllVideoAdapter;
import com.zenlazo.cmove.adapter.CategoryAdapter;
import com.zenlazo.cmove.config.SettingsAlien;
import com.zenlazo.cmove.model.Video;
import com.aliendroid.alienads.AliendroidBanner;
import com.aliendroid.alienads.AliendroidIntertitial;
import com.aliendroid.alienads.AliendroidNative;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AllVideoActivity extends AppCompatActivity {
    /**
     * Stays null until a load succeeds, which is why the search listener checks it before
     * filtering.
     */
    private AllVideoAdapter adapter;
    private RecyclerView recycVid;
    /**
     * Each load replaces or fills this list; the asset loader appends to whatever list is here, so
     * callers reset it first to avoid duplicate entries.
     */
    private ArrayList<Video> videoLists;
    /**
     * Created lazily by the first remote load and reused by later reloads; onDestroy stops it only
     * if it exists.
     */
    private RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_video);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar() is non-null here because a toolbar was set as the action bar on
        // the line above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_baseline_arrow_back_24));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the arrow is the way to leave this screen, because onBackPressed is
                // overridden to do nothing.
                AllVideoActivity.this.finish();
            }
        });
        setTitle("");
        this.recycVid = findViewById(R.id.recallvideo);
        // setHasFixedSize tells RecyclerView that item changes don't alter its own size, letting
        // it skip full relayouts.
        this.recycVid.setHasFixedSize(true);
        // Three columns, vertical, not reversed.
        this.recycVid.setLayoutManager(new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false));
        this.videoLists = new ArrayList<>();
        // Any value other than "1", or "1" with no connection, falls back to the asset copy.
        if (SettingsAlien.ON_OFF_DATA.equals("1")) {
            if (checkConnectivity()) {
                loadUrlRecent();
            } else {
                loadUrlRecentoff();
            }
        } else {
            loadUrlRecentoff();
        }
        // Banner cases fill layAds and native cases fill layNative; the interstitial case uses
        // neither, and an unmatched SELECT_ADS value shows no ad.
        RelativeLayout layAds = findViewById(R.id.layAds);
        RelativeLayout layNative = findViewById(R.id.layNative);
        // Map the configured ad network to the ad placement shown below
        switch (SettingsAlien.SELECT_ADS) {
            case "GOOGLE-ADS":
                AliendroidBanner.SmallBannerGoogleAds(this, layAds, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_BANNER, SettingsAlien.BACKUP_ADS_BANNER);
                break;
            case "IRON":
                AliendroidBanner.SmallBannerIron(this, layAds, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_BANNER, SettingsAlien.BACKUP_ADS_BANNER);
                break;
            case "ADMOB":
                // SIZE_NATIVE "1" selects the small native layout; any other value selects the
                // medium one.
                if (SettingsAlien.SIZE_NATIVE.equals("1")) {
                    AliendroidNative.SmallNativeAdmobWhite(this, layNative, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.NATIVE_ADS_FOR_ADMOB_APPLOVIN, SettingsAlien.BACKUP_ADS_BANNER, SettingsAlien.HIGH_PAYING_KEYWORD1, SettingsAlien.HIGH_PAYING_KEYWORD2, SettingsAlien.HIGH_PAYING_KEYWORD3, SettingsAlien.HIGH_PAYING_KEYWORD4, SettingsAlien.HIGH_PAYING_KEYWORD5);
                } else {
                    AliendroidNative.MediumNativeWhite(this, layNative, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.NATIVE_ADS_FOR_ADMOB_APPLOVIN, SettingsAlien.BACKUP_ADS_BANNER, SettingsAlien.HIGH_PAYING_KEYWORD1, SettingsAlien.HIGH_PAYING_KEYWORD2, SettingsAlien.HIGH_PAYING_KEYWORD3, SettingsAlien.HIGH_PAYING_KEYWORD4, SettingsAlien.HIGH_PAYING_KEYWORD5);
                }
                break;
            case "UNITY":
                AliendroidBanner.SmallBannerUnity(this, layAds, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_BANNER, SettingsAlien.BACKUP_ADS_BANNER);
                break;
            case "APPLOVIN-D":
                AliendroidBanner.SmallBannerApplovinDis(this, layAds, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_BANNER, SettingsAlien.BACKUP_ADS_BANNER);
                break;
            case "APPLOVIN-M":
                if (SettingsAlien.SIZE_NATIVE.equals("1")) {
                    AliendroidNative.SmallNativeMaxWhite(this, layNative, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.NATIVE_ADS_FOR_ADMOB_APPLOVIN, SettingsAlien.BACKUP_ADS_BANNER);
                } else {
                    AliendroidNative.MediumNativeMaxWhite(this, layNative, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.NATIVE_ADS_FOR_ADMOB_APPLOVIN, SettingsAlien.BACKUP_ADS_BANNER);
                }
                break;
            case "APPLOVIN-M-NB":
                AliendroidIntertitial.LoadIntertitialApplovinMax(this, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTER, SettingsAlien.BACKUP_ADS_INTER);
                break;
            case "FACEBOOK":
                AliendroidBanner.SmallBannerFAN(this, layAds, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_BANNER, SettingsAlien.BACKUP_ADS_BANNER);
                break;
            case "STARTAPP":
                AliendroidBanner.SmallBannerStartApp(this, layAds, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_BANNER, SettingsAlien.BACKUP_ADS_BANNER);
                break;
        }
    }

    /**
     * Returns the whole asset as a UTF-8 string, or null after logging if opening or reading
     * fails.
     */
    public String loadJSONFromAsset() {
        try {
            InputStream is = getAssets().open("video.json");
            // The buffer is sized from available() and filled by one read call.
            byte[] buffer = new byte[is.available()];
            is.read(buffer);
            is.close();
            return new String(buffer, "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Appends matching asset entries to the current videoLists, then attaches a new adapter over
     * that list. A JSONException, such as a missing key or wrong type, is logged and leaves the
     * previous adapter in place.
     */
    private void loadUrlRecentoff() {
        try {
            JSONArray jsonArray = new JSONObject(loadJSONFromAsset()).getJSONArray("Video");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                // When ALL_CATEGORY is "1", only entries whose name_category equals
                // CategoryAdapter.CATEGORY are kept; for example, with CATEGORY "A", entries in
                // "A" are added and entries in "B" are skipped. Any other value keeps every entry.
                if (MainActivity.ALL_CATEGORY.equals("1")) {
                    if (jsonObject.getString("name_category").equals(CategoryAdapter.CATEGORY)) {
                        // Arguments go in the order id, category, title, image, video link,
                        // description; if any of these keys is missing, getInt or getString throws
                        // and the whole load is abandoned.
                        this.videoLists.add(new Video(jsonObject.getInt("id"), jsonObject.getString("name_category"), jsonObject.getString("title"), jsonObject.getString("image"), jsonObject.getString("link_video"), jsonObject.getString("description")));
                    }
                } else {
                    this.videoLists.add(new Video(jsonObject.getInt("id"), jsonObject.getString("name_category"), jsonObject.getString("title"), jsonObject.getString("image"), jsonObject.getString("link_video"), jsonObject.getString("description")));
                }
            }
            // A new adapter is built on every load instead of notifying the old one, so any filter
            // applied earlier is dropped.
            this.adapter = new AllVideoAdapter(this.videoLists, this);
            this.recycVid.setAdapter(this.adapter);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * True only when an active network exists and reports both connected and available; a null
     * active network means offline.
     */
    private boolean checkConnectivity() {
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected() && activeNetworkInfo.isAvailable();
    }

    /**
     * Shows a progress dialog, then fetches the list asynchronously; both the success and error
     * callbacks dismiss the dialog.
     */
    private void loadUrlRecent() {
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        progressDialog.show();
        // The response body must be an object holding a "Video" array in the same shape as the
        // asset.
        if (this.requestQueue == null) {
            this.requestQueue = Volley.newRequestQueue(this);
        }
        // Volley delivers both callbacks on the main thread, so they can touch the dialog and the
        // RecyclerView directly.
        this.requestQueue.add(new StringRequest(Request.Method.GET, "https://content-host.example/data/videos.json", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                progressDialog.dismiss();
                // A fresh list per response, so overlapping reloads don't append to one list twice.
                AllVideoActivity.this.videoLists = new ArrayList<>();
                try {
                    // Same filtering as the asset loader; if parsing fails, videoLists already
                    // points at the new partial list while the old adapter stays attached.
                    JSONArray jsonArray = new JSONObject(response).getJSONArray("Video");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        if (MainActivity.ALL_CATEGORY.equals("1")) {
                            if (jsonObject.getString("name_category").equals(CategoryAdapter.CATEGORY)) {
                                AllVideoActivity.this.videoLists.add(new Video(jsonObject.getInt("id"), jsonObject.getString("name_category"), jsonObject.getString("title"), jsonObject.getString("image"), jsonObject.getString("link_video"), jsonObject.getString("description")));
                            }
                        } else {
                            AllVideoActivity.this.videoLists.add(new Video(jsonObject.getInt("id"), jsonObject.getString("name_category"), jsonObject.getString("title"), jsonObject.getString("image"), jsonObject.getString("link_video"), jsonObject.getString("description")));
                        }
                    }
                    AllVideoActivity.this.adapter = new AllVideoAdapter(AllVideoActivity.this.videoLists, AllVideoActivity.this);
                    AllVideoActivity.this.recycVid.setAdapter(AllVideoActivity.this.adapter);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                progressDialog.dismiss();
                // No asset fallback is attempted on a network error; the user only sees a short
                // toast with the Volley error text.
                Toast.makeText(AllVideoActivity.this, "Error" + volleyError.toString(), Toast.LENGTH_SHORT).show();
            }
        }));
    }

    @Override
    protected void onDestroy() {
        // Stops the queue's dispatchers so requests still pending when the activity goes away are
        // no longer processed.
        if (this.requestQueue != null) {
            this.requestQueue.stop();
        }
        super.onDestroy();
    }

    /**
     * Left empty, so the system back key does not close this screen.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        MenuItem searchItem = menu.findItem(R.id.search);
        SearchView searchView = (SearchView) searchItem.getActionView();
        // search_src_text is the id of SearchView's internal text field, used here to restyle its
        // hint and text colours.
        EditText editText = searchView.findViewById(R.id.search_src_text);
        editText.setHint(getResources().getString(R.string.search_hint));
        editText.setHintTextColor(Color.LTGRAY);
        editText.setTextColor(Color.WHITE);
        // Expanding at once opens the search field without a tap on the icon.
        searchItem.expandActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                // Clearing the query reloads the data rather than clearing the filter; videoLists
                // is reset first so the asset loader starts from an empty list.
                if (newText.length() == 0) {
                    AllVideoActivity.this.videoLists = new ArrayList<>();
                    if (SettingsAlien.ON_OFF_DATA.equals("1")) {
                        if (AllVideoActivity.this.checkConnectivity()) {
                            AllVideoActivity.this.loadUrlRecent();
                        } else {
                            AllVideoActivity.this.loadUrlRecentoff();
                        }
                    } else {
                        AllVideoActivity.this.loadUrlRecentoff();
                    }
                } else if (AllVideoActivity.this.adapter != null) {
                    // A non-empty query filters the current adapter without reloading any data; before
                    // any list has loaded there is nothing to filter.
                    AllVideoActivity.this.adapter.getFilter().filter(newText);
                }
                // Returning false leaves SearchView's default handling in place.
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting mirrors text changes: an empty query reloads and any other query
                // filters the current adapter.
                if (query.length() == 0) {
                    AllVideoActivity.this.videoLists = new ArrayList<>();
                    if (SettingsAlien.ON_OFF_DATA.equals("1")) {
                        if (AllVideoActivity.this.checkConnectivity()) {
                            AllVideoActivity.this.loadUrlRecent();
                        } else {
                            AllVideoActivity.this.loadUrlRecentoff();
                        }
                    } else {
                        AllVideoActivity.this.loadUrlRecentoff();
                    }
                } else if (AllVideoActivity.this.adapter != null) {
                    AllVideoActivity.this.adapter.getFilter().filter(query);
                }
                return false;
            }
        });
        return true;
    }
}
