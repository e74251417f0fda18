/*
 * Lists saved favourite videos as cards with a name and a thumbnail. Tapping the card or its play
 * button opens view_video_fragment for that video in the Dashboard's frameLayout. Both handlers
 * store the position in Config.currentVideo and pass the name, url, description and the whole list
 * under videoList. Both add the replacement to the back stack. The adapter keeps the caller's list
 * and never changes it.
 */
package com.example.minhasoftphp.minhasoft_entertainment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.minhasoft.minhasoft_entertainment.R;

import java.util.ArrayList;

public class AdapterForFavList extends RecyclerView.Adapter<AdapterForFavList.ViewHolder> {
    Context context;
    ArrayList<Video> videosList;

    /**
     * The context must be the Dashboard activity, because both tap handlers cast it to get the
     * fragment manager.
     */
    AdapterForFavList(Context context, ArrayList<Video> videos) {
        this.videosList = videos;
        this.context = context;
    }

    @Override public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.FavVideoName.setText(this.videosList.get(position).getVideoName());
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index is a position in videosList, the same list sent as videoList, so the
                // two together identify the chosen video.
                Config.currentVideo=position;
                view_video_fragment viewVideoFragment = new view_video_fragment();
                Bundle bundle = new Bundle();
                bundle.putString("Name", videosList.get(position).getVideoName());
                bundle.putString("Url", videosList.get(position).getVideoUrl());
                bundle.putString("discription", videosList.get(position).getVideoShortDiscription());
                bundle.putSerializable("videoList", videosList);
                // Here the arguments are set before the transaction is built, so the fragment has
                // them from the start.
                viewVideoFragment.setArguments(bundle);
                FragmentManager fragmentManager = ((Dashboard)context).getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.frameLayout,viewVideoFragment);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            }
        });
        // Glide shows error_load until the thumbnail arrives. It loads off the main thread and
        // cancels an earlier request on a recycled view.
        Glide.with(context).load(this.videosList.get(position).getVideoThumbnail()).placeholder(R.drawable.error_load).into(holder.VideoThumbnail);
        // The play button repeats the card's action exactly, so a change to one handler must be
        // copied to the other to keep both taps consistent.
        holder.play_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              Config.currentVideo=position;
                view_video_fragment viewVideoFragment = new view_video_fragment();
                Bundle bundle = new Bundle();
                bundle.putString("Name", videosList.get(position).getVideoName());
                bundle.putString("Url", videosList.get(position).getVideoUrl());
                bundle.putString("discription", videosList.get(position).getVideoShortDiscription());
                bundle.putSerializable("videoList", videosList);
                viewVideoFragment.setArguments(bundle);
                FragmentManager fragmentManager = ((Dashboard) context).getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.frameLayout, viewVideoFragment);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            }
        });
    }

    @Override public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.favlist_items, parent, false);
        return new ViewHolder(v, viewType);
    }

    @Override
    public int getItemCount() {
        return videosList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView FavVideoName;
        TextView FavVideoId;
        ImageView VideoThumbnail;
        CardView cardView;
        ImageView play_btn;

        /**
         * Looks up each view once per inflated row, so each bind only sets content and listeners.
         */
        public ViewHolder(View itemView, int viewType) {
            super(itemView);
            this.FavVideoName = (TextView) itemView.findViewById(R.id.V_Name);
            cardView = (CardView) itemView.findViewById(R.id.cardviewFavlist);
            VideoThumbnail = (ImageView)itemView.findViewById(R.id.videoThumbnail);
            play_btn= (ImageView) itemView.findViewById(R.id.play_btn);
            FavVideoId = (TextView) itemView.findViewById(R.id.FavVideoId);
        }
    }

}
