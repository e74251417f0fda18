/*
 * Shows one category's channels in a two-column grid that a search box filters as the user types,
 * plus a horizontal list of Video rows stored for that category and a banner ad. onCreateView
 * reads the channel list and category id from the fragment arguments, wires the search toggle and
 * back button, builds the grid adapter and then calls loadVideos. loadVideos queries Video rows
 * for the "Id" argument, shows or hides that list and its two headings, and swaps in a new
 * adapter. onResume repeats loadVideos so the list reflects rows changed while the fragment was
 * away.
 */
package com.example.minhasoftphp.minhasoft_entertainment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.minhasoft.minhasoft_entertainment.R;

import java.util.ArrayList;

public class MainActivity_Fragment extends Fragment {

    AdapterForChannels adapterForChannels;
    AdapterForFavList adapterForFavList;
    RecyclerView mRecyclerView;
    RecyclerView.LayoutManager mLayoutManager;
    RecyclerView RecyclerviewFavList;
    ImageView backbutton, search_icon, cross_ic;
 //layoutWhichWillDisplayFavoritesList
    RecyclerView.LayoutManager LayoutManagerFavlist;
    TextView FavVideoId, search_text, RecChannels;
    ArrayList<channel> Channellist;
    ArrayList<Video> videosFavList;
    EditText edtext;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.activity_main, container, false);


        // adView must be final because the anonymous AdListener captures it; the banner is made
        // visible only in onAdLoaded, and the other callbacks leave it as it is.
        final AdView adView = (AdView) v.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.

                adView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Code to be executed when an ad request fails.
            }

            @Override
            public void onAdOpened() {
                // Code to be executed when the ad is displayed.
            }

            @Override
            public void onAdLeftApplication() {
                // Code to be executed when the user has left the app.
            }

            @Override
            public void onAdClosed() {
                // Code to be executed when when the user is about to return
                // to the app after tapping on an ad.
            }
        });
        search_icon = (ImageView) v.findViewById(R.id.search_icon);
        search_text = (TextView) v.findViewById(R.id.search_text);
        cross_ic = (ImageView) v.findViewById(R.id.cross_ic);
        edtext = (EditText) v.findViewById(R.id.edtext);
        // Filtering runs on every keystroke, so it needs adapterForChannels, which is only created
        // further down in this method.
        edtext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke passes the whole current text to the adapter's Filter, whose
                // filtering runs off the UI thread and publishes its results asynchronously.
                adapterForChannels.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        backbutton = (ImageView) v.findViewById(R.id.backbtn);
        backbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

               FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                // Pops the top back-stack entry at once rather than scheduling it; with an empty
                // back stack it returns false and the screen stays.
                fragmentManager.popBackStackImmediate();


            }
        });
        search_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Search mode: the edit box and close icon replace the title text and search icon;
                // the cross listener below reverses exactly these four visibility changes.
                edtext.setVisibility(View.VISIBLE);
                search_text.setVisibility(View.GONE);
                search_icon.setVisibility(View.GONE);
                cross_ic.setVisibility(View.VISIBLE);
            }
        });

        cross_ic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Closing hides edtext without clearing it, so the filter from the last typed text
                // stays applied to the grid.
                cross_ic.setVisibility(View.GONE);
                search_icon.setVisibility(View.VISIBLE);
                edtext.setVisibility(View.GONE);
                search_text.setVisibility(View.VISIBLE);
            }
        });


        FavVideoId = (TextView) v.findViewById(R.id.FavVideoId);
        RecChannels = (TextView) v.findViewById(R.id.RecChannels);
        // The fragment must be created with arguments holding a serializable ArrayList of channel
        // under "List" and a category id string under "Id"; none of these is null-checked here.
        Bundle in = getArguments();
        Channellist = (ArrayList<channel>) in.getSerializable("List");
        Log.e("CategoryId", in.getString("Id"));
        mRecyclerView = (RecyclerView) v.findViewById(R.id.RecyclerViewcategory);
        RecyclerviewFavList = (RecyclerView) v.findViewById(R.id.favlist);
        mRecyclerView.setHasFixedSize(true);

        adapterForChannels = new AdapterForChannels(getActivity(), Channellist, in.getString("Id"));

        mLayoutManager = new GridLayoutManager(getActivity(), 2);

        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setNestedScrollingEnabled(false);

        // Horizontal, non-reversed list for the Video rows; nested scrolling is off on both lists,
        // so neither dispatches nested scroll events to a scrolling parent.
        LayoutManagerFavlist = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        RecyclerviewFavList.setLayoutManager(LayoutManagerFavlist);
        RecyclerviewFavList.setNestedScrollingEnabled(false);
        mRecyclerView.setAdapter(adapterForChannels);


        // Must come after the view lookups above, since loadVideos toggles FavVideoId, RecChannels
        // and RecyclerviewFavList.
        loadVideos();


        return v;
    }


    @Override
    public void onResume() {
        super.onResume();

        // The loadVideos call in onCreateView sets both fields, so this runs on every resume once
        // the view exists, including the first, and re-queries so Video rows added or removed
        // elsewhere appear.
        if (adapterForFavList !=null && videosFavList !=null)
        {
            loadVideos();

        }
    }

    public void loadVideos() {
        Bundle in = getArguments();

        // The category id is bound to the ? placeholder rather than pasted into the SQL; for
        // example, Id "3" selects the rows whose category_id matches "3".
        videosFavList = (ArrayList<Video>) Video.findWithQuery(Video.class, "Select * from Video where  " + "category_id" + " = ?",in.getString("Id"));


        // Any match shows the list and both headings; zero matches hide all three with GONE, so
        // they take no layout space.
        if (videosFavList.size() > 0) {
            FavVideoId.setVisibility(View.VISIBLE);
            RecyclerviewFavList.setVisibility(View.VISIBLE);
            RecChannels.setVisibility(View.VISIBLE);
        } else {
            RecyclerviewFavList.setVisibility(View.GONE);
            FavVideoId.setVisibility(View.GONE);
            RecChannels.setVisibility(View.GONE);
        }

        // A new adapter is built on each call instead of updating the old one, so each refresh
        // replaces the list contents entirely.
        adapterForFavList = new AdapterForFavList(getActivity(), videosFavList);
        RecyclerviewFavList.setAdapter(adapterForFavList);

    }
}
