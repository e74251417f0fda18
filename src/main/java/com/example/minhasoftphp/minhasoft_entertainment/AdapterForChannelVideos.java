/*
 * Lists one channel's videos as rows with a title, short description, thumbnail and favourite
 * heart, and can filter them by text. Favourites are rows of the Sugar ORM Video table. Binding
 * queries that table by video and category id to choose the icon, and a tap saves or deletes rows
 * and then redraws every row. Tapping a row opens view_video_fragment in the Dashboard's
 * frameLayout with the video's details, the current list and its index in Config.currentVideo. The
 * filter swaps categoryvideos for a matching subset, while categoryvideoscopy keeps the list first
 * given.
 */
package com.example.minhasoftphp.minhasoft_entertainment;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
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

import com.bumptech.glide.Glide;
import com.minhasoft.minhasoft_entertainment.R;
import com.orm.SugarRecord;

import java.util.ArrayList;
import java.util.List;

public class AdapterForChannelVideos extends RecyclerView.Adapter<AdapterForChannelVideos.ViewHolder> implements Filterable {
    Context context;
    /**
     * The rows currently shown; every position-based read uses this list, and publishResults
     * replaces it.
     */
    ArrayList<Video> categoryvideos;
    /**
     * The list given to the constructor. Every filter run searches it and only builds new lists,
     * so it keeps all videos.
     */
    ArrayList<Video> categoryvideoscopy;
    AssetManager assetManager;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.cv_items, parent, false);
        return new ViewHolder(v, viewType);
    }

    @Override public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.videoText.setText(categoryvideos.get(position).getVideoName());
        // A video counts as a favourite only when a saved row matches both its video id and its
        // category id.
        List<Video> videos = Video.findWithQuery(Video.class, "Select * from Video where video_id = ? AND category_id = ?", categoryvideos.get(position).getVideoId(), categoryvideos.get(position).CategoryId);
        boolean isChecked;
        if (videos.size() > 0) {
            holder.fav_btn.setImageResource(R.drawable.fav_fill);
            isChecked = true;
        }
        else {
            holder.fav_btn.setImageResource(R.drawable.fav_ic);
            isChecked = false;
        }
        // The listener needs a final copy taken at bind time. notifyDataSetChanged after each tap
        // rebinds every row, which reruns the query and refreshes this flag before the next tap.
        final boolean finalIsChecked = isChecked;
        holder.fav_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!finalIsChecked) {
                    holder.fav_btn.setImageResource(R.drawable.fav_fill);
                    Log.e("TAG", categoryvideos.get(position).getCategoryId());
                    // Persists this video through Sugar ORM, so the query above finds it on the
                    // next bind.
                    Video.save(categoryvideos.get(position));
                }
                else {
                    holder.fav_btn.setImageResource(R.drawable.fav_ic);
                    // Deletes by video id alone, so every saved row for this video goes, whatever
                    // its category.
                    SugarRecord.deleteAll(Video.class, "video_id = ?", categoryvideos.get(position).getVideoId());
                }
                notifyDataSetChanged();
            }
        });
        holder.videodiscription.setText(categoryvideos.get(position).getVideoShortDiscription());
        // Glide loads off the main thread and cancels any earlier request on this recycled
        // ImageView, so a reused row gets the new thumbnail.
        Glide.with(context).load(categoryvideos.get(position).getVideoThumbnail()).into(holder.videoImg);
        holder.RLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view_video_fragment viewVideoFragment = new view_video_fragment();
                FragmentManager fragmentManager = ((Dashboard)context).getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.frameLayout, viewVideoFragment);
                fragmentTransaction.addToBackStack(null);
                // commit only schedules the transaction, so the index and arguments set below are
                // in place before the fragment is created.
                fragmentTransaction.commit();
                // The position indexes the list on screen, which is the same list sent as
                // videoList, so the index and the list stay in step.
                Config.currentVideo = position;
                Bundle bundle = new Bundle();
                bundle.putString("Name", categoryvideos.get(position).getVideoName());
                bundle.putString("Url", categoryvideos.get(position).getVideoUrl());
                bundle.putString("discription", categoryvideos.get(position).getVideoShortDiscription());
                bundle.putSerializable("videoList",categoryvideos);
                viewVideoFragment.setArguments(bundle);
            }
        });

    }

    /**
     * Defers to the default, which returns 0, so every row uses the single cv_items layout.
     */
    @Override public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return categoryvideos.size();
    }

    /**
     * The context must be the Dashboard activity, since row taps cast it. Its AssetManager is kept
     * because each ViewHolder loads its font from assets.
     */
    AdapterForChannelVideos(Context context, ArrayList<Video> videos) {
        this.context = context;
        assetManager = context.getAssets();
        categoryvideos = videos;
        categoryvideoscopy = videos;
    }

    @Override
    public Filter getFilter() {
        Filter filter = new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // This local list shadows the field of the same name. The Filter worker thread
                // builds it, so the rows on screen stay untouched until publishResults.
                ArrayList<Video> categoryvideos = new ArrayList<>();
                // An empty query returns the original list object itself, so clearing the search
                // box restores every video.
                if(constraint.length() == 0)
                {
                    categoryvideos = categoryvideoscopy;
                }
                else {
                        // For example, typing "Cat" gives "cat", which matches a video named
                        // "Funny Cats" or one whose description contains "cat".
                        String query = constraint.toString().toLowerCase();
                        for (int i = 0 ; i < categoryvideoscopy.size() ; i++) {
                            Video video = categoryvideoscopy.get(i);
                            // Both the stored text and the query are lower-cased, so matching
                            // ignores case.
                            if(video.getVideoName().toLowerCase().contains(query) || video.getVideoShortDiscription().toLowerCase().contains(query)) {
                                categoryvideos.add(video);
                            }
                        }
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = categoryvideos;
                filterResults.count = categoryvideos.size();
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Runs on the main thread, so swapping the reference and notifying redraws the
                // rows from the new subset.
                categoryvideos = (ArrayList<Video>) results.values;
                notifyDataSetChanged();
            }
        };
        return filter;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView videoText;
        TextView videodiscription;
        TextView RecChannels;
        TextView FavVideo;
        TextView FavVideoId;
        ImageView videoImg;
        ImageView fav_btn;
        RelativeLayout RLayout;



        /**
         * As an inner class, the holder reads the adapter's assetManager, so it must only be built
         * after the constructor has set that field. Each new holder loads cambria.ttf twice, once
         * for the title and once for the description.
         */
        public ViewHolder(View itemView, int ViewType) {
            super(itemView);
            fav_btn = (ImageView)itemView.findViewById(R.id.fav_btn);
            videoText = (TextView)itemView.findViewById(R.id.videotext);
            Typeface face=Typeface.createFromAsset(assetManager,"cambria.ttf");
            videoText.setTypeface(face);
            videodiscription = (TextView)itemView.findViewById(R.id.videodisc);
            Typeface videoDescFace=Typeface.createFromAsset(assetManager,"cambria.ttf");
            videodiscription.setTypeface(videoDescFace);
            videoImg = (ImageView)itemView.findViewById(R.id.videoImg);
            RLayout = (RelativeLayout) itemView.findViewById(R.id.RLayout);
            FavVideo = (TextView)itemView.findViewById(R.id.FavVideoId);
            RecChannels = (TextView)itemView.findViewById(R.id.RecChannels);
            FavVideoId = (TextView)itemView.findViewById(R.id.FavVideoId);
        }
    }
}
