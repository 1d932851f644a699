/*
 * Shows a list of videos as RecyclerView rows, capped at five, each with a thumbnail, title and
 * description. Tapping a row's image or its overlay button stores the video URL in the static
 * MainActivity.LINK_VIDEO, starts VideoActivity, and then asks AliendroidIntertitial for an
 * interstitial ad from the network named by SettingsAlien.SELECT_ADS. The adapter creates every
 * holder as its inner ViewHolder. onBindViewHolder reads items from mFilteredList, and
 * getItemCount sets how many positions it is asked for.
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

import com.zenlazo.cmove.MainActivity;
import com.zenlazo.cmove.R;
import com.zenlazo.cmove.VideoActivity;
import com.zenlazo.cmove.config.SettingsAlien;
import com.zenlazo.cmove.model.Video;
import com.aliendroid.alienads.AliendroidIntertitial;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Items come from the list given to the constructor. The adapter never changes that list, so
 * callers that change it must call the usual notify methods themselves.
 */
public class RandomAdapter extends RecyclerView.Adapter{
    /**
     * Each RandomAdapter binds from its own list.
     */
    public ArrayList<Video> mFilteredList;
    ArrayList<Video> vidLists;//vidLists is equal to dataLists
    public Context context;
    public static String CATEGORY = "";

    /**
     * Both list fields point at the dataLists object itself, not at a copy, so later changes the
     * caller makes to it show up here. A null dataLists gives a count of 0 rather than an
     * exception.
     */
    public RandomAdapter(ArrayList<Video> dataLists, Context context) {
        this.vidLists = dataLists;
        this.context = context;
        mFilteredList = dataLists;
    }

