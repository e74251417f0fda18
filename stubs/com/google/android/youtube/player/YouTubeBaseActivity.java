/*
 * Stand-in for the YouTube Android Player API, which needs the YouTube app on a device and is not
 * served here. It plays nothing: it has only the members the app calls and says on screen, as
 * text, which video it was asked to load.
 */
package com.google.android.youtube.player;

import android.app.Activity;

public class YouTubeBaseActivity extends Activity {
}
