/*
 * Shows a list of MoreApp entries as cards with a title and an image, and opens an entry's URL in
 * whatever app handles an ACTION_VIEW intent when its card is tapped. The constructor keeps the
 * list in the static webLists, so the most recently built adapter decides what every instance
 * binds and counts.
 */
package com.zenlazo.cmove.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlazo.cmove.R;
import com.zenlazo.cmove.model.MoreApp;
import com.squareup.picasso.Picasso;

import java.util.List;

public class MoreAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * Static and shared, and replaced by every constructor call; no copy of the caller's list is
     * made.
     */
    public static List<MoreApp> webLists;

    public MoreAdapter(List<MoreApp> moreLists, Context ctx) {
        webLists = moreLists;
        this.context = ctx;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        switch (viewType) {
            default:
                LayoutInflater layoutInflater;
                RecyclerView.ViewHolder holder;
                layoutInflater = LayoutInflater.from(parent.getContext());
                // attachToRoot is false because RecyclerView attaches the row itself.
                itemView = layoutInflater.inflate(R.layout.item_more, parent, false);
                holder = new ViewHolder(itemView);
                return holder;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView img_more;
        public TextView txtTitle;
        public CardView cdMore;


        public ViewHolder(View rv) {
            super(rv);
            txtTitle = (rv).findViewById(R.id.txtMore);
            img_more = (rv).findViewById(R.id.imgMore);
            cdMore  = (rv).findViewById(R.id.cd_more);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ViewHolder) {
            // position indexes the shared static list and must be below its size.
            final MoreApp moreApp = webLists.get(position);
            ((ViewHolder) holder).txtTitle.setText(moreApp.getTitle_more());
            Picasso.get().load(moreApp.getImage_more()).into(((ViewHolder) holder).img_more);
            ((ViewHolder) holder).cdMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Open the app's link in an external viewer
                    String url = moreApp.getUrl_more();
                    // Uri.parse does no validation; a null URL throws here, and startActivity
                    // throws ActivityNotFoundException if no installed app handles the view
                    // intent.
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));

                }
            });

        }
    }


    @Override
    public int getItemCount() {
        // Reads the static list with no null check, so a non-null list must have been passed to
        // the constructor before RecyclerView asks for the count.
        return webLists.size();
    }

}
