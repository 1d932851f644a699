package com.zenlazo.cmove;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlazo.cmove.adapter.CategoryAdapter;
import com.zenlazo.cmove.adapter.FavoritesAdapter;
import com.zenlazo.cmove.adapter.MoreAdapter;
import com.zenlazo.cmove.adapter.VideoAdapter;
import com.zenlazo.cmove.config.SharedPreference;
import com.zenlazo.cmove.model.Category;
import com.zenlazo.cmove.model.MoreApp;
import com.zenlazo.cmove.model.Video;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The home screen: latest uploads, category tiles, saved favourites and more apps, all from the
 * bundled video.json, and a button that opens the grid of every video.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * These static values carry the user's choice to the next screen: ALL_CATEGORY "1" makes
     * AllVideoActivity list only CategoryAdapter.CATEGORY, MODE_LIST names the list DetailActivity
     * reads, and LINK_VIDEO is the URL VideoActivity plays.
     */
    public static String ALL_CATEGORY = "0", MODE_LIST = "0", LINK_VIDEO = "";

    private RecyclerView recFavorite;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        RecyclerView recLast = findViewById(R.id.recLast);
        recLast.setLayoutManager(new LinearLayoutManager(this));
        RecyclerView recCategory = findViewById(R.id.recCategory);
        recCategory.setLayoutManager(new GridLayoutManager(this, 3));
        recFavorite = findViewById(R.id.recFavorite);
        recFavorite.setLayoutManager(new LinearLayoutManager(this));
        RecyclerView recMore = findViewById(R.id.recMore);
        recMore.setLayoutManager(new LinearLayoutManager(this));

        try {
            JSONObject jsonObject = new JSONObject(loadJSONFromAsset());
            ArrayList<Video> videoLists = new ArrayList<>();
            JSONArray jsonArray = jsonObject.getJSONArray("Video");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                videoLists.add(new Video(jsonObject1.getInt("id"), jsonObject1.getString("name_category"), jsonObject1.getString("title"), jsonObject1.getString("image"), jsonObject1.getString("link_video"), jsonObject1.getString("description")));
            }
            ArrayList<Category> categoryLists = new ArrayList<>();
            jsonArray = jsonObject.getJSONArray("Category");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                categoryLists.add(new Category(jsonObject1.getString("name_category"), jsonObject1.getString("image")));
            }
            ArrayList<MoreApp> moreLists = new ArrayList<>();
            jsonArray = jsonObject.getJSONArray("MoreApp");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                moreLists.add(new MoreApp(jsonObject1.getString("title"), jsonObject1.getString("image"), jsonObject1.getString("url")));
            }
            recLast.setAdapter(new VideoAdapter(videoLists, MainActivity.this));
            recCategory.setAdapter(new CategoryAdapter(categoryLists, MainActivity.this));
            recMore.setAdapter(new MoreAdapter(moreLists, MainActivity.this));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The only way to the unfiltered grid, since a category tap sets ALL_CATEGORY to "1".
        findViewById(R.id.btnAllVideo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ALL_CATEGORY = "0";
                startActivity(new Intent(MainActivity.this, AllVideoActivity.class));
            }
        });
    }

    /**
     * Reloads the favourites each time the screen shows, so changes made in DetailActivity appear.
     */
    @Override
    protected void onResume() {
        super.onResume();
        ArrayList<Video> favorites = new SharedPreference().getFavorites(MainActivity.this);
        recFavorite.setAdapter(new FavoritesAdapter(favorites == null ? new ArrayList<Video>() : favorites, MainActivity.this));
    }

    /**
     * Reads the whole of video.json as UTF-8 text; null when the asset cannot be read.
     */
    public String loadJSONFromAsset() {
        try {
            InputStream is = getAssets().open("video.json");
            byte[] buffer = new byte[is.available()];
            is.read(buffer);
            is.close();
            return new String(buffer, "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
