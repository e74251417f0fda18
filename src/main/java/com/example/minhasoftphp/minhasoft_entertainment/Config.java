package com.example.minhasoftphp.minhasoft_entertainment;

public final class Config {

    private Config() {
    }

    public static final String YOUTUBE_API_KEY = "YOUR_YOUTUBE_API_KEY";

    /**
     * Base address of the YouTube Data API v3; a run on this machine points it at the stand-in in
     * stubs/.
     */
    public static String YOUTUBE_API_BASE = "https://www.googleapis.com/youtube/v3";

    /**
     * Index of the selected video in the list last passed to the player; -1 means none has been
     * chosen.
     */
    public static int currentVideo = -1;

}
