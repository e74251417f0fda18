/*
 * Builds the home grid of channel categories and a banner ad. onCreateView hardcodes 36 channel
 * entries and groups them into six lists. It wraps each list in a Categories object with a name,
 * icon and string id, then hands the six categories to AdapterForCategories in a two-column grid.
 * Nothing besides the ad request is loaded from storage or the network, so adding or moving a
 * channel means editing the constructor and add calls here. onAttach and onDetach only call
 * through to the superclass.
 */
package layout;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.minhasoftphp.minhasoft_entertainment.AdapterForCategories;
import com.example.minhasoftphp.minhasoft_entertainment.Categories;
import com.example.minhasoftphp.minhasoft_entertainment.Dashboard;
import com.example.minhasoftphp.minhasoft_entertainment.channel;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.minhasoft.minhasoft_entertainment.R;

import java.util.ArrayList;

public class dashboard extends Fragment {
    AdapterForCategories adapterForChannelCategory;
    RecyclerView mRecyclerview;
    RecyclerView.LayoutManager layoutManager;
    ArrayList<Categories> categories;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to container (false), because the fragment manager adds the
        // returned view itself.
        View v = inflater.inflate(R.layout.fragment_dashboard, container, false);
        // Sets the host activity's title each time this view is created, so returning here
        // restores it if another screen changed it.
        getActivity().setTitle("Dashboard");
        // adView must be final because the anonymous AdListener captures it; the banner is shown
        // only from onAdLoaded, and a failed request leaves it as the layout set it.
        final AdView adView = (AdView) v.findViewById(R.id.adView);
        // A default request with no targeting options.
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


        // The grid lives in the channelList RecyclerView; it is configured only after all the data
        // below is built.
        mRecyclerview = (RecyclerView) v.findViewById(R.id.channelList);

        /* News channels */
        final channel News1 = new channel("ARY", R.drawable.ary, "UCMmpLL2ucRHAXbNHiCPyIyg");
        // Each entry is (display name, drawable resource id, channel id string); the constructor
        // stores the id string verbatim in channel.channelId.
        final channel News2 = new channel("GEO News", R.drawable.geonews, "UC_vt34wimdCzdkrzVejwX9g");
        final channel News3 = new channel("BOL", R.drawable.bol, "UCV6-CUNsfe2-STYfYkd7bBQ");
        final channel News4 = new channel("Public News", R.drawable.public_news, "UCElJZvY_RVra6qjD8WSQYog");
        final channel News5 = new channel("Aaj News Live", R.drawable.ajnews, "UCdHy-hnyIEZBHkPJecz9RtA");
        final channel News6 = new channel("Express News", R.drawable.express, "UCTur7oM6mLL0rM2k0znuZpQ");
        final channel News7 = new channel("24 News HD", R.drawable.news_24, "UCcmpeVbSSQlZRvHfdC-CRwg");
        final channel News8 = new channel("News One Pk", R.drawable.newsonepk, "UCjHWKUbljF4hp3s5PbgK9uA");
        final channel News9 = new channel("92 News HD", R.drawable.news92, "UCsgC5cbz3DE2Shh34gNKiog");
        final channel News10 = new channel("CNN-News18", R.drawable.ccnnews, "UCef1-8eOpJgud7szVPlZQAQ");

        /* Entertainment channels */

        final channel Ent1 = new channel("Coke Studio", R.drawable.cokestudio, "UCM1VesJtJ9vTXcMLLr_FfdQ");
        final channel Ent2 = new channel("POPxo", R.drawable.popxo, "UCdkyHgvtTdwEiGwsFTcdHVQ");
        final channel Ent3 = new channel("T-Series", R.drawable.t_series, "UCq-Fj5jknLsUf-MWSy4_brA");
        final channel Ent4 = new channel("Urdu 1", R.drawable.urdu1, "UCNs8nUP7pDBA9tIKA3NwzoA");
        final channel Ent5 = new channel("Lamborghini", R.drawable.lamborghini, "UC9DXZC8BCDOW6pYAQKgozqw");
        final channel Ent6 = new channel("YOYO TV Channel", R.drawable.yoyo, "UCJ97pLhPp-CU9Tj4-dp9B6g");
        final channel Ent7 = new channel("Sony Music India VEVO", R.drawable.sony, "UC3MLnJtqc_phABBriLRhtgQ");

