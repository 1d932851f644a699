/*
 * Binds a list of Video items into RecyclerView rows that show an image, a title and a
 * description, and turns a tap on the image or the hover button into opening DetailActivity
 * followed by an interstitial ad. The constructor stores the given list in two static fields that
 * point at the same list object, and binding and counting read mFilteredList. Because those fields
 * and CATEGORY are static, every new adapter overwrites them for all other code that reads them. A
 * click first writes MainActivity.MODE_LIST and CATEGORY, then starts the detail screen with only
 * the row position as an extra, then picks an ad call from SettingsAlien.SELECT_ADS.
 */
package com.zenlazo.cmove.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlazo.cmove.DetailActivity;
import com.zenlazo.cmove.MainActivity;
import com.zenlazo.cmove.R;
import com.zenlazo.cmove.config.SettingsAlien;
import com.zenlazo.cmove.model.Video;
import com.aliendroid.alienads.AliendroidIntertitial;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class FavoritesAdapter extends RecyclerView.Adapter{

    /**
     * Static and shared: each image or hover click overwrites it with the tapped video's category,
     * so it always holds the category of the most recent tap from any instance.
     */
    public static String CATEGORY="";
    public Context context;
    /**
     * The constructor assigns the same list to both fields and makes no copy, so later changes to
     * the caller's list show up here; mFilteredList is the one read by onBindViewHolder and
     * getItemCount.
     */
    public static ArrayList<Video> mFilteredList,vidLists;


    /**
     * The click handlers cast ctx to Activity for every ad call, so it must be an Activity; any
     * other Context would throw ClassCastException on the first tap.
     */
    public FavoritesAdapter(ArrayList<Video> mv, Context ctx) {
        vidLists = mv;
        this.context = ctx;
        mFilteredList = mv;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        // The switch has only a default branch, so every view type gets the same list_all_video
        // row.
        switch (viewType) {
            default:
                LayoutInflater layoutInflater;
                RecyclerView.ViewHolder holder;
                layoutInflater = LayoutInflater.from(parent.getContext());
                // attachToRoot is false because RecyclerView attaches the returned row itself;
                // passing parent still lets the layout params from the XML apply.
                itemView = layoutInflater.inflate(R.layout.list_all_video, parent, false);
                holder = new ViewHolder(itemView);
                return holder;
        }
    }

    /**
     * Looks up the five child views once per inflated row, so rebinding a recycled row reuses
     * these references instead of searching the view tree again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView img_vid;
        public TextView txtTitle,txtDes;
        public RelativeLayout layClick;
        public ImageButton imgHover;

        public ViewHolder(View rv) {
            super(rv);
            img_vid = (rv).findViewById(R.id.imgVideo);
            txtTitle = (rv).findViewById(R.id.txtListTitle);
            txtDes = (rv).findViewById(R.id.txtListDesc);
            layClick = (rv).findViewById(R.id.layClick);
            imgHover = (rv).findViewById(R.id.imgHover);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // onCreateViewHolder only ever returns this ViewHolder, so the check passes for every row
        // created by this adapter.
        if (holder instanceof  ViewHolder) {
            // position must be below getItemCount(); the video is captured as final so both click
            // listeners can read it later.
            final Video video = mFilteredList.get(position);
            // Picasso loads the image asynchronously, so the previous image can stay in a recycled
            // row until the new load finishes.
            Picasso.get().load(video.getImage_video()).into(((ViewHolder) holder).img_vid);
            ((ViewHolder) holder).txtTitle.setText(video.getTitle_video());
            ((ViewHolder) holder).txtDes.setText(video.getDescription_video());

            ((ViewHolder) holder).img_vid.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // Both statics are written before the detail screen is started; the intent
                    // itself carries nothing but the position, so the category reaches other code
                    // only through CATEGORY.
                    MainActivity.MODE_LIST = "1";
                    CATEGORY = video.getCategories_video();
                    Intent intent = new Intent(context, DetailActivity.class);
                    // This is the position captured when the row was bound, not one read at click
                    // time.
                    intent.putExtra("position", position);
                    context.startActivity(intent);

                    // Show an interstitial from the configured ad network
                    switch (SettingsAlien.SELECT_ADS){
                        // A switch on a String throws NullPointerException if SELECT_ADS is null,
                        // and a value that matches no case shows no ad at all.
                        case "GOOGLE-ADS":
                            AliendroidIntertitial.ShowIntertitialGoogleAds((Activity) context, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTER, SettingsAlien.BACKUP_ADS_INTER, SettingsAlien.INTERVAL);
                            break;
                        case "ADMOB":
                            // ADMOB is the only branch that also passes the five keyword values;
                            // every other branch passes the same five arguments.
                            AliendroidIntertitial.ShowIntertitialAdmob((Activity) context, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTER, SettingsAlien.BACKUP_ADS_INTER, SettingsAlien.INTERVAL,SettingsAlien.HIGH_PAYING_KEYWORD1,SettingsAlien.HIGH_PAYING_KEYWORD2,SettingsAlien.HIGH_PAYING_KEYWORD3,SettingsAlien.HIGH_PAYING_KEYWORD4,SettingsAlien.HIGH_PAYING_KEYWORD5);
                            break;
                        case "APPLOVIN-D":
                            AliendroidIntertitial.ShowIntertitialApplovinDis((Activity) context, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTER, SettingsAlien.BACKUP_ADS_INTER, SettingsAlien.INTERVAL);
                            break;
                        case "APPLOVIN-M":
                            AliendroidIntertitial.ShowIntertitialApplovinMax((Activity) context, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTER, SettingsAlien.BACKUP_ADS_INTER, SettingsAlien.INTERVAL);
                            break;
                        case "STARTAPP":
                            AliendroidIntertitial.ShowIntertitialSartApp((Activity)context, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTER, SettingsAlien.BACKUP_ADS_INTER, SettingsAlien.INTERVAL);
                            break;
                        case "UNITY":
                            AliendroidIntertitial.ShowIntertitialUnity((Activity) context, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTER, SettingsAlien.BACKUP_ADS_INTER, SettingsAlien.INTERVAL);
                            break;
                        case "IRON":
                            AliendroidIntertitial.ShowIntertitialIron((Activity) context, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTER, SettingsAlien.BACKUP_ADS_INTER, SettingsAlien.INTERVAL);
                            break;
                        case "MOPUB":
                            AliendroidIntertitial.ShowIntertitialMopub((Activity) context, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTER, SettingsAlien.BACKUP_ADS_INTER, SettingsAlien.INTERVAL);
                            break;
                        case "FACEBOOK":
                            AliendroidIntertitial.ShowIntertitialFAN((Activity)context, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTER, SettingsAlien.BACKUP_ADS_INTER, SettingsAlien.INTERVAL);
                            break;
                        // The -NB variants call the same methods as APPLOVIN-D and APPLOVIN-M with
                        // the same arguments, so in this adapter they behave the same.
                        case "APPLOVIN-D-NB":
                            AliendroidIntertitial.ShowIntertitialApplovinDis((Activity) context, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTER, SettingsAlien.BACKUP_ADS_INTER, SettingsAlien.INTERVAL);
                            break;
                        case "APPLOVIN-M-NB":
                            AliendroidIntertitial.ShowIntertitialApplovinMax((Activity) context, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTER, SettingsAlien.BACKUP_ADS_INTER, SettingsAlien.INTERVAL);
                            break;
                    }
                }
            });

            ((ViewHolder) holder).imgHover.setOnClickListener(new View.OnClickListener() {
                // Repeats the image click step for step, so a change to one listener has to be
                // copied to the other to keep both taps consistent.
                public void onClick(View v) {
                    MainActivity.MODE_LIST = "1";
                    CATEGORY = video.getCategories_video();
                    Intent intent = new Intent(context, DetailActivity.class);
                    intent.putExtra("position", position);
                    context.startActivity(intent);

                    // Same ad selection as the image click; an unmatched or null SELECT_ADS
                    // behaves the same way here.
                    switch (SettingsAlien.SELECT_ADS){
                        case "GOOGLE-ADS":
                            AliendroidIntertitial.ShowIntertitialGoogleAds((Activity) context, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTER, SettingsAlien.BACKUP_ADS_INTER, SettingsAlien.INTERVAL);
                            break;
                        case "ADMOB":
                            AliendroidIntertitial.ShowIntertitialAdmob((Activity) context, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTER, SettingsAlien.BACKUP_ADS_INTER, SettingsAlien.INTERVAL,SettingsAlien.HIGH_PAYING_KEYWORD1,SettingsAlien.HIGH_PAYING_KEYWORD2,SettingsAlien.HIGH_PAYING_KEYWORD3,SettingsAlien.HIGH_PAYING_KEYWORD4,SettingsAlien.HIGH_PAYING_KEYWORD5);
                            break;
                        case "APPLOVIN-D":
                            AliendroidIntertitial.ShowIntertitialApplovinDis((Activity) context, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTER, SettingsAlien.BACKUP_ADS_INTER, SettingsAlien.INTERVAL);
                            break;
                        case "APPLOVIN-M":
                            AliendroidIntertitial.ShowIntertitialApplovinMax((Activity) context, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTER, SettingsAlien.BACKUP_ADS_INTER, SettingsAlien.INTERVAL);
                            break;
                        case "STARTAPP":
                            AliendroidIntertitial.ShowIntertitialSartApp((Activity)context, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTER, SettingsAlien.BACKUP_ADS_INTER, SettingsAlien.INTERVAL);
                            break;
                        case "UNITY":
                            AliendroidIntertitial.ShowIntertitialUnity((Activity) context, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTER, SettingsAlien.BACKUP_ADS_INTER, SettingsAlien.INTERVAL);
                            break;
                        case "IRON":
                            AliendroidIntertitial.ShowIntertitialIron((Activity) context, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTER, SettingsAlien.BACKUP_ADS_INTER, SettingsAlien.INTERVAL);
                            break;
                        case "MOPUB":
                            AliendroidIntertitial.ShowIntertitialMopub((Activity) context, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTER, SettingsAlien.BACKUP_ADS_INTER, SettingsAlien.INTERVAL);
                            break;
                        case "FACEBOOK":
                            AliendroidIntertitial.ShowIntertitialFAN((Activity)context, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTER, SettingsAlien.BACKUP_ADS_INTER, SettingsAlien.INTERVAL);
                            break;
                        case "APPLOVIN-D-NB":
                            AliendroidIntertitial.ShowIntertitialApplovinDis((Activity) context, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTER, SettingsAlien.BACKUP_ADS_INTER, SettingsAlien.INTERVAL);
                            break;
                        case "APPLOVIN-M-NB":
                            AliendroidIntertitial.ShowIntertitialApplovinMax((Activity) context, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTER, SettingsAlien.BACKUP_ADS_INTER, SettingsAlien.INTERVAL);
                            break;
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null list, so the RecyclerView shows no rows and never calls
        // onBindViewHolder.
        return mFilteredList == null ? 0 : mFilteredList.size();
    }

}