    /**
     * Every holder is a RandomAdapter.ViewHolder, so the instanceof check in onBindViewHolder
     * always passes for views made here. The layout is inflated with attachToRoot false because
     * RecyclerView attaches the row itself.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //link the adapter with a layout
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_video_liner, parent, false);
        return new RandomAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof ViewHolder){

            // Declared final so the two click listeners below can capture it. Listeners are set
            // again on each bind, so a recycled view opens the video now bound to it, not an
            // earlier one.
            final Video video = mFilteredList.get(position);

            // Picasso loads the thumbnail URL asynchronously into img_vid.
            Picasso.get().load(video.getImage_video()).into(((ViewHolder) holder).img_vid);
            ((ViewHolder) holder).txtTitle.setText(video.getTitle_video());
            ((ViewHolder) holder).txtDes.setText(video.getDescription_video());

            ((ViewHolder) holder).img_vid.setOnClickListener(new View.OnClickListener() {
                // Order is: store the URL, start VideoActivity, then request the ad using this
                // adapter's context.
                @Override
                public void onClick(View view) {

                    // The Intent carries no extras; the URL is left only in this static field, so
                    // it must be set before startActivity.
                    MainActivity.LINK_VIDEO = video.getUrl_video();

                    Intent intent = new Intent(context,  VideoActivity.class);
                    context.startActivity(intent);

                    // The ad calls cast context to Activity, so for any value listed below the
                    // adapter must have been built with an Activity context, or a
                    // ClassCastException is thrown. A value matching no case shows no ad, but the
                    // video has already been started. A null SELECT_ADS throws
                    // NullPointerException, because switching on a null String does.
                    switch (SettingsAlien.SELECT_ADS){
                        case "ADMOB":
                            // This is the only branch that also passes the five
                            // HIGH_PAYING_KEYWORD settings. The other branches pass just the
                            // backup choice, the two ad unit settings and INTERVAL.
                            AliendroidIntertitial.ShowIntertitialAdmob((Activity)context, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTER,
                                    SettingsAlien.BACKUP_ADS_INTER, SettingsAlien.INTERVAL, SettingsAlien.HIGH_PAYING_KEYWORD1,
                                    SettingsAlien.HIGH_PAYING_KEYWORD2, SettingsAlien.HIGH_PAYING_KEYWORD3,
                                    SettingsAlien.HIGH_PAYING_KEYWORD4, SettingsAlien.HIGH_PAYING_KEYWORD5);
                            break;

                        case "GOOGLE-ADS":
                            AliendroidIntertitial.ShowIntertitialGoogleAds((Activity)context, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTER,
                                    SettingsAlien.BACKUP_ADS_INTER, SettingsAlien.INTERVAL);
                            break;


                        case "APPLOVIN-D":
                            AliendroidIntertitial.ShowIntertitialApplovinDis((Activity)context, SettingsAlien.SELECT_BACKUP_ADS,
                                    SettingsAlien.MAIN_ADS_INTER, SettingsAlien.BACKUP_ADS_INTER, SettingsAlien.INTERVAL);
                            break;

                        case "APPLOVIN-M":
                            AliendroidIntertitial.ShowIntertitialApplovinMax((Activity)context, SettingsAlien.SELECT_BACKUP_ADS,
                                    SettingsAlien.MAIN_ADS_INTER, SettingsAlien.BACKUP_ADS_INTER, SettingsAlien.INTERVAL);
                            break;


                        // The "-NB" values call the same methods, with the same arguments, as
                        // their plain counterparts above, so from this code they behave
                        // identically.
                        case "APPLOVIN-D-NB":
                            AliendroidIntertitial.ShowIntertitialApplovinDis((Activity)context, SettingsAlien.SELECT_BACKUP_ADS,
                                    SettingsAlien.MAIN_ADS_INTER, SettingsAlien.BACKUP_ADS_INTER, SettingsAlien.INTERVAL);
                            break;

                        case "APPLOVIN-M-NB":
                            AliendroidIntertitial.ShowIntertitialApplovinMax((Activity)context, SettingsAlien.SELECT_BACKUP_ADS,
                                    SettingsAlien.MAIN_ADS_INTER, SettingsAlien.BACKUP_ADS_INTER, SettingsAlien.INTERVAL);
                            break;


                        case "UNITY":
                            AliendroidIntertitial.ShowIntertitialUnity((Activity)context, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTER,
                                    SettingsAlien.BACKUP_ADS_INTER, SettingsAlien.INTERVAL);
                            break;

                        case "STARTAPP":
                            AliendroidIntertitial.ShowIntertitialSartApp((Activity)context, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTER,
                                    SettingsAlien.BACKUP_ADS_INTER, SettingsAlien.INTERVAL);
                            break;

                        case "IRON":
                            AliendroidIntertitial.ShowIntertitialIron((Activity)context, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTER,
                                    SettingsAlien.BACKUP_ADS_INTER, SettingsAlien.INTERVAL);
                            break;

                        case "FACEBOOK":
                            AliendroidIntertitial.ShowIntertitialFAN((Activity)context, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTER,
                                    SettingsAlien.BACKUP_ADS_INTER, SettingsAlien.INTERVAL);
                            break;

                        case "MOPUB":
                            AliendroidIntertitial.ShowIntertitialMopub((Activity)context, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTER,
                                    SettingsAlien.BACKUP_ADS_INTER, SettingsAlien.INTERVAL);
                            break;

                    }

                }
            });

            ((ViewHolder) holder).imgHover.setOnClickListener(new View.OnClickListener() {
                // Same steps as the img_vid listener, so a tap on the overlay button and a tap on
                // the thumbnail do the same thing. A change to one switch has to be copied into
                // the other, or the two tap targets will act differently.
                @Override
                public void onClick(View view) {

                    MainActivity.LINK_VIDEO = video.getUrl_video();

                    Intent intent = new Intent(context,  VideoActivity.class);
                    context.startActivity(intent);

                    switch (SettingsAlien.SELECT_ADS){
                        case "ADMOB":
                            AliendroidIntertitial.ShowIntertitialAdmob((Activity)context, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTER,
                                    SettingsAlien.BACKUP_ADS_INTER, SettingsAlien.INTERVAL, SettingsAlien.HIGH_PAYING_KEYWORD1,
                                    SettingsAlien.HIGH_PAYING_KEYWORD2, SettingsAlien.HIGH_PAYING_KEYWORD3,
                                    SettingsAlien.HIGH_PAYING_KEYWORD4, SettingsAlien.HIGH_PAYING_KEYWORD5);
                            break;

                        case "GOOGLE-ADS":
                            AliendroidIntertitial.ShowIntertitialGoogleAds((Activity)context, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTER,
                                    SettingsAlien.BACKUP_ADS_INTER, SettingsAlien.INTERVAL);
                            break;


                        case "APPLOVIN-D":
                            AliendroidIntertitial.ShowIntertitialApplovinDis((Activity)context, SettingsAlien.SELECT_BACKUP_ADS,
                                    SettingsAlien.MAIN_ADS_INTER, SettingsAlien.BACKUP_ADS_INTER, SettingsAlien.INTERVAL);
                            break;

                        case "APPLOVIN-M":
                            AliendroidIntertitial.ShowIntertitialApplovinMax((Activity)context, SettingsAlien.SELECT_BACKUP_ADS,
                                    SettingsAlien.MAIN_ADS_INTER, SettingsAlien.BACKUP_ADS_INTER, SettingsAlien.INTERVAL);
                            break;


                        case "APPLOVIN-D-NB":
                            AliendroidIntertitial.ShowIntertitialApplovinDis((Activity)context, SettingsAlien.SELECT_BACKUP_ADS,
                                    SettingsAlien.MAIN_ADS_INTER, SettingsAlien.BACKUP_ADS_INTER, SettingsAlien.INTERVAL);
                            break;

                        case "APPLOVIN-M-NB":
                            AliendroidIntertitial.ShowIntertitialApplovinMax((Activity)context, SettingsAlien.SELECT_BACKUP_ADS,
                                    SettingsAlien.MAIN_ADS_INTER, SettingsAlien.BACKUP_ADS_INTER, SettingsAlien.INTERVAL);
                            break;


                        case "UNITY":
                            AliendroidIntertitial.ShowIntertitialUnity((Activity)context, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTER,
                                    SettingsAlien.BACKUP_ADS_INTER, SettingsAlien.INTERVAL);
                            break;

                        case "STARTAPP":
                            AliendroidIntertitial.ShowIntertitialSartApp((Activity)context, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTER,
                                    SettingsAlien.BACKUP_ADS_INTER, SettingsAlien.INTERVAL);
                            break;

                        case "IRON":
                            AliendroidIntertitial.ShowIntertitialIron((Activity)context, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTER,
                                    SettingsAlien.BACKUP_ADS_INTER, SettingsAlien.INTERVAL);
                            break;

                        case "FACEBOOK":
                            AliendroidIntertitial.ShowIntertitialFAN((Activity)context, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTER,
                                    SettingsAlien.BACKUP_ADS_INTER, SettingsAlien.INTERVAL);
                            break;

                        case "MOPUB":
                            AliendroidIntertitial.ShowIntertitialMopub((Activity)context, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTER,
                                    SettingsAlien.BACKUP_ADS_INTER, SettingsAlien.INTERVAL);
                            break;

                    }

                }
            });

        }
    }


    /**
     * Worked cases: a list of 8 gives 5, so only positions 0 to 4 are bound; a list of 3 gives 3;
     * null gives 0. Because the count never goes past the list size, mFilteredList.get(position)
     * stays in range as long as the list is not shrunk without a notify call.
     */
    @Override
    public int getItemCount() {

        // show at most five items
        if (mFilteredList != null && mFilteredList.size() > 5 ){
            return 5;
        }
        else{
            return mFilteredList == null ? 0 : mFilteredList.size();
        }
    }

    /**
     * Looks up the row's child views once per inflated view, so binding does not have to search
     * the view tree again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        public ImageView img_vid;
        public TextView txtTitle, txtDes;
        public RelativeLayout layClick;
        public ImageButton imgHover;

        public ViewHolder(View view) {
            super(view);

            // findViewById returns null for an id missing from list_video_liner. Binding uses
            // img_vid, txtTitle, txtDes and imgHover, so those four ids must exist in that layout.
            img_vid = view.findViewById(R.id.imgVideo);
            txtTitle =  view.findViewById(R.id.txtListTitle);
            txtDes =  view.findViewById(R.id.txtListDesc);
            layClick = view.findViewById(R.id.layClick);
            imgHover = view.findViewById(R.id.imgHover);

        }
    }

}
