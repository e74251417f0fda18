/*
 * Stand-in for the Google Mobile Ads SDK, which is not served here: an ad network is not rebuilt.
 * It has only the members the app calls and never serves an ad, so the banners stay hidden.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Asks for no ad: there is no ad network here, so the listener never hears of one.
     */
    public void loadAd(AdRequest request) {
    }

    /**
     * The listener is dropped here; the real AdView keeps and calls it.
     */
    public void setAdListener(AdListener listener) {
    }
}
