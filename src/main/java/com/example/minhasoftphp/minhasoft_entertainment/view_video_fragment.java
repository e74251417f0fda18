/*
 * Builds the player screen from its arguments. It puts a YouTubePlayerSupportFragment into
 * R.id.youtube_player as a child fragment and registers itself as that player's listener. Once the
 * player reports success, it loads the "Url" argument. The previous and next buttons call show,
 * which moves the static Config.currentVideo through videoList, updates the name and description,
 * and loads the new video if a player exists by then.
 */
package com.example.minhasoftphp.minhasoft_entertainment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragment;
import com.minhasoft.minhasoft_entertainment.R;

import java.util.ArrayList;

/**
 * The player screen. Expects the arguments "Name", "Url" and "discription" of the chosen video and
 * the "videoList" it was chosen from, with Config.currentVideo set to its index there; previous and
 * next step that index through the list.
 */
public class view_video_fragment extends Fragment implements YouTubePlayer.OnInitializedListener {
    ArrayList<Video> videoList;
    TextView videoName, videoDescription;
    YouTubePlayer player;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.activity_view_video, container, false);
        Bundle in = getArguments();
        // The list comes from the Bundle and is cast without a check; show reads its size, so the
        // "videoList" argument must be present whenever a button is pressed.
        videoList = (ArrayList<Video>) in.getSerializable("videoList");
        videoName = (TextView) v.findViewById(R.id.videoName);
        videoDescription = (TextView) v.findViewById(R.id.videoDescription);
        videoName.setText(in.getString("Name"));
        videoDescription.setText(in.getString("discription"));

        YouTubePlayerSupportFragment playerFragment = new YouTubePlayerSupportFragment();
        getChildFragmentManager().beginTransaction().replace(R.id.youtube_player, playerFragment).commit();
        // Until onInitializationSuccess runs, player stays null, so show only changes the two
        // texts.
        playerFragment.initialize(Config.YOUTUBE_API_KEY, this);

        v.findViewById(R.id.previous).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For example, at index 0 this asks for -1, which show ignores, so the first video
                // stays on screen.
                show(Config.currentVideo - 1);
            }
        });
        v.findViewById(R.id.next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                show(Config.currentVideo + 1);
            }
        });
        return v;
    }

    /**
     * Shows and loads the video at this index of videoList; an index outside the list is ignored.
     */
    void show(int index) {
        if (index < 0 || index >= videoList.size()) {
            return;
        }
        // Config.currentVideo is static, so the index outlives this fragment and is whatever the
        // opener set before showing it.
        Config.currentVideo = index;
        Video video = videoList.get(index);
        videoName.setText(video.getVideoName());
        videoDescription.setText(video.getVideoShortDiscription());
        if (player != null) {
            player.loadVideo(video.getVideoUrl());
        }
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean wasRestored) {
        player = youTubePlayer;
        if (!wasRestored) {
            // The first video comes from "Url", not from videoList at Config.currentVideo, so the
            // opener must make the two agree. When wasRestored is true the load is skipped.
            player.loadVideo(getArguments().getString("Url"));
        }
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
        // A failure is only logged; player stays null, so previous and next still change the texts
        // but load nothing.
        Log.e("view_video", "YouTube player not initialised: " + result);
    }
}
