/*
 * An activity that shows the activity_category_videos layout with its action bar hidden; Back
 * keeps the default behaviour.
 */
package com.example.minhasoftphp.minhasoft_entertainment;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.minhasoft.minhasoft_entertainment.R;

public class Category_videos extends AppCompatActivity  {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_videos);
        // getSupportActionBar returns null when the theme has no action bar, so this call needs a
        // theme that provides one.
        getSupportActionBar().hide();

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

}
