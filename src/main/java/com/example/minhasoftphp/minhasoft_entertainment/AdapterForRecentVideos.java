/*
 * Backs a RecyclerView with one row per Video in RecentVideos. Rows are inflated from
 * recent_videos_items, and the ViewHolder caches their name, description, thumbnail and layout
 * views. The row count follows the size of the list passed to the constructor.
 */
package com.example.minhasoftphp.minhasoft_entertainment;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.minhasoft.minhasoft_entertainment.R;

import java.util.ArrayList;

public class AdapterForRecentVideos extends RecyclerView.Adapter<AdapterForRecentVideos.ViewHolder> {
    Context context;
    ArrayList<Video> RecentVideos;
    ArrayList<Video> RecentVideoscopy;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.recent_videos_items, parent, false);
        return new ViewHolder(v, viewType);
    }

    @Override public void onBindViewHolder(ViewHolder holder, int position) {
    }

    /**
     * Defers to the default, which returns 0, so every row uses the one recent_videos_items
     * layout.
     */
    @Override public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return RecentVideos.size();
    }

    /**
     * Both fields refer to the caller's list itself, so changes to that list show in the count
     * once the adapter is notified.
     */
    AdapterForRecentVideos(Context context, ArrayList<Video> videos) {
        this.context = context;
        RecentVideos = videos;
        RecentVideoscopy = videos;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView videoname;
        TextView videoDiscription;
        ImageView videothumb;

        RelativeLayout mainLayout;

        /**
         * Finds the row's four views once, when the holder is created, so later binds do not have
         * to look them up again.
         */
        public ViewHolder(View itemView, int ViewType) {
            super(itemView);
            videoname = (TextView) itemView.findViewById(R.id.v_name);
            videoDiscription = (TextView) itemView.findViewById(R.id.videodis);
            videothumb = (ImageView) itemView.findViewById(R.id.videothumb);
            mainLayout = (RelativeLayout) itemView.findViewById(R.id.mainLayout);
        }
    }
}
