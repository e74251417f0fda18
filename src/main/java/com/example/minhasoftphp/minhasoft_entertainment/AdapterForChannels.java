/*
 * Shows a category's channels as cards with a name and a round image. A tapped channel opens
 * Categories_videosFragment in the Dashboard's frameLayout, passing the channel's id and name and
 * the category id the adapter was built with. The rows read the channels field. The filter builds
 * a new matching list from channelsCopy in the background, then swaps it into channels on the main
 * thread and redraws. The tap handler reads channels at the captured position, which stays valid
 * because each swap is followed by notifyDataSetChanged and a fresh bind.
 */
package com.example.minhasoftphp.minhasoft_entertainment;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.minhasoft.minhasoft_entertainment.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

/**
 * Adapter for the channels in one category. Filtering keeps the full list in channelsCopy and
 * matches on channel name or id.
 */
public class AdapterForChannels extends RecyclerView.Adapter<AdapterForChannels.ViewHolder> implements Filterable {
    ArrayList<channel> channels;
    ArrayList<channel> channelsCopy;
    Context context;
    ArrayList<Video> categories;
    /**
     * One category id for the whole adapter, so every card forwards the same value as cat_id.
     */
    String catId;
    AssetManager assetManager;

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.categories_items, parent, false);
        return new ViewHolder(v, viewType);
    }

    @Override public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.channelName.setText(channels.get(position).getChannelName());
        // getChannelimg holds a drawable resource id, not an image address.
        holder.imagelayout.setImageResource(channels.get(position).getChannelimg());
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Categories_videosFragment categories_videosFragment = new Categories_videosFragment();
                FragmentManager fragmentManager = ((Dashboard)context).getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.frameLayout,categories_videosFragment);
                fragmentTransaction.addToBackStack(null);
                // commit only schedules the transaction, so the arguments set just below are
                // attached before the fragment is created.
                fragmentTransaction.commit();
                Bundle bundle = new Bundle();
                bundle.putString("id", channels.get(position).getChannelId());
                bundle.putString("name", channels.get(position).getChannelName());
                bundle.putString("cat_id", catId);
                Log.e("CatId", catId);
                categories_videosFragment.setArguments(bundle);
            }
        });
    }

    @Override public int getItemCount() {
        return channels.size();
    }


    private boolean isPositionHeader(int position) {
        return position == 0;
    }

    /**
     * The context must be the Dashboard activity, because card taps cast it. Its AssetManager is
     * kept for the holders' font.
     */
    AdapterForChannels(Context context, ArrayList<channel> channellist, String catId) {
        this.channels = channellist;
        this.context = context;
        // The copy is the same object as channels; the filter builds new lists instead of changing
        // this one, so the full set stays intact.
        channelsCopy = channellist;
        assetManager = context.getAssets();
        this.catId = catId;
    }

    @Override
    public Filter getFilter() {
        Filter filter = new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                ArrayList<channel> matchingChannels = new ArrayList<>();
                // An empty query returns channelsCopy itself, so clearing the search box shows
                // every channel again.
                if(constraint.length() == 0)
                {
                    matchingChannels = channelsCopy;
                }
                else {
                        // For example, "NEWS" becomes "news" and keeps a channel named "World
                        // News" or one whose id contains "news".
                        String query = constraint.toString().toLowerCase();
                        for (int i = 0 ; i < channelsCopy.size() ; i++) {
                            channel channelItem = channelsCopy.get(i);
                            // Both the channel fields and the query are lower-cased, so matching
                            // ignores case.
                            if(channelItem.getChannelName().toLowerCase().contains(query) || channelItem.getChannelId().toLowerCase().contains(query)) {
                                matchingChannels.add(channelItem);
                            }
                        }
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = matchingChannels;
                filterResults.count = matchingChannels.size();
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Runs on the main thread and swaps in the filtered list; results.count is only
                // logged.
                channels = (ArrayList<channel>) results.values;
                Log.v("TAG", "publi"+results.count);
                notifyDataSetChanged();

            }
        };
        return filter;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView info;
        TextView channelName;
        CircleImageView imagelayout;
        CardView cardView;
        RelativeLayout CategoryLayout;



        /**
         * As an inner class, the holder reads the adapter's assetManager, so it must be created
         * after the constructor has set that field; cambria.ttf is loaded once per new holder.
         */
        public ViewHolder(View itemView, int ViewType) {
            super(itemView);
            channelName = (TextView) itemView.findViewById(R.id.categoryname_text);
            Typeface typeface=Typeface.createFromAsset(assetManager,"cambria.ttf");
            channelName.setTypeface(typeface);
            imagelayout = (CircleImageView)itemView.findViewById(R.id.imagelayout);
            info = (ImageView)itemView.findViewById(android.support.v4.R.id.info);
            cardView = (CardView) itemView.findViewById(R.id.card_view);
        }
    }
}
