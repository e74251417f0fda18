/*
 * Host activity for the app's screens. It hides the action bar, initialises the Mobile Ads SDK
 * and, on a fresh start, places the dashboard fragment in frameLayout. The list adapters cast
 * their context to Dashboard and replace that same frameLayout, adding each change to the back
 * stack.
 */
package com.example.minhasoftphp.minhasoft_entertainment;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;
import com.minhasoft.minhasoft_entertainment.R;

import layout.dashboard;

public class Dashboard extends AppCompatActivity {
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);

        getSupportActionBar().hide();
        // The ads SDK is started with the app id from resources before any screen with ads is
        // shown.
        MobileAds.initialize(this, getString(R.string.app_ad_id));
        // After a configuration change the fragment manager restores the screen that was showing.
        if (savedInstanceState == null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // This first fragment is not added to the back stack, so Back from the dashboard
            // leaves the activity instead of showing an empty container.
            fragmentTransaction.replace(R.id.frameLayout, new dashboard());
            fragmentTransaction.commit();
        }

    }
}
