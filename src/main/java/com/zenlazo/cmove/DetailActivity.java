/*
 * Shows the details of one video, chosen by index from one of three static adapter lists, lets the
 * user toggle it as a favorite, lists other videos below it, and places ads. onCreate first
 * resolves the index. MainActivity.MODE_LIST then decides which adapter's mFilteredList supplies
 * the title, description, cover images and the URL written to MainActivity.LINK_VIDEO. The
 * favorite toggle keeps its state in the icon's tag and writes through the static
 * SharedPreference, which the static checkFavoriteItem also reads, so that field must be assigned
 * before any check runs. The lower list comes from a remote JSON feed or the bundled asset, both
 * parsed the same way into a RandomAdapter, and play opens VideoActivity and then shows an
 * interstitial.
 */
package com.zenlazo.cmove;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlazo.cmove.adapter.AllVideoAdapter;
import com.zenlazo.cmove.adapter.FavoritesAdapter;
import com.zenlazo.cmove.adapter.RandomAdapter;
import com.zenlazo.cmove.adapter.VideoAdapter;
import com.zenlazo.cmove.config.SettingsAlien;
import com.zenlazo.cmove.config.SharedPreference;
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
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DetailActivity extends AppCompatActivity {

    /**
     * These views are looked up again on every onCreate, so each instance holds only its own.
     */
    public ImageView cekfav, imgCover, imgCover2;
    public TextView txtTitle, txtDetail;

    /**
     * Static so that the static checkFavoriteItem can reach it. It is replaced on every onCreate
     * and stays null until the first one runs, so checkFavoriteItem must only be called after an
     * onCreate has assigned it.
     */
    public static SharedPreference sharedPreference;

    /**
     * Filled by whichever loader runs, one Video per element of the "Video" array, and shuffled
     * once parsing has finished.
     */
    private ArrayList<Video> videoLists;
    private RecyclerView recycVid;
    private RandomAdapter adapter;
    /**
     * Kept only so onDestroy can stop the queue built by loadUrlRecent; it stays null when the
     * bundled asset is used instead.
     */
    private RequestQueue requestQueue;

    /**
     * Index into whichever adapter list MODE_LIST selects; set in onCreate and also read by the
     * favorite click handler at click time.
     */
    private int position = 0;

    /**
     * Saves the index, but onCreate reads it back only when the launching intent has no extras,
     * because extras are checked first.
     */
    public void onSaveInstanceState(Bundle outstate) {
        super.onSaveInstanceState(outstate);
        outstate.putInt("position", position);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the layout extend under the status bar so the blurred cover can sit behind it.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        // ARGB colour with alpha 0x44 over black, which is 68 of 255, so the status bar is roughly
        // 27% opaque black.
        getWindow().setStatusBarColor(Color.parseColor("#44000000"));
        setContentView(R.layout.activity_detail);

        //toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Safe to dereference here because setSupportActionBar has just installed the toolbar as
        // the action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_baseline_arrow_back_24));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toolbar arrow is the way out of this screen in this class: finish() closes
                // it, while onBackPressed below does nothing.
                finish();
            }
        });
        // Clears the title so the toolbar shows only the arrow over the cover.
        setTitle("");

        // Intent extras win over saved state. If the screen is opened with position 3 and later
        // recreated, the intent still carries 3, so the saved value is only read for an intent
        // without extras. An extras bundle without the key gives 0, and no extras and no saved
        // state gives 1.
        Bundle extras = getIntent().getExtras();
        if (extras != null){
            position = extras.getInt("position");
        } else if (savedInstanceState != null){
            position = savedInstanceState.getInt("position");
        }else{
            position = 1;
        }

        // Must run before the MODE_LIST branches below, since their checkFavoriteItem calls read
        // this static field.
        sharedPreference = new SharedPreference();

        cekfav = findViewById(R.id.imgFav2);
        imgCover = findViewById(R.id.imgCover);
        imgCover2 = findViewById(R.id.imgCover2);

        txtTitle = findViewById(R.id.txtTitleDetail);
        txtDetail = findViewById(R.id.txtDetail);

        // "0" reads VideoAdapter, "1" reads FavoritesAdapter, and "2" reads AllVideoAdapter; each
        // branch fills the same views in the same way. Any other value leaves the texts and images
        // empty and LINK_VIDEO unchanged. position has to be a valid index in the chosen list.
        if (MainActivity.MODE_LIST.equals("0")){

            if (checkFavoriteItem(VideoAdapter.mFilteredList.get(position), DetailActivity.this)) {

                //mark as favorite
                cekfav.setBackground(getResources().getDrawable(R.drawable.ic_baseline_add_circle_outline_24));
                // The tag is the toggle's only state: the click handler reads it back and treats
                // "gray" as not yet a favorite.
                cekfav.setTag("red");

            } else {

                //mark as not favorite
                cekfav.setBackground(getResources().getDrawable(R.drawable.ic_baseline_add_24));
                cekfav.setTag("gray");

            }

            txtTitle.setText(VideoAdapter.mFilteredList.get(position).getTitle_video());
            txtDetail.setText(VideoAdapter.mFilteredList.get(position).getDescription_video());

            // The same image is loaded twice: a heavily blurred copy through Glide for the
            // backdrop in imgCover, and a plain copy through Picasso for imgCover2.
            Glide.with(DetailActivity.this)
                    .load(VideoAdapter.mFilteredList.get(position).getImage_video())
                    .apply(RequestOptions.bitmapTransform(new BlurTransformation(50)))
                    .into(imgCover);

            Picasso.get()
                    .load(VideoAdapter.mFilteredList.get(position).getImage_video())
                    .into(imgCover2);

            // The URL is passed on through this static field and not through the intent, because
            // play() starts VideoActivity with no extras.
            MainActivity.LINK_VIDEO = VideoAdapter.mFilteredList.get(position).getUrl_video();

        }else if (MainActivity.MODE_LIST.equals("1")){

            // Same steps as the branch above, but every lookup reads FavoritesAdapter's list.
            if (checkFavoriteItem(FavoritesAdapter.mFilteredList.get(position), DetailActivity.this)) {

                //mark as favorite
                cekfav.setBackground(getResources().getDrawable(R.drawable.ic_baseline_add_circle_outline_24));
                cekfav.setTag("red");

            } else {

                //mark as not favorite
                cekfav.setBackground(getResources().getDrawable(R.drawable.ic_baseline_add_24));
                cekfav.setTag("gray");

            }

            txtTitle.setText(FavoritesAdapter.mFilteredList.get(position).getTitle_video());
            txtDetail.setText(FavoritesAdapter.mFilteredList.get(position).getDescription_video());

            Glide.with(DetailActivity.this)
                    .load(FavoritesAdapter.mFilteredList.get(position).getImage_video())
                    .apply(RequestOptions.bitmapTransform(new BlurTransformation(50)))
                    .into(imgCover);

            Picasso.get()
                    .load(FavoritesAdapter.mFilteredList.get(position).getImage_video())
                    .into(imgCover2);

            MainActivity.LINK_VIDEO = FavoritesAdapter.mFilteredList.get(position).getUrl_video();

        }else if (MainActivity.MODE_LIST.equals("2")){

            // Same steps again, reading AllVideoAdapter's list.
            if (checkFavoriteItem(AllVideoAdapter.mFilteredList.get(position), DetailActivity.this)) {

                //mark as favorite
                cekfav.setBackground(getResources().getDrawable(R.drawable.ic_baseline_add_circle_outline_24));
                cekfav.setTag("red");

            } else {

                //mark as not favorite
                cekfav.setBackground(getResources().getDrawable(R.drawable.ic_baseline_add_24));
                cekfav.setTag("gray");

            }

            txtTitle.setText(AllVideoAdapter.mFilteredList.get(position).getTitle_video());
            txtDetail.setText(AllVideoAdapter.mFilteredList.get(position).getDescription_video());

            Glide.with(DetailActivity.this)
                    .load(AllVideoAdapter.mFilteredList.get(position).getImage_video())
                    .apply(RequestOptions.bitmapTransform(new BlurTransformation(50)))
                    .into(imgCover);

            Picasso.get()
                    .load(AllVideoAdapter.mFilteredList.get(position).getImage_video())
                    .into(imgCover2);

            MainActivity.LINK_VIDEO = AllVideoAdapter.mFilteredList.get(position).getUrl_video();

        }

        // A "gray" tag, compared ignoring case, adds the current item and switches the tag to
        // "red". Any other tag removes the item and switches back to "gray". MODE_LIST and
        // position are read again at click time to find the same item the screen was built from.
        cekfav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String status;

                status = cekfav.getTag().toString();

                if (MainActivity.MODE_LIST.equals("0")){

                    if (status.equalsIgnoreCase("gray")) {

                        // The store is written before the tag changes, so the next
                        // checkFavoriteItem for this item agrees with the icon now shown.
                        sharedPreference.addFavorite(DetailActivity.this, VideoAdapter.mFilteredList.get(position));

                        //mark as favorite
                        cekfav.setTag("red");
                        cekfav.setBackground(getResources().getDrawable(R.drawable.ic_baseline_add_circle_outline_24));

                    } else {

                        sharedPreference.removeFavorite(DetailActivity.this, VideoAdapter.mFilteredList.get(position));

                        //mark as not favorite
                        cekfav.setTag("gray");
                        cekfav.setBackground(getResources().getDrawable(R.drawable.ic_baseline_add_24));

                    }

                }else if (MainActivity.MODE_LIST.equals("1")){

                    if (status.equalsIgnoreCase("gray")) {

                        sharedPreference.addFavorite(DetailActivity.this, FavoritesAdapter.mFilteredList.get(position));

                        //mark as favorite
                        cekfav.setTag("red");
                        cekfav.setBackground(getResources().getDrawable(R.drawable.ic_baseline_add_circle_outline_24));

                    } else {

                        sharedPreference.removeFavorite(DetailActivity.this, FavoritesAdapter.mFilteredList.get(position));

                        //mark as not favorite
                        cekfav.setTag("gray");
                        cekfav.setBackground(getResources().getDrawable(R.drawable.ic_baseline_add_24));

                    }

                }else if (MainActivity.MODE_LIST.equals("2")){

                    if (status.equalsIgnoreCase("gray")) {

                        sharedPreference.addFavorite(DetailActivity.this, AllVideoAdapter.mFilteredList.get(position));

                        //mark as favorite
                        cekfav.setTag("red");
                        cekfav.setBackground(getResources().getDrawable(R.drawable.ic_baseline_add_circle_outline_24));

                    } else {

                        sharedPreference.removeFavorite(DetailActivity.this, AllVideoAdapter.mFilteredList.get(position));

                        //mark as not favorite
                        cekfav.setTag("gray");
                        cekfav.setBackground(getResources().getDrawable(R.drawable.ic_baseline_add_24));

                    }

                }

            }
        });

        recycVid = findViewById(R.id.recrecent);
        recycVid.setHasFixedSize(true);
        // A span count of 1 makes the grid a single vertical column.
        recycVid.setLayoutManager(new GridLayoutManager(DetailActivity.this, 1));

        videoLists = new ArrayList<>();

        // The remote feed is used only when ON_OFF_DATA is "1" and a network is up. Otherwise,
        // including when offline, the bundled video.json fills the list, so it still appears
        // without a connection.
        if (SettingsAlien.ON_OFF_DATA.equals("1")) {

            if (checkConnectivity()) {

                loadUrlRecent();

            } else {

                loadUrlRecentoff();

            }

        } else {

            loadUrlRecentoff();

        }

        // layAds receives the banner ads and layNative the native ads; which one is used depends
        // on the case taken below.
        RelativeLayout layAds = findViewById(R.id.layAds);
        RelativeLayout layNative = findViewById(R.id.layNative);

        // The cases that call AliendroidNative fill layNative, small when SIZE_NATIVE is "1" and
        // medium otherwise. The AliendroidBanner cases fill layAds. The LoadIntertitialApplovinMax
        // case places nothing on screen and only preloads an interstitial for play(). A value
        // matching no case places no ad here.
        switch (SettingsAlien.SELECT_ADS) {
            case "ADMOB":

                if (SettingsAlien.SIZE_NATIVE.equals("1")) {

                    AliendroidNative.SmallNativeAdmobWhite(DetailActivity.this, layNative, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.NATIVE_ADS_FOR_ADMOB_APPLOVIN, SettingsAlien.BACKUP_ADS_BANNER,
                            SettingsAlien.HIGH_PAYING_KEYWORD1, SettingsAlien.HIGH_PAYING_KEYWORD2, SettingsAlien.HIGH_PAYING_KEYWORD3, SettingsAlien.HIGH_PAYING_KEYWORD4, SettingsAlien.HIGH_PAYING_KEYWORD5);

                }else {

                    AliendroidNative.MediumNativeWhite(DetailActivity.this, layNative, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.NATIVE_ADS_FOR_ADMOB_APPLOVIN, SettingsAlien.BACKUP_ADS_BANNER,
                            SettingsAlien.HIGH_PAYING_KEYWORD1, SettingsAlien.HIGH_PAYING_KEYWORD2, SettingsAlien.HIGH_PAYING_KEYWORD3, SettingsAlien.HIGH_PAYING_KEYWORD4, SettingsAlien.HIGH_PAYING_KEYWORD5);

                }

                break;
            case "IRON":
                AliendroidBanner.SmallBannerIron(DetailActivity.this, layAds, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_BANNER, SettingsAlien.BACKUP_ADS_BANNER);
                break;
            case "UNITY":
                AliendroidBanner.SmallBannerUnity(DetailActivity.this, layAds, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_BANNER, SettingsAlien.BACKUP_ADS_BANNER);
                break;
            case "GOOGLE-ADS":
                AliendroidBanner.SmallBannerGoogleAds(DetailActivity.this, layAds, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_BANNER, SettingsAlien.BACKUP_ADS_BANNER);
                break;
            case "APPLOVIN-M-NB":
                AliendroidIntertitial.LoadIntertitialApplovinMax(DetailActivity.this, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTER, SettingsAlien.BACKUP_ADS_INTER);
                break;
            case "APPLOVIN-M":
                if (SettingsAlien.SIZE_NATIVE.equals("1")) {

                    AliendroidNative.SmallNativeMaxWhite(DetailActivity.this, layNative, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.NATIVE_ADS_FOR_ADMOB_APPLOVIN, SettingsAlien.BACKUP_ADS_BANNER);

                }else {

                    AliendroidNative.MediumNativeMaxWhite(DetailActivity.this, layNative, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.NATIVE_ADS_FOR_ADMOB_APPLOVIN, SettingsAlien.BACKUP_ADS_BANNER);

                }
                break;
            case "APPLOVIN-D":
                AliendroidBanner.SmallBannerApplovinDis(DetailActivity.this, layAds, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_BANNER, SettingsAlien.BACKUP_ADS_BANNER);
                break;
            case "FACEBOOK":
                AliendroidBanner.SmallBannerFAN(DetailActivity.this, layAds, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_BANNER, SettingsAlien.BACKUP_ADS_BANNER);
                break;
            case "STARTAPP":
                AliendroidBanner.SmallBannerStartApp(DetailActivity.this, layAds, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_BANNER, SettingsAlien.BACKUP_ADS_BANNER);
                break;

        }

    }

    /**
     * Its public (View) signature fits an XML onClick attribute. It starts VideoActivity first and
     * then asks the ad library to show an interstitial picked by the same SELECT_ADS string,
     * passing INTERVAL through. A value matching no case shows no ad.
     */
    public void play (View view) {

        Intent intent = new Intent(getBaseContext(), VideoActivity.class);
        startActivity(intent);

        switch (SettingsAlien.SELECT_ADS) {
            case "ADMOB":
                AliendroidIntertitial.ShowIntertitialAdmob(DetailActivity.this, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTER, SettingsAlien.BACKUP_ADS_INTER, SettingsAlien.INTERVAL,
                        SettingsAlien.HIGH_PAYING_KEYWORD1, SettingsAlien.HIGH_PAYING_KEYWORD2, SettingsAlien.HIGH_PAYING_KEYWORD3, SettingsAlien.HIGH_PAYING_KEYWORD4, SettingsAlien.HIGH_PAYING_KEYWORD5);
                break;
            case "IRON":
                AliendroidIntertitial.ShowIntertitialIron(DetailActivity.this, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTER, SettingsAlien.BACKUP_ADS_INTER, SettingsAlien.INTERVAL);
                break;
            case "UNITY":
                AliendroidIntertitial.ShowIntertitialUnity(DetailActivity.this, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTER, SettingsAlien.BACKUP_ADS_INTER, SettingsAlien.INTERVAL);
                break;
            case "GOOGLE-ADS":
                AliendroidIntertitial.ShowIntertitialGoogleAds(DetailActivity.this, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTER, SettingsAlien.BACKUP_ADS_INTER, SettingsAlien.INTERVAL);
                break;
            case "APPLOVIN-M":
                AliendroidIntertitial.ShowIntertitialApplovinMax(DetailActivity.this, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTER, SettingsAlien.BACKUP_ADS_INTER, SettingsAlien.INTERVAL);
                break;
            case "APPLOVIN-D":
                AliendroidIntertitial.ShowIntertitialApplovinDis(DetailActivity.this, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTER, SettingsAlien.BACKUP_ADS_INTER, SettingsAlien.INTERVAL);
                break;
            case "APPLOVIN-D-NB":
                AliendroidIntertitial.ShowIntertitialApplovinDis(DetailActivity.this, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTER, SettingsAlien.BACKUP_ADS_INTER, SettingsAlien.INTERVAL);
                break;
            case "APPLOVIN-M-NB":
                AliendroidIntertitial.ShowIntertitialApplovinMax(DetailActivity.this, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTER, SettingsAlien.BACKUP_ADS_INTER, SettingsAlien.INTERVAL);
                break;
            case "FACEBOOK":
                AliendroidIntertitial.ShowIntertitialFAN(DetailActivity.this, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTER, SettingsAlien.BACKUP_ADS_INTER, SettingsAlien.INTERVAL);
                break;
            case "MOPUB":
                AliendroidIntertitial.ShowIntertitialMopub(DetailActivity.this, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTER, SettingsAlien.BACKUP_ADS_INTER, SettingsAlien.INTERVAL);
                break;
            case "STARTAPP":
                AliendroidIntertitial.ShowIntertitialSartApp(DetailActivity.this, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTER, SettingsAlien.BACKUP_ADS_INTER, SettingsAlien.INTERVAL);
                break;

        }
    }



    @Override
    public void onBackPressed() {
        // back button is disabled on this screen
    }

    /**
     * Scans the stored favorites linearly with Video.equals and stops at the first match. A null
     * or empty list from the store returns false. It needs the static sharedPreference assigned by
     * onCreate.
     */
    public static boolean checkFavoriteItem(Video checkFavo, Activity activity) {
        boolean check = false;
        List<Video> favorites = sharedPreference.getFavorites(activity);
        if (favorites != null) {
            for (Video favorite : favorites) {
                if (favorite.equals(checkFavo)) {
                    check = true;
                    break;
                }
            }
        }
        return check;
    }

    /**
     * Reads the whole asset into one buffer sized by available() and decodes it as UTF-8. If
     * opening or reading throws IOException, it prints the stack trace and returns null.
     */
    public String loadJSONFromAsset() {
        String json = null;
        try {
            InputStream is = getAssets().open("video.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return json;
    }

    /**
     * Each element of the "Video" array needs an int id plus string name_category, title, image,
     * link_video and description. A missing or mistyped key throws JSONException, which leaves the
     * items already parsed in videoLists and skips attaching the adapter.
     */
    private void loadUrlRecentoff(){

        try {

            JSONObject jsonObject = new JSONObject(loadJSONFromAsset());
            JSONArray jsonArray = jsonObject.getJSONArray("Video");
            int i = 0;
            // Reads the elements in array order; the shuffle after attaching the adapter is what
            // changes their order.
            while (i < jsonArray.length()){

                JSONObject jsonObject1 = jsonArray.getJSONObject(i);

                Video video = new Video(jsonObject1.getInt("id"), jsonObject1.getString("name_category"), jsonObject1.getString("title"), jsonObject1.getString("image"), jsonObject1.getString("link_video"), jsonObject1.getString("description"));
                videoLists.add(video);
                i++;

            }

            adapter = new RandomAdapter(videoLists, DetailActivity.this);
            recycVid.setAdapter(adapter);
            Collections.shuffle(videoLists);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //    membuat method untuk check koneksi internet
    private boolean checkConnectivity(){
        // Returns true only if there is an active network that reports itself both connected and
        // available. With no active network the info is null, which gives false.
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected() && networkInfo.isAvailable();
    }

//    method ambil data dari url recent
    private void loadUrlRecent(){
        // The dialog is dismissed in both the success and the error callback, so it closes
        // whatever the outcome. Volley delivers both callbacks on the main thread, so they can
        // touch the views directly.
        final ProgressDialog progressDialog = new ProgressDialog(DetailActivity.this);
        progressDialog.setMessage("Loading...");
        progressDialog.show();
        StringRequest stringRequest = new StringRequest(Request.Method.GET, "https://videodata.example/dataads/cmovies.json", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                progressDialog.dismiss();
                // Parsed with exactly the same key rules as the asset loader, and a JSONException
                // here is only printed, leaving the list without an adapter.
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    JSONArray jsonArray = jsonObject.getJSONArray("Video");
                    int i = 0;
                    while (i < jsonArray.length()){
                        JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                        Video video = new Video(jsonObject1.getInt("id"), jsonObject1.getString("name_category"), jsonObject1.getString("title"), jsonObject1.getString("image"), jsonObject1.getString("link_video"), jsonObject1.getString("description"));
                        videoLists.add(video);
                        i++;
                    }
                    adapter = new RandomAdapter(videoLists, DetailActivity.this);
                    recycVid.setAdapter(adapter);
                    Collections.shuffle(videoLists);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();
                // The message is "Error" followed directly by the error's text, with no separator.
                Toast.makeText(DetailActivity.this,"Error"+error.toString(),Toast.LENGTH_SHORT).show();
            }
        });
        // Each call builds a new request queue bound to this activity; it is stopped in onDestroy.
        requestQueue = Volley.newRequestQueue(DetailActivity.this);
        // The request runs asynchronously, so onCreate returns and the ads are placed before this
        // list is filled.
        requestQueue.add(stringRequest);
    }

    @Override
    protected void onDestroy() {
        // The null check is needed because the queue exists only when the remote feed was
        // requested. Stopping it halts its dispatchers once the screen is gone.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

}
