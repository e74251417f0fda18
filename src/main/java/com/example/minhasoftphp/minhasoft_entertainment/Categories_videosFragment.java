package com.example.minhasoftphp.minhasoft_entertainment;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.minhasoft.minhasoft_entertainment.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Scanner;

/**
 * Shows one channel's newest videos from the YouTube Data API, under the channel's name, with a
 * search field that filters them. Expects the arguments "id" (the YouTube channel id), "name" (the
 * channel's name) and "cat_id" (its category's id, which each video carries so that it can be
 * saved under that category).
 */
public class Categories_videosFragment extends Fragment {

    /**
     * Sent as maxResults, so at most the newest 20 videos are shown; no further page is ever asked
     * for.
     */
    static final int PAGE_SIZE = 20;

    /**
     * The adapter keeps this list as its full set, so fetched videos are added to it, and a view
     * created again on return from the player shows them without a new fetch.
     */
    ArrayList<Video> videos = new ArrayList<>();
    AdapterForChannelVideos adapterForChannelVideos;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.activity_category_videos, container, false);
        Bundle in = getArguments();
        ((TextView) v.findViewById(R.id.channelName)).setText(in.getString("name"));
        RecyclerView recyclerView = (RecyclerView) v.findViewById(R.id.videoList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapterForChannelVideos = new AdapterForChannelVideos(getActivity(), videos);
        recyclerView.setAdapter(adapterForChannelVideos);
        EditText search = (EditText) v.findViewById(R.id.searchVideos);
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The adapter's Filter matches off the main thread and publishes later, so the
                // list changes a moment after each keystroke.
                adapterForChannelVideos.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        // Fetch only when nothing is loaded yet. A recreated view reuses the list, and after a
        // failed or empty fetch the next view tries again.
        if (videos.isEmpty()) {
            new LoadVideos().execute(in.getString("id"), in.getString("cat_id"));
        }
        return v;
    }

    /**
     * Fetches the channel's videos off the main thread with the API's search call, newest first.
     */
    class LoadVideos extends AsyncTask<String, Void, ArrayList<Video>> {
        @Override
        protected ArrayList<Video> doInBackground(String... ids) {
            try {
                URL url = new URL(Config.YOUTUBE_API_BASE + "/search?part=snippet&type=video&order=date&maxResults="
                        + PAGE_SIZE + "&channelId=" + URLEncoder.encode(ids[0], "UTF-8") + "&key=" + Config.YOUTUBE_API_KEY);
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                try (InputStream body = connection.getInputStream()) {
                    // The \A delimiter makes the whole body one token; an empty body throws here
                    // and ends as null below.
                    JSONArray items = new JSONObject(new Scanner(body, "UTF-8").useDelimiter("\\A").next()).getJSONArray("items");
                    ArrayList<Video> result = new ArrayList<>();
                    for (int i = 0; i < items.length(); i++) {
                        String videoId = items.getJSONObject(i).getJSONObject("id").getString("videoId");
                        JSONObject snippet = items.getJSONObject(i).getJSONObject("snippet");
                        String thumbnail = snippet.getJSONObject("thumbnails").getJSONObject("default").getString("url");
                        // The video id is also stored as what the player loads; ids[1] is the
                        // category id.
                        result.add(new Video(videoId, snippet.getString("title"), snippet.getString("description"), thumbnail, videoId, ids[1]));
                    }
                    return result;
                } finally {
                    connection.disconnect();
                }
            } catch (Exception e) {
                // Any failure, including an HTTP error status or a missing JSON field, gives null
                // rather than a partial list.
                Log.e("Categories_videos", "videos not loaded", e);
                return null;
            }
        }

        @Override
        protected void onPostExecute(ArrayList<Video> result) {
            // Null marks a failure; an empty list is a channel without videos and shows nothing.
            if (result == null) {
                // The fragment may be detached by now, and then it has no activity for the toast.
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), R.string.videos_not_loaded, Toast.LENGTH_LONG).show();
                }
                return;
            }
            // onPostExecute runs on the main thread, where the adapter reads this list.
            videos.addAll(result);
            adapterForChannelVideos.notifyDataSetChanged();
        }
    }
}
