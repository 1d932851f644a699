/*
 * Shows Category images in a RecyclerView and turns a tap on a row's hover button into a move to
 * AllVideoActivity. On a tap it stores that category's name in the static CATEGORY, sets
 * MainActivity.ALL_CATEGORY to "1", starts the activity, and then requests an interstitial ad
 * picked by SettingsAlien.SELECT_ADS. The full and shown lists are both static, and the
 * constructor sets them to the same object. No filter is defined here, so they stay one list
 * unless other code reassigns them.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlazo.cmove.AllVideoActivity;
import com.zenlazo.cmove.MainActivity;
import com.zenlazo.cmove.R;
import com.zenlazo.cmove.config.SettingsAlien;
import com.zenlazo.cmove.model.Category;
import com.aliendroid.alienads.AliendroidIntertitial;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class CategoryAdapter extends RecyclerView.Adapter {

    /**
     * Name of the last tapped category, kept apart from AllVideoAdapter.CATEGORY. It stays ""
     * until a tap.
     */
    public static String CATEGORY = "";

    /**
     * Holds the categories. It is static, so each new adapter replaces it for every reader.
     */
    public static ArrayList<Category> vidLists;
    /**
     * The list that is bound and counted; the constructor makes it the same object as vidLists.
     */
    public static ArrayList<Category> mFilteredList;
    /**
     * Must be an Activity whenever SELECT_ADS matches a case, because each ad call casts it.
     */
    public Context context;

    public CategoryAdapter(ArrayList<Category> categoryLists, Context context)
    {
        this.vidLists = categoryLists;
        this.context = context;
        this.mFilteredList = categoryLists;

    }

    /**
     * Keeps only the image and the hover button. The image gets no listener, so only the button
     * reacts to taps.
     */
    public class ViewHolder extends RecyclerView.ViewHolder
    {
        public ImageView img_vid;
        public ImageButton imgHover2;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            img_vid = itemView.findViewById(R.id.imgVideo);
            imgHover2 = itemView.findViewById(R.id.imgHover2);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates list_category without attaching it; RecyclerView adds the row, and parent
        // supplies its layout params.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_category, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Only holders made by onCreateViewHolder are filled; a holder of any other type is left
        // as it is.
        if (holder instanceof ViewHolder)
        {
            //TAKE URL IMAGE
            final Category category = mFilteredList.get(position);
            Picasso.get().load(category.getImage_cat()).into(((ViewHolder) holder).img_vid);

            ((ViewHolder) holder).imgHover2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The intent carries no extras, so the tap's choice is kept only in CATEGORY
                    // and MainActivity.ALL_CATEGORY, both set before the activity starts.
                    CATEGORY = category.getName_cat();
                    MainActivity.ALL_CATEGORY = "1";
                    Intent goTo = new Intent(context, AllVideoActivity.class);
                    context.startActivity(goTo);
                    // Only ADMOB passes the five keyword values, and the -NB cases call the same
                    // methods as their plain counterparts. A value that matches no case skips the
                    // ad, but AllVideoActivity has already been started.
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

}
