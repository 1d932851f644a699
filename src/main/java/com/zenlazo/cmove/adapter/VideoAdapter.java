/*
 * Displays a list of video entries as RecyclerView rows with a thumbnail, title and description,
 * and the row count is capped by a configured maximum. The constructor puts the given list into
 * static fields, so every instance of the adapter, and any class that reads those fields, sees the
 * list passed most recently. The value of SettingsAlien.ON_OFF_CATEGORY picks the row layout.
 * Tapping a row's thumbnail or its overlay button does the same four things in order: it sets
 * MainActivity.MODE_LIST to "0", records the video's category in CATEGORY, starts DetailActivity
 * with the row position, and then asks the ad network named by SettingsAlien.SELECT_ADS to show an
 * interstitial.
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

/**
 * The class extends the raw RecyclerView.Adapter, so the holder parameter arrives untyped, and
 * each bind has to check it and cast it to ViewHolder.
 */
public class VideoAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * The field is static, so each new adapter replaces the list for all instances, including
     * adapters created before it.
     */
    public static ArrayList<Video> vidLists;
    /**
     * The constructor assigns the same list reference that goes into vidLists, so the two fields
     * point to one list. Binding and the item count read only this field.
     */
    public static ArrayList<Video> mFilteredList;

    /**
     * This holds the category of the video tapped last. It starts as an empty string until a row
     * is tapped.
     */
    public static String CATEGORY = "";

    /**
     * The context is later cast to Activity for the interstitial calls, so it must be an Activity
     * and not the application context.
     */
    public VideoAdapter(ArrayList<Video> vidLists, Context context) {
        VideoAdapter.vidLists = vidLists;
        this.context = context;
        VideoAdapter.mFilteredList = vidLists;
    }

    /**
     * The layout is chosen from the configuration string alone, and the view type argument i is
     * ignored. With "1" the row uses list_video, with "0" it uses list_all_video, and any other
     * value falls back to list_video. Both layouts feed the same ViewHolder. If a layout lacks one
     * of the looked-up ids, that field stays null and binding fails when it uses the field.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // create a new view
        if (SettingsAlien.ON_OFF_CATEGORY.equals("1")) {

            // attachToRoot is false because RecyclerView attaches the row view itself. Passing the
            // parent still lets the row's layout parameters resolve against it.
            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.list_video, viewGroup, false);

            return new ViewHolder(view);

        } else {
            // This branch is reached only when the value is not "1". It separates "0" from every
            // other value, and every other value gets the default layout.
            if (SettingsAlien.ON_OFF_CATEGORY.equals("0")) {
                View view = LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.list_all_video, viewGroup, false);

                return new ViewHolder(view);

            } else {

                View view = LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.list_video, viewGroup, false);

                return new ViewHolder(view);

            }
        }
    }

    /**
     * Fills the row from mFilteredList at the given position and installs two click listeners that
     * behave the same way. The listeners capture that video and position, so a tap uses the values
     * from the last time this row was bound.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The cast below is needed because the raw adapter type gives only a
        // RecyclerView.ViewHolder. A holder of any other type is left unbound.
        if (holder instanceof ViewHolder) {
            // The position always stays below getItemCount, which never exceeds the list size. For
            // example, with a cap of 10 and 25 videos, only indices 0 to 9 are ever bound.
            final Video video = mFilteredList.get(position);

            // Picasso fetches the image asynchronously and sets it on the ImageView when it
            // arrives. The text fields are filled right away.
            Picasso.get().load(video.getImage_video()).into(((ViewHolder) holder).img_vid);
            ((ViewHolder) holder).txtTitle.setText(video.getTitle_video());
            ((ViewHolder) holder).txtDes.setText(video.getDescription_video());

            ((ViewHolder) holder).img_vid.setOnClickListener(new View.OnClickListener() {
                // Handles a tap on the thumbnail. The overlay button's listener below runs the
                // same steps.
                @Override
                public void onClick(View v) {
                    // The mode flag and the category are written before the activity is started,
                    // so both already hold this video's values if the new screen reads them.
                    MainActivity.MODE_LIST = "0";
                    CATEGORY = video.getCategories_video();
                    // The extra carries the adapter position of the row, not an id. Its meaning
                    // depends on the list order that the static fields hold at that moment.
                    context.startActivity(new Intent(context, DetailActivity.class).putExtra("position", position));

                    // The string switch picks one interstitial call for each configured network. A
                    // value that matches no case shows no ad and leaves the navigation unchanged.
                    // Every branch passes the backup network, the main and backup unit values and
                    // the interval from SettingsAlien.
                    switch (SettingsAlien.SELECT_ADS) {
                        // Only the ADMOB branch also passes the five keyword settings. The other
                        // branches pass just the five common arguments.
                        case "ADMOB":
                            AliendroidIntertitial.ShowIntertitialAdmob((Activity) context,
                                    SettingsAlien.SELECT_BACKUP_ADS,
                                    SettingsAlien.MAIN_ADS_INTER,
                                    SettingsAlien.BACKUP_ADS_INTER,
                                    SettingsAlien.INTERVAL,
                                    SettingsAlien.HIGH_PAYING_KEYWORD1,
                                    SettingsAlien.HIGH_PAYING_KEYWORD2,
                                    SettingsAlien.HIGH_PAYING_KEYWORD3,
                                    SettingsAlien.HIGH_PAYING_KEYWORD4,
                                    SettingsAlien.HIGH_PAYING_KEYWORD5);
                            break;
                        case "IRON":
                            AliendroidIntertitial.ShowIntertitialIron((Activity) context,
                                    SettingsAlien.SELECT_BACKUP_ADS,
                                    SettingsAlien.MAIN_ADS_INTER,
                                    SettingsAlien.BACKUP_ADS_INTER,
                                    SettingsAlien.INTERVAL);
                            break;
                        case "MOPUB":
                            AliendroidIntertitial.ShowIntertitialMopub((Activity) context,
                                    SettingsAlien.SELECT_BACKUP_ADS,
                                    SettingsAlien.MAIN_ADS_INTER,
                                    SettingsAlien.BACKUP_ADS_INTER,
                                    SettingsAlien.INTERVAL);
                            break;
                        case "UNITY":
                            AliendroidIntertitial.ShowIntertitialUnity((Activity) context,
                                    SettingsAlien.SELECT_BACKUP_ADS,
                                    SettingsAlien.MAIN_ADS_INTER,
                                    SettingsAlien.BACKUP_ADS_INTER,
                                    SettingsAlien.INTERVAL);
                            break;
                        // The plain "APPLOVIN-D" value and its "-NB" form further down call the
                        // same display method with the same arguments.
                        case "APPLOVIN-D":
                            AliendroidIntertitial.ShowIntertitialApplovinDis((Activity) context,
                                    SettingsAlien.SELECT_BACKUP_ADS,
                                    SettingsAlien.MAIN_ADS_INTER,
                                    SettingsAlien.BACKUP_ADS_INTER,
                                    SettingsAlien.INTERVAL);
                            break;
                        // The plain "APPLOVIN-M" value and its "-NB" form call the same display
                        // method with the same arguments.
                        case "APPLOVIN-M":
                            AliendroidIntertitial.ShowIntertitialApplovinMax((Activity) context,
                                    SettingsAlien.SELECT_BACKUP_ADS,
                                    SettingsAlien.MAIN_ADS_INTER,
                                    SettingsAlien.BACKUP_ADS_INTER,
                                    SettingsAlien.INTERVAL);
                            break;
                        // The method name is spelled ShowIntertitialSartApp in the library call,
                        // and it must match the library's spelling exactly.
                        case "STARTAPP":
                            AliendroidIntertitial.ShowIntertitialSartApp((Activity) context,
                                    SettingsAlien.SELECT_BACKUP_ADS,
                                    SettingsAlien.MAIN_ADS_INTER,
                                    SettingsAlien.BACKUP_ADS_INTER,
                                    SettingsAlien.INTERVAL);
                            break;
                        case "FACEBOOK":
                            AliendroidIntertitial.ShowIntertitialFAN((Activity) context,
                                    SettingsAlien.SELECT_BACKUP_ADS,
                                    SettingsAlien.MAIN_ADS_INTER,
                                    SettingsAlien.BACKUP_ADS_INTER,
                                    SettingsAlien.INTERVAL);
                            break;
                        case "GOOGLE-ADS":
                            AliendroidIntertitial.ShowIntertitialGoogleAds((Activity) context,
                                    SettingsAlien.SELECT_BACKUP_ADS,
                                    SettingsAlien.MAIN_ADS_INTER,
                                    SettingsAlien.BACKUP_ADS_INTER,
                                    SettingsAlien.INTERVAL);
                            break;
                        // This value gives the same ad call as "APPLOVIN-D".
                        case "APPLOVIN-D-NB":
                            AliendroidIntertitial.ShowIntertitialApplovinDis((Activity) context,
                                    SettingsAlien.SELECT_BACKUP_ADS,
                                    SettingsAlien.MAIN_ADS_INTER,
                                    SettingsAlien.BACKUP_ADS_INTER,
                                    SettingsAlien.INTERVAL);
                            break;
                        // This value gives the same ad call as "APPLOVIN-M".
                        case "APPLOVIN-M-NB":
                            AliendroidIntertitial.ShowIntertitialApplovinMax((Activity) context,
                                    SettingsAlien.SELECT_BACKUP_ADS,
                                    SettingsAlien.MAIN_ADS_INTER,
                                    SettingsAlien.BACKUP_ADS_INTER,
                                    SettingsAlien.INTERVAL);
                            break;
                    }


                }
            });

            ((ViewHolder) holder).imgHover.setOnClickListener(new View.OnClickListener() {
                // Handles a tap on the overlay button. It repeats the thumbnail listener, so a
                // change to the navigation or ad logic must be made in both places.
                @Override
                public void onClick(View v) {
                    MainActivity.MODE_LIST = "0";
                    CATEGORY = video.getCategories_video();
                    context.startActivity(new Intent(context, DetailActivity.class).putExtra("position", position));

                    // The network mapping here has to stay in step with the thumbnail listener's
                    // switch above, including the extra keyword arguments for ADMOB.
                    switch (SettingsAlien.SELECT_ADS) {
                        case "ADMOB":
                            AliendroidIntertitial.ShowIntertitialAdmob((Activity) context,
                                    SettingsAlien.SELECT_BACKUP_ADS,
                                    SettingsAlien.MAIN_ADS_INTER,
                                    SettingsAlien.BACKUP_ADS_INTER,
                                    SettingsAlien.INTERVAL,
                                    SettingsAlien.HIGH_PAYING_KEYWORD1,
                                    SettingsAlien.HIGH_PAYING_KEYWORD2,
                                    SettingsAlien.HIGH_PAYING_KEYWORD3,
                                    SettingsAlien.HIGH_PAYING_KEYWORD4,
                                    SettingsAlien.HIGH_PAYING_KEYWORD5);
                            break;
                        case "IRON":
                            AliendroidIntertitial.ShowIntertitialIron((Activity) context,
                                    SettingsAlien.SELECT_BACKUP_ADS,
                                    SettingsAlien.MAIN_ADS_INTER,
                                    SettingsAlien.BACKUP_ADS_INTER,
                                    SettingsAlien.INTERVAL);
                            break;
                        case "MOPUB":
                            AliendroidIntertitial.ShowIntertitialMopub((Activity) context,
                                    SettingsAlien.SELECT_BACKUP_ADS,
                                    SettingsAlien.MAIN_ADS_INTER,
                                    SettingsAlien.BACKUP_ADS_INTER,
                                    SettingsAlien.INTERVAL);
                            break;
                        case "UNITY":
                            AliendroidIntertitial.ShowIntertitialUnity((Activity) context,
                                    SettingsAlien.SELECT_BACKUP_ADS,
                                    SettingsAlien.MAIN_ADS_INTER,
                                    SettingsAlien.BACKUP_ADS_INTER,
                                    SettingsAlien.INTERVAL);
                            break;
                        case "APPLOVIN-D":
                            AliendroidIntertitial.ShowIntertitialApplovinDis((Activity) context,
                                    SettingsAlien.SELECT_BACKUP_ADS,
                                    SettingsAlien.MAIN_ADS_INTER,
                                    SettingsAlien.BACKUP_ADS_INTER,
                                    SettingsAlien.INTERVAL);
                            break;
                        case "APPLOVIN-M":
                            AliendroidIntertitial.ShowIntertitialApplovinMax((Activity) context,
                                    SettingsAlien.SELECT_BACKUP_ADS,
                                    SettingsAlien.MAIN_ADS_INTER,
                                    SettingsAlien.BACKUP_ADS_INTER,
                                    SettingsAlien.INTERVAL);
                            break;
                        case "STARTAPP":
                            AliendroidIntertitial.ShowIntertitialSartApp((Activity) context,
                                    SettingsAlien.SELECT_BACKUP_ADS,
                                    SettingsAlien.MAIN_ADS_INTER,
                                    SettingsAlien.BACKUP_ADS_INTER,
                                    SettingsAlien.INTERVAL);
                            break;
                        case "FACEBOOK":
                            AliendroidIntertitial.ShowIntertitialFAN((Activity) context,
                                    SettingsAlien.SELECT_BACKUP_ADS,
                                    SettingsAlien.MAIN_ADS_INTER,
                                    SettingsAlien.BACKUP_ADS_INTER,
                                    SettingsAlien.INTERVAL);
                            break;
                        case "GOOGLE-ADS":
                            AliendroidIntertitial.ShowIntertitialGoogleAds((Activity) context,
                                    SettingsAlien.SELECT_BACKUP_ADS,
                                    SettingsAlien.MAIN_ADS_INTER,
                                    SettingsAlien.BACKUP_ADS_INTER,
                                    SettingsAlien.INTERVAL);
                            break;
                        case "APPLOVIN-D-NB":
                            AliendroidIntertitial.ShowIntertitialApplovinDis((Activity) context,
                                    SettingsAlien.SELECT_BACKUP_ADS,
                                    SettingsAlien.MAIN_ADS_INTER,
                                    SettingsAlien.BACKUP_ADS_INTER,
                                    SettingsAlien.INTERVAL);
                            break;
                        case "APPLOVIN-M-NB":
                            AliendroidIntertitial.ShowIntertitialApplovinMax((Activity) context,
                                    SettingsAlien.SELECT_BACKUP_ADS,
                                    SettingsAlien.MAIN_ADS_INTER,
                                    SettingsAlien.BACKUP_ADS_INTER,
                                    SettingsAlien.INTERVAL);
                            break;
                    }


                }
            });

        }

    }

    /**
     * Returns the smaller of the list size and SettingsAlien.MAX_LAST_UPLOAD. With a cap of 10, a
     * list of 25 shows 10 rows and a list of 7 shows 7. A cap of 0 shows no rows.
     */
    @Override
    public int getItemCount() {
        if (mFilteredList.size() > SettingsAlien.MAX_LAST_UPLOAD) {
            // Rows past the cap are never created or bound, so items beyond that index cannot be
            // opened from this list.
            return SettingsAlien.MAX_LAST_UPLOAD;
        } else {
            return (mFilteredList == null) ? 0 : mFilteredList.size();
        }
    }

    // inner class to hold a reference to each item of RecyclerView
    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView img_vid;
        public TextView txtTitle, txtDes;
        public ImageButton imgHover;
        /**
         * The row container is looked up, but this adapter installs no listener on it. Only the
         * thumbnail and the overlay button react to taps.
         */
        public RelativeLayout layClick;

        /**
         * Each view is looked up once, when the holder is created, because RecyclerView reuses
         * holders across positions. Every id must exist in both row layouts chosen in
         * onCreateViewHolder.
         */
        public ViewHolder(View itemLayoutView) {
            super(itemLayoutView);
            img_vid = itemLayoutView.findViewById(R.id.imgVideo);
            txtTitle = itemLayoutView.findViewById(R.id.txtListTitle);
            txtDes = itemLayoutView.findViewById(R.id.txtListDesc);
            layClick = itemLayoutView.findViewById(R.id.layClick);
            imgHover = itemLayoutView.findViewById(R.id.imgHover);

        }


    }

}