        /* Sports channels */
        final channel sports1 = new channel("Sports World", R.drawable.sports_world, "UC8oFLX7oa65ah7JX4T0u_CQ");
        // Three of the four sports entries reuse R.drawable.sports_world, so those entries carry
        // the same image id.
        final channel sports2 = new channel("Ptv Sports Official", R.drawable.sports_world, "UC0KT03NPnN-j4HGzetW9Lpw");
        final channel sports3 = new channel("Mr Cricketer 2", R.drawable.circket, "UC3Ug6rkVJLkP05I9iPr3t-w");
        final channel sports4 = new channel("Ptv Sports Live Streaming", R.drawable.sports_world, "UCWqQHpOmcLZcmgBVfcqVIyg");

        /* Kids channels */
        final channel kids_channel1 = new channel("Baby Tv", R.drawable.babytv, "UCGxnmQJquvQwlV_ICDfAKNA");
        // Seven kids entries, each with its own drawable.
        final channel kids_channel2 = new channel("Minions", R.drawable.minion, "UCLJ3-wUir1DwqViGifKbJ_A");
        final channel kids_channel3 = new channel("Car Toy Movies", R.drawable.cars, "UC6jjg0iEY2L55Tp6ek8Jy0A");
        final channel kids_channel4 = new channel("T-Series Kids Hut", R.drawable.kidshut, "UChz5aEi3dfrDVC8-YJsMUDA");
        final channel kids_channel5 = new channel("Hungama Tv", R.drawable.hungama, "UCThJ2VUt8jAMSse0DTlpTkg");
        final channel kids_channel6 = new channel("Cartoon Games Kids TV", R.drawable.kids_cartoons, "UCRGB9iMBdqlStQYh1Lc_qww");
        final channel kids_channel7 = new channel("Nursery Rhymes", R.drawable.nursery, "UCvRS9cZcAl9S_yMahsqS-2g");

        /* Cooking channels */
        final channel cooking1 = new channel("Food Fusion", R.drawable.foodfusio, "UCuqBZWK9Wrol_4Y22DzisFQ");
        final channel cooking2 = new channel("Food Network", R.drawable.foodnetwork, "UC8Y-jrV8oR3s2Ix4viDkZtA");
        final channel cooking3 = new channel("Kitchen with Amna", R.drawable.amna, "UCQ2P7C8UGoVM6AhqsVx-M0Q");
        final channel cooking4 = new channel("Yasmin Huma Khan", R.drawable.yasmin, "UCXJGzi-yZcka6dMOC2-DYRA");

        /* History channels */
        final channel history1 = new channel("Animal Planet", R.drawable.animal_planet, "UCkEBDbzLyH-LbB2FgMoSMaQ");
        final channel history2 = new channel("National Geographic", R.drawable.national_geographic, "UCpVm7bg6pXKo1Pr6k5kxG9A");
        final channel history3 = new channel("Dekho Suno Jano", R.drawable.dekho, "UChOzmkBxTHbZNZdiiYolWoA");
        final channel history4 = new channel("BADLO PAKISTAN", R.drawable.change, "UCWwZvwK9RXmiEhnWVDHYMeQ");

        // Each category list is a fresh ArrayList of the channel objects: 10 news, 7
        // entertainment, 4 sports, 7 kids, 4 history and 4 cooking, 36 in total.
        final ArrayList<channel> Newschannels = new ArrayList<>();
        Newschannels.add(News1);
        Newschannels.add(News2);
        Newschannels.add(News3);
        Newschannels.add(News4);
        Newschannels.add(News5);
        Newschannels.add(News6);
        Newschannels.add(News7);
        Newschannels.add(News8);
        Newschannels.add(News9);
        Newschannels.add(News10);

         /*  Adding Entertainment channels ArrayList */
        final ArrayList<channel> Entertainment_channels = new ArrayList<>();
        // The entertainment list starts with Ent7 and then adds Ent1 to Ent6, so its order differs
        // from the declaration order above; the other lists follow declaration order.
        Entertainment_channels.add(Ent7);
        Entertainment_channels.add(Ent1);
        Entertainment_channels.add(Ent2);
        Entertainment_channels.add(Ent3);
        Entertainment_channels.add(Ent4);
        Entertainment_channels.add(Ent5);
        Entertainment_channels.add(Ent6);
        /*      ADDED ALL ENTERTAINMENTS CHANNELS  TO ENTERTAIMENT ARRAY LIST*/

        final ArrayList<channel> Sports_channel = new ArrayList<>();
        Sports_channel.add(sports1);
        Sports_channel.add(sports2);
        Sports_channel.add(sports3);
        Sports_channel.add(sports4);

