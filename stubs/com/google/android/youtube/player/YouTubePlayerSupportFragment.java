/*
 * Stand-in for the YouTube Android Player API, which needs the YouTube app on a device and is not
 * served here. It plays nothing: it has only the members the app calls and says on screen, as
 * text, which video it was asked to load.
 */
package com.google.android.youtube.player;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class YouTubePlayerSupportFragment extends Fragment implements YouTubePlayer.Provider {
    private YouTubePlayer.OnInitializedListener listener;
    private TextView screen;

    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        this.listener = listener;
        if (screen != null) {
            ready();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        screen = new TextView(getActivity());
        screen.setTextColor(Color.WHITE);
        screen.setGravity(Gravity.CENTER);
        if (listener != null) {
            ready();
        }
        return screen;
    }

    /** The player is ready once its view is there; it shows the id of each video it loads. */
    private void ready() {
        // Always succeeds, with wasRestored false; the real player can fail or report a restored
        // state.
        listener.onInitializationSuccess(this, new YouTubePlayer() {
            @Override
            public void loadVideo(String videoId) {
                screen.setText("YouTube player stand-in, loading video " + videoId);
            }
        }, false);
    }
}
