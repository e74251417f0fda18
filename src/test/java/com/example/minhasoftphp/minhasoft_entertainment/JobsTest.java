package com.example.minhasoftphp.minhasoft_entertainment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Typeface;
import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.minhasoft.minhasoft_entertainment.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import de.hdodenhof.circleimageview.CircleImageView;
import youtubedata.YouTubeDataStandIn;

/**
 * The app's jobs, each run from Dashboard as a user reaches it.
 */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {
    ActivityController<Dashboard> controller;
    Dashboard activity;

    @Before
    public void start() throws Exception {
        Config.YOUTUBE_API_BASE = YouTubeDataStandIn.start();
        controller = Robolectric.buildActivity(Dashboard.class).setup();
        activity = controller.get();
        // Runs posted main-thread work so that the grid's items are bound before the first check.
        idle();
    }

    @Test
    public void startShowsSixCategoriesInTwoColumns() {
        assertFalse(activity.getSupportActionBar().isShowing());
        assertEquals("Dashboard", activity.getTitle().toString());
        RecyclerView grid = list(R.id.channelList);
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        String[] names = {"News", "Entertainment", "Sports", "Kids", "Cooking", "History"};
        assertEquals(names.length, grid.getAdapter().getItemCount());
        for (int i = 0; i < names.length; i++) {
            // findViewHolderForAdapterPosition gives null for an item that is not laid out, so all
            // six items must fit on screen.
            View item = grid.findViewHolderForAdapterPosition(i).itemView;
            assertEquals(names[i], text(item, R.id.category_name));
            assertNotNull(((ImageView) item.findViewById(R.id.category_img)).getDrawable());
        }
        // The ads stub never reports a loaded ad, so the banner stays hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.adView).getVisibility());
    }

    @Test
    public void categoryShowsItsChannelsAndBackReturns() {
        // Position 0 of the grid is News, whose channels the next checks expect.
        click(list(R.id.channelList), 0, R.id.card_viewDashboard);
        RecyclerView channels = list(R.id.RecyclerViewcategory);
        assertEquals(10, channels.getAdapter().getItemCount());
        View first = channels.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("ARY", text(first, R.id.categoryname_text));
        Typeface typeface = ((TextView) first.findViewById(R.id.categoryname_text)).getTypeface();
        assertTrue(typeface != null && typeface != Typeface.DEFAULT);
        assertNotNull(((CircleImageView) first.findViewById(R.id.imagelayout)).getDrawable());
        for (int id : new int[]{R.id.favlist, R.id.FavVideoId, R.id.RecChannels}) {
            assertEquals(View.GONE, activity.findViewById(id).getVisibility());
        }
        // A configuration change, such as rotation, keeps the category on screen.
        activity = controller.recreate().get();
        // The recreated activity has replaced the field, and idle lets its restored fragment
        // attach before the count is read again.
        idle();
        assertEquals(10, list(R.id.RecyclerViewcategory).getAdapter().getItemCount());
        activity.findViewById(R.id.backbtn).performClick();
        idle();
        assertNotNull(activity.findViewById(R.id.channelList));
        // The channel list is gone after back, so the category fragment was removed and not just
        // covered.
        assertNull(activity.findViewById(R.id.RecyclerViewcategory));
    }

    @Test
    public void channelSearchMatchesNameOrIdInAnyCase() {
        click(list(R.id.channelList), 0, R.id.card_viewDashboard);
        activity.findViewById(R.id.search_icon).performClick();
        EditText field = (EditText) activity.findViewById(R.id.edtext);
        assertEquals(View.VISIBLE, field.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cross_ic).getVisibility());
        RecyclerView channels = list(R.id.RecyclerViewcategory);
        // "Geo" in mixed case finds "GEO News" alone, so the match ignores case.
        type(field, "Geo");
        waitUntil(() -> channels.getAdapter().getItemCount() == 1);
        assertEquals("GEO News", text(channels.findViewHolderForAdapterPosition(0).itemView, R.id.categoryname_text));
        // Expected to match only ARY, through its channel id rather than its name.
        type(field, "UCMMPLL");
        waitUntil(() -> channels.getAdapter().getItemCount() == 1);
        assertEquals("ARY", text(channels.findViewHolderForAdapterPosition(0).itemView, R.id.categoryname_text));
        type(field, "");
        // An empty filter brings back all ten channels.
        waitUntil(() -> channels.getAdapter().getItemCount() == 10);
        activity.findViewById(R.id.cross_ic).performClick();
        assertEquals(View.GONE, field.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.search_icon).getVisibility());
    }

    @Test
    public void channelShowsItsVideosNewestFirstAndFiltersThem() {
        RecyclerView videos = openAry();
        View first = videos.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("ARY", ((TextView) activity.findViewById(R.id.channelName)).getText().toString());
        // The newest of ARY's three videos comes first; the player test steps through them in the
        // order aryVideo003, aryVideo002, aryVideo001.
        assertEquals("Evening Debate", text(first, R.id.videotext));
        assertEquals("Guests talk over the budget and the week ahead.", text(first, R.id.videodisc));
        // A video that is not saved shows the empty heart, fav_ic.
        assertEquals(R.drawable.fav_ic, drawableId(first, R.id.fav_btn));
        waitUntil(() -> ((ImageView) first.findViewById(R.id.videoImg)).getDrawable() != null);
        EditText field = (EditText) activity.findViewById(R.id.searchVideos);
        // "RAIN" in upper case finds Weather Watch, whose title does not contain it, so the filter
        // also searches beyond the title and ignores case.
        type(field, "RAIN");
        waitUntil(() -> videos.getAdapter().getItemCount() == 1);
        assertEquals("Weather Watch", text(videos.findViewHolderForAdapterPosition(0).itemView, R.id.videotext));
        type(field, "");
        waitUntil(() -> videos.getAdapter().getItemCount() == 3);
    }

    @Test
    public void heartSavesUnderTheCategoryAndSecondTapRemoves() {
        // Position 1 is Weather Watch, the second newest.
        click(openAry(), 1, R.id.fav_btn);
        assertEquals(R.drawable.fav_fill, drawableId(list(R.id.videoList).findViewHolderForAdapterPosition(1).itemView, R.id.fav_btn));
        // Back returns to the News channels, where this category's saved videos and both headers
        // are now shown.
        activity.onBackPressed();
        idle();
        RecyclerView saved = list(R.id.favlist);
        assertEquals(View.VISIBLE, saved.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.FavVideoId).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.RecChannels).getVisibility());
        assertEquals(1, saved.getAdapter().getItemCount());
        assertEquals("Weather Watch", text(saved.findViewHolderForAdapterPosition(0).itemView, R.id.V_Name));

        // Opening ARY again builds a new video list, so the test waits for the fetch before the
        // second tap.
        click(list(R.id.RecyclerViewcategory), 0, R.id.card_view);
        RecyclerView videos = list(R.id.videoList);
        waitUntil(() -> videos.getAdapter().getItemCount() == 3);
        click(videos, 1, R.id.fav_btn);
        // The second tap removes the video and restores the empty heart.
        assertEquals(R.drawable.fav_ic, drawableId(videos.findViewHolderForAdapterPosition(1).itemView, R.id.fav_btn));
        activity.onBackPressed();
        idle();
        // With nothing saved, the favourites list and its header are hidden again.
        assertEquals(View.GONE, list(R.id.favlist).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.FavVideoId).getVisibility());
    }

    @Test
    public void playerLoadsTheVideoAndStepsWithinItsList() {
        click(openAry(), 0, R.id.RLayout);
        // The player stub's text ends with the id it was told to load.
        assertPlaying("Evening Debate", "aryVideo003");
        activity.findViewById(R.id.previous).performClick();
        // Previous at index 0 is ignored, so the same video stays.
        assertPlaying("Evening Debate", "aryVideo003");
        activity.findViewById(R.id.next).performClick();
        assertPlaying("Weather Watch", "aryVideo002");
        activity.findViewById(R.id.next).performClick();
        // The first of these two taps reaches index 2. The second would be index 3, past the end
        // of the three videos, so it is ignored and currentVideo stays 2.
        activity.findViewById(R.id.next).performClick();
        assertPlaying("Morning Bulletin", "aryVideo001");
        assertEquals(2, Config.currentVideo);
    }

    @Test
    public void savedVideosPlayButtonOpensThePlayer() {
        // Position 2 is Morning Bulletin, the oldest, which becomes the only saved video.
        click(openAry(), 2, R.id.fav_btn);
        activity.onBackPressed();
        idle();
        click(list(R.id.favlist), 0, R.id.play_btn);
        assertPlaying("Morning Bulletin", "aryVideo001");
    }

    @Test
    public void failedFetchSaysSo() {
        // Set after start, so only this test's fetch fails; the next test's start sets the address
        // again.
        Config.YOUTUBE_API_BASE = "http://localhost:1";
        click(list(R.id.channelList), 0, R.id.card_viewDashboard);
        click(list(R.id.RecyclerViewcategory), 0, R.id.card_view);
        // The toast is shown in onPostExecute once the background fetch returns null.
        waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("The videos could not be loaded", ShadowToast.getTextOfLatestToast());
        // A failed fetch adds nothing to the list.
        assertEquals(0, list(R.id.videoList).getAdapter().getItemCount());
    }

    @Test
    public void categoryVideosActivityShowsItsLayoutWithoutActionBar() {
        // Built directly, without going through Dashboard.
        Category_videos screen = Robolectric.buildActivity(Category_videos.class).setup().get();
        assertFalse(screen.getSupportActionBar().isShowing());
        assertNotNull(screen.findViewById(R.id.videoList));
    }

    @Test
    public void viewVideoActivityShowsItsLayout() {
        assertNotNull(Robolectric.buildActivity(view_video.class).setup().get().findViewById(R.id.youtube_player));
    }

    /** Dashboard, then News, then its first channel, ARY, whose three videos the stand-in has. */
    RecyclerView openAry() {
        click(list(R.id.channelList), 0, R.id.card_viewDashboard);
        click(list(R.id.RecyclerViewcategory), 0, R.id.card_view);
        RecyclerView videos = list(R.id.videoList);
        waitUntil(() -> videos.getAdapter().getItemCount() == 3);
        return videos;
    }

    void assertPlaying(String name, String videoId) {
        // idle first, so the player's child fragment has created its view and received the load.
        idle();
        assertEquals(name, ((TextView) activity.findViewById(R.id.videoName)).getText().toString());
        ViewGroup player = (ViewGroup) activity.findViewById(R.id.youtube_player);
        // Child 0 is the TextView that the player stub puts up.
        assertTrue(((TextView) player.getChildAt(0)).getText().toString().endsWith(videoId));
    }

    RecyclerView list(int id) {
        return (RecyclerView) activity.findViewById(id);
    }

    void click(RecyclerView list, int position, int viewId) {
        // The item must be laid out, or findViewHolderForAdapterPosition gives null and this
        // throws.
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(viewId).performClick();
        idle();
    }

    static String text(View item, int id) {
        return ((TextView) item.findViewById(id)).getText().toString();
    }

    static int drawableId(View item, int id) {
        // Reads the resource id that the drawable was loaded from, so each heart state can be
        // compared by id.
        return shadowOf(((ImageView) item.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    static void type(EditText field, String text) {
        field.setText(text);
        idle();
    }

    static void idle() {
        // Runs every task queued on the paused main looper, including those posted by other
        // threads.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for work on other threads (the filters, the fetch) to reach the main thread. */
    static void waitUntil(BooleanSupplier done) {
        // Polls every 10 ms for up to 10 s, idling each round so that results posted from other
        // threads are delivered; past the deadline the test fails with "timed out".
        for (long end = System.currentTimeMillis() + 10000; !done.getAsBoolean(); idle()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupted sleep is turned into a test failure.
                throw new AssertionError(e);
            }
        }
    }
}
