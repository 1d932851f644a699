/*
 * Favourites are kept as one JSON string that each change rewrites whole. addFavorite and
 * removeFavorite read the current list through getFavorites, change it in memory and pass it to
 * saveFavorites, which serialises every entry again and replaces the stored value. The class holds
 * no state of its own, so any new instance reads and writes the same stored list.
 */
package com.zenlazo.cmove.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.zenlazo.cmove.model.Video;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps the favourite videos in the app's SharedPreferences, as a JSON array in the shape of
 * video.json's "Video" entries, so they survive a restart.
 */
public class SharedPreference {
    private static final String PREFS_NAME = "VIDEO_APP";
    private static final String FAVORITES = "Video_Favorite";

    private void saveFavorites(Context context, ArrayList<Video> favorites) {
        JSONArray jsonArray = new JSONArray();
        try {
            for (Video video : favorites) {
                // The keys match those getFavorites reads, so each entry round-trips; id goes in
                // as a number because it is read back with getInt.
                jsonArray.put(new JSONObject().put("id", video.getId_video()).put("name_category", video.getCategories_video())
                        .put("title", video.getTitle_video()).put("image", video.getImage_video())
                        .put("link_video", video.getUrl_video()).put("description", video.getDescription_video()));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        // apply updates the in-memory preferences at once and writes to disk later, so a
        // getFavorites straight after already sees this list.
        editor.putString(FAVORITES, jsonArray.toString());
        editor.apply();
    }

    public void addFavorite(Context context, Video video) {
        ArrayList<Video> favorites = getFavorites(context);
        // With nothing stored yet, the first add starts a fresh list and stores a one-entry array.
        if (favorites == null) {
            favorites = new ArrayList<>();
        }
        favorites.add(video);
        saveFavorites(context, favorites);
    }

    public void removeFavorite(Context context, Video video) {
        ArrayList<Video> favorites = getFavorites(context);
        if (favorites != null) {
            // remove uses Video.equals, which compares ids, so a video rebuilt from other data
            // still removes its stored twin; only the first match goes, and with nothing stored
            // nothing is written.
            favorites.remove(video);
            saveFavorites(context, favorites);
        }
    }

    /**
     * Returns the stored favourites in the order they were added, or null when none were ever
     * stored.
     */
    public ArrayList<Video> getFavorites(Context context) {
        String json = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(FAVORITES, null);
        // Null means the key was never written; once any list is saved, even an empty one, an
        // empty list comes back instead.
        if (json == null) {
            return null;
        }
        ArrayList<Video> favorites = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(json);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                favorites.add(new Video(jsonObject.getInt("id"), jsonObject.getString("name_category"), jsonObject.getString("title"), jsonObject.getString("image"), jsonObject.getString("link_video"), jsonObject.getString("description")));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return favorites;
    }
}
