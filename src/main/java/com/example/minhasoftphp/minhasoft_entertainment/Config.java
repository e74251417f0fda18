package com.example.minhasoftphp.minhasoft_entertainment;

public final class Config {

    private Config() {
    }

    public static final String YOUTUBE_API_KEY = "YOUR_YOUTUBE_API_KEY";

    /**
     * Index of the selected video in the list last passed to the player; -1 means none has been
     * chosen.
     */
    public static int currentVideo = -1;

}
