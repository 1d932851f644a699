/*
 * Shows Video items in a RecyclerView, binding each row's image, title and description, and lets a
 * text query narrow the rows. The constructor stores the full list in vidLists and the shown list
 * in mFilteredList. Both lists are static, so every instance shares them and a newly built adapter
 * replaces them for all readers. The filter searches vidLists and swaps in a new mFilteredList,
 * and binding and counting then follow that list. Tapping a row's image or hover button records
 * the video's category, sets MainActivity.MODE_LIST to "2", opens DetailActivity with the row
 * position, and then requests an interstitial ad picked by SettingsAlien.SELECT_ADS.
 */
package com.zenlazo.cmove.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlazo.cmove.DetailActivity;
import com.zenlazo.cmove.MainActivity;
import com.zenlazo.cmove.R;
import com.zenlazo.cmove.config.SettingsAlien;
import com.zenlazo.cmove.model.Video;
import com.aliendroid.alienads.AliendroidIntertitial;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class AllVideoAdapter extends RecyclerView.Adapter {

    /**
     * Category of the last tapped video, overwritten on each tap. It is static and public, so it
     * can be read through the class without an instance, and it stays "" until the first tap.
     */
    public static String CATEGORY = "";

    /**
     * Full, unfiltered list. The filter always searches this list and never its own earlier
     * result, so each query starts again from every video.
     */
    public static ArrayList<Video> vidLists;
    /**
     * The list the adapter actually binds and counts. Positions given to onBindViewHolder and sent
     * to DetailActivity are indexes into this list, not into vidLists.
     */
    public static ArrayList<Video> mFilteredList;
    /**
     * Used to start DetailActivity and, cast to Activity, to show ads. It must be an Activity
     * whenever SELECT_ADS matches a case, or the cast throws ClassCastException.
     */
    public Context context;

    public AllVideoAdapter(ArrayList<Video> videoLists, Context context)
    {
        // Both static lists start as the same object, so until a filter runs the shown list is the
        // full list.
        this.vidLists = videoLists;
        this.context = context;
        this.mFilteredList = videoLists;

    }

    /**
     * Holds the row's views. They are looked up once when a row is inflated, so rebinding a
     * recycled row does not search the layout again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder
    {
        public ImageView img_vid;
        public TextView txtTitle;
        public TextView txtDes;
        public RelativeLayout layClick;
        public ImageButton imgHover;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            img_vid = itemView.findViewById(R.id.imgVideo);
            txtTitle = itemView.findViewById(R.id.txtListTitle);
            txtDes = itemView.findViewById(R.id.txtListDesc);
            layClick = itemView.findViewById(R.id.layClick);
            imgHover = itemView.findViewById(R.id.imgHover);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the row gets its layout params.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_all_video, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Only holders made by onCreateViewHolder are filled; a holder of any other type is left
        // as it is.
        if (holder instanceof ViewHolder)
        {
            //TAKE URL IMAGE
            final Video video = mFilteredList.get(position);
            Picasso.get().load(video.getImage_video()).into(((ViewHolder) holder).img_vid);

            //TAKE TITLE
            ((ViewHolder) holder).txtTitle.setText(video.getTitle_video());

            //TAKE DESCRIPTION
            ((ViewHolder) holder).txtDes.setText(video.getDescription_video());

            ((ViewHolder) holder).img_vid.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // On a tap, the shared state is set first, then the activity starts, and the
                    // ad is requested last. The "position" extra is the index in mFilteredList at
                    // bind time. For example, if a filter keeps 3 of 10 videos, tapping the second
                    // row sends 1, not that video's index in vidLists.
                    MainActivity.MODE_LIST = "2";
                    CATEGORY = video.getCategories_video();
                    Intent goTo = new Intent(context, DetailActivity.class);
                    goTo.putExtra("position", position);
                    context.startActivity(goTo);
                    // Only the ADMOB case passes the five keyword values. The -NB cases call the
                    // same methods as APPLOVIN-M and APPLOVIN-D. A value that matches no case
                    // shows no ad, but the detail screen still opens.
                    switch (SettingsAlien.SELECT_ADS) {
                        case "ADMOB":
                            // Show Interstitial Admob
                            AliendroidIntertitial.ShowIntertitialAdmob((Activity) context, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTER, SettingsAlien.BACKUP_ADS_INTER, SettingsAlien.INTERVAL, SettingsAlien.HIGH_PAYING_KEYWORD1,SettingsAlien.HIGH_PAYING_KEYWORD2,SettingsAlien.HIGH_PAYING_KEYWORD3,SettingsAlien.HIGH_PAYING_KEYWORD4,SettingsAlien.HIGH_PAYING_KEYWORD5);
                            break;
                        case "APPLOVIN-M":
                            // Show Interstitial Applovin MAX
                            AliendroidIntertitial.ShowIntertitialApplovinMax((Activity) context, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTER, SettingsAlien.BACKUP_ADS_INTER, SettingsAlien.INTERVAL);
                            break;
                        case "APPLOVIN-D":
                            // Show Interstitial Applovin Discovery
                            AliendroidIntertitial.ShowIntertitialApplovinDis((Activity) context, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTER, SettingsAlien.BACKUP_ADS_INTER, SettingsAlien.INTERVAL);
                            break;
                        case "APPLOVIN-M-NB":
                            // Show Interstitial Applovin MAX
                            AliendroidIntertitial.ShowIntertitialApplovinMax((Activity) context, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTER, SettingsAlien.BACKUP_ADS_INTER, SettingsAlien.INTERVAL);
                            break;
                        case "APPLOVIN-D-NB":
                            // Show Interstitial Applovin Discovery
                            AliendroidIntertitial.ShowIntertitialApplovinDis((Activity) context, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTER, SettingsAlien.BACKUP_ADS_INTER, SettingsAlien.INTERVAL);
                            break;
                        case "IRON":
                            // Show Interstitial Iron
                            AliendroidIntertitial.ShowIntertitialIron((Activity) context, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTER, SettingsAlien.BACKUP_ADS_INTER, SettingsAlien.INTERVAL);
                            break;
                        case "UNITY":
                            // Show Interstitial Unity
                            AliendroidIntertitial.ShowIntertitialUnity((Activity) context, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTER, SettingsAlien.BACKUP_ADS_INTER, SettingsAlien.INTERVAL);
                            break;
                        case "MOPUB":
                            // Show Interstitial Mopub
                            AliendroidIntertitial.ShowIntertitialMopub((Activity) context, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTER, SettingsAlien.BACKUP_ADS_INTER, SettingsAlien.INTERVAL);
                            break;
                        case "FACEBOOK":
                            // Show Interstitial FAN
                            AliendroidIntertitial.ShowIntertitialFAN((Activity) context, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTER, SettingsAlien.BACKUP_ADS_INTER, SettingsAlien.INTERVAL);
                            break;
                        case "STARTAPP":
                            // Show Interstitial StartApp
                            AliendroidIntertitial.ShowIntertitialSartApp((Activity) context, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTER, SettingsAlien.BACKUP_ADS_INTER, SettingsAlien.INTERVAL);
                            break;
                        case "GOOGLE-ADS":
                            // Show Interstitial Google Ads
                            AliendroidIntertitial.ShowIntertitialGoogleAds((Activity) context, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTER, SettingsAlien.BACKUP_ADS_INTER, SettingsAlien.INTERVAL);
                            break;
                    }
                }
            });

            ((ViewHolder) holder).imgHover.setOnClickListener(new View.OnClickListener() {
                // Does the same as tapping the image, so either target in the row opens the same
                // video and requests the same ad.
                @Override
                public void onClick(View view) {
                    MainActivity.MODE_LIST = "2";
                    CATEGORY = video.getCategories_video();
                    Intent goTo = new Intent(context, DetailActivity.class);
                    goTo.putExtra("position", position);
                    context.startActivity(goTo);
                    switch (SettingsAlien.SELECT_ADS) {
                        case "ADMOB":
                            // Show Interstitial Admob
                            AliendroidIntertitial.ShowIntertitialAdmob((Activity) context, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTER, SettingsAlien.BACKUP_ADS_INTER, SettingsAlien.INTERVAL, SettingsAlien.HIGH_PAYING_KEYWORD1,SettingsAlien.HIGH_PAYING_KEYWORD2,SettingsAlien.HIGH_PAYING_KEYWORD3,SettingsAlien.HIGH_PAYING_KEYWORD4,SettingsAlien.HIGH_PAYING_KEYWORD5);
                            break;
                        case "APPLOVIN-M":
                            // Show Interstitial Applovin MAX
                            AliendroidIntertitial.ShowIntertitialApplovinMax((Activity) context, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTER, SettingsAlien.BACKUP_ADS_INTER, SettingsAlien.INTERVAL);
                            break;
                        case "APPLOVIN-D":
                            // Show Interstitial Applovin Discovery
                            AliendroidIntertitial.ShowIntertitialApplovinDis((Activity) context, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTER, SettingsAlien.BACKUP_ADS_INTER, SettingsAlien.INTERVAL);
                            break;
                        case "APPLOVIN-M-NB":
                            // Show Interstitial Applovin MAX
                            AliendroidIntertitial.ShowIntertitialApplovinMax((Activity) context, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTER, SettingsAlien.BACKUP_ADS_INTER, SettingsAlien.INTERVAL);
                            break;
                        case "APPLOVIN-D-NB":
                            // Show Interstitial Applovin Discovery
                            AliendroidIntertitial.ShowIntertitialApplovinDis((Activity) context, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTER, SettingsAlien.BACKUP_ADS_INTER, SettingsAlien.INTERVAL);
                            break;
                        case "IRON":
                            // Show Interstitial Iron
                            AliendroidIntertitial.ShowIntertitialIron((Activity) context, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTER, SettingsAlien.BACKUP_ADS_INTER, SettingsAlien.INTERVAL);
                            break;
                        case "UNITY":
                            // Show Interstitial Unity
                            AliendroidIntertitial.ShowIntertitialUnity((Activity) context, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTER, SettingsAlien.BACKUP_ADS_INTER, SettingsAlien.INTERVAL);
                            break;
                        case "MOPUB":
                            // Show Interstitial Mopub
                            AliendroidIntertitial.ShowIntertitialMopub((Activity) context, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTER, SettingsAlien.BACKUP_ADS_INTER, SettingsAlien.INTERVAL);
                            break;
                        case "FACEBOOK":
                            // Show Interstitial FAN
                            AliendroidIntertitial.ShowIntertitialFAN((Activity) context, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTER, SettingsAlien.BACKUP_ADS_INTER, SettingsAlien.INTERVAL);
                            break;
                        case "STARTAPP":
                            // Show Interstitial StartApp
                            AliendroidIntertitial.ShowIntertitialSartApp((Activity) context, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTER, SettingsAlien.BACKUP_ADS_INTER, SettingsAlien.INTERVAL);
                            break;
                        case "GOOGLE-ADS":
                            // Show Interstitial Google Ads
                            AliendroidIntertitial.ShowIntertitialGoogleAds((Activity) context, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTER, SettingsAlien.BACKUP_ADS_INTER, SettingsAlien.INTERVAL);
                            break;
                    }
                }
            });

        }
    }



    @Override
    public int getItemCount() {

        // A null list counts as empty, so the view shows no rows instead of throwing.
        return (null != mFilteredList ? mFilteredList.size() : 0);

    }

    /**
     * A video matches if its category, title or description contains the query, ignoring case. For
     * example, "Cat" becomes "cat" and keeps a video titled "My Cat Show", whatever its category.
     * An empty query brings back the full list.
     */
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // Fields are compared in lower case, so the query is too
                String charString = charSequence.toString().toLowerCase();
                // The result goes only into filterResults here, on the filtering thread; the list
                // the adapter binds changes in publishResults, on the UI thread, with the refresh.
                FilterResults filterResults = new FilterResults();
                if (charString.isEmpty()) {
                    // The full list itself is returned, not a copy, so mFilteredList becomes the
                    // same object as vidLists again.
                    filterResults.values = vidLists;
                } else {
                    ArrayList<Video> filteredList = new ArrayList<>();
                    for (Video video : vidLists) {
                        if (video.getCategories_video().toLowerCase().contains(charString) || video.getTitle_video().toLowerCase().contains(charString) || video.getDescription_video().toLowerCase().contains(charString)) {
                            filteredList.add(video);
                        }
                    }
                    filterResults.values = filteredList;
                }
                return filterResults;
            }
            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Replacing the static shown list affects every reader of it. notifyDataSetChanged
                // rebinds all rows, because no per-item changes are worked out.
                mFilteredList = (ArrayList<Video>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }
}
