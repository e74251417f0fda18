/*
 * Activity built on the YouTube player library's base activity; it only inflates
 * activity_view_video and reads nothing from its intent.
 */
package com.example.minhasoftphp.minhasoft_entertainment;

import android.os.Bundle;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.minhasoft.minhasoft_entertainment.R;

public class view_video extends YouTubeBaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_view_video);





    }

}
