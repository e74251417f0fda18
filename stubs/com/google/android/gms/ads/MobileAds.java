/*
 * Stand-in for the Google Mobile Ads SDK, which is not served here: an ad network is not rebuilt.
 * It has only the members the app calls and never serves an ad, so the banners stay hidden.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context, String applicationId) {
    }
}