        final ArrayList<channel> Kids_Channel = new ArrayList<>();
        Kids_Channel.add(kids_channel1);
        Kids_Channel.add(kids_channel2);
        Kids_Channel.add(kids_channel3);
        Kids_Channel.add(kids_channel4);
        Kids_Channel.add(kids_channel5);
        Kids_Channel.add(kids_channel6);
        Kids_Channel.add(kids_channel7);

        // The history list is built before the cooking list but is added after it to categories
        // below, so the order in which lists are built has no effect on category order.
        final ArrayList<channel> history_channel = new ArrayList<>();
        history_channel.add(history1);
        history_channel.add(history2);
        history_channel.add(history3);
        history_channel.add(history4);

        final ArrayList<channel> Cooking_channel = new ArrayList<>();
        Cooking_channel.add(cooking1);
        Cooking_channel.add(cooking2);
        Cooking_channel.add(cooking3);
        Cooking_channel.add(cooking4);

        // Adding the channel lists to the categories
        final Categories NewsCategory = new Categories();
        // Each Categories object gets its channel list, a name, a string id and an icon through
        // setters; the ids run "1" to "6" in the same order the categories are added below.
        NewsCategory.setCategory_Channels(Newschannels);
        NewsCategory.setCategoryName("News");
        NewsCategory.setCategoryId("1");
        // Icons are drawable resource ids stored as ints, like channel's Channelimg.
        NewsCategory.setCategoryImg(R.drawable.news_ic);

        final Categories Entertainmentcategory = new Categories();
        Entertainmentcategory.setCategory_Channels(Entertainment_channels);
        Entertainmentcategory.setCategoryName("Entertainment");
        Entertainmentcategory.setCategoryId("2");
        Entertainmentcategory.setCategoryImg(R.drawable.ent_ic);

        final Categories SportsCategory = new Categories();
        SportsCategory.setCategory_Channels(Sports_channel);
        SportsCategory.setCategoryName("Sports");
        SportsCategory.setCategoryId("3");
        SportsCategory.setCategoryImg(R.drawable.sports_ic);

        final Categories KidsCategory = new Categories();
        KidsCategory.setCategory_Channels(Kids_Channel);
        KidsCategory.setCategoryName("Kids");
        KidsCategory.setCategoryId("4");
        KidsCategory.setCategoryImg(R.drawable.kids_channel_ic);

        final Categories cookingCategory = new Categories();
        cookingCategory.setCategory_Channels(Cooking_channel);
        cookingCategory.setCategoryName("Cooking");
        cookingCategory.setCategoryId("5");
        cookingCategory.setCategoryImg(R.drawable.cooking_ic);

        final Categories historyCategory = new Categories();
        historyCategory.setCategoryName("History");
        historyCategory.setCategoryId("6");
        historyCategory.setCategory_Channels(history_channel);
        historyCategory.setCategoryImg(R.drawable.history_i);

        // categories is a field but is rebuilt on each onCreateView, so recreating the view never
        // appends duplicates to an old list.
        categories = new ArrayList<>();

        // List index follows this add order: News 0, Entertainment 1, Sports 2, Kids 3, Cooking 4,
        // History 5; in a two-column grid the six items fill three rows.
        categories.add(NewsCategory);
        categories.add(Entertainmentcategory);
        categories.add(SportsCategory);
        categories.add(KidsCategory);
        categories.add(cookingCategory);
        categories.add(historyCategory);


        adapterForChannelCategory = new AdapterForCategories(getActivity(), categories);
        // Same two-column GridLayoutManager pattern as the per-category channel grid in
        // MainActivity_Fragment.
        layoutManager = new GridLayoutManager(getActivity(), 2);

        mRecyclerview.setLayoutManager(layoutManager);

        mRecyclerview.setAdapter(adapterForChannelCategory);
        // setHasFixedSize(true) tells the RecyclerView that adapter content changes don't change
        // its own size, so it can skip relayout of itself; with nested scrolling off, it
        // dispatches no nested scroll events to a scrolling parent.
        mRecyclerview.setHasFixedSize(true);
        mRecyclerview.setNestedScrollingEnabled(false);
        return v;

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public void onDetach() {
        super.onDetach();

    }

    @Override
    public void setInitialSavedState(Fragment.SavedState state) {
        super.setInitialSavedState(state);
        new Dashboard();
    }


}
