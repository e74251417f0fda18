/*
 * Stand-in for the YouTube Data API v3, which can't be reached here: an HTTP server on this
 * machine that answers the API's search call from the made-up videos in videos.tsv beside this
 * file, and serves each thumbnail that file names as one placeholder image, thumbnail.png.
 */
package youtubedata;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class YouTubeDataStandIn {
    private static final String DATA = "stubs/youtubedata/";
    private static String base;

    private YouTubeDataStandIn() {
    }

    /**
     * Starts the server once, on a free port of this machine, and returns the API's base address.
     */
    public static synchronized String start() throws IOException {
        if (base != null) {
            return base;
        }
        // Columns: channel id, video id, published at, title, description, thumbnail file name.
        List<String[]> videos = new ArrayList<>();
        for (String line : Files.readAllLines(Paths.get(DATA + "videos.tsv"))) {
            if (!line.isEmpty() && !line.startsWith("#")) {
                videos.add(line.split("\t"));
            }
        }
        videos.sort((a, b) -> b[2].compareTo(a[2]));
        InetAddress loopback = InetAddress.getLoopbackAddress();
        HttpServer server = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
        String address = "http://" + loopback.getHostAddress() + ":" + server.getAddress().getPort();
        server.createContext("/search", exchange -> {
            Map<String, String> query = query(exchange);
            int max = Math.min(50, Integer.parseInt(query.getOrDefault("maxResults", "5")));
            JSONArray items = new JSONArray();
            try {
                for (String[] video : videos) {
                    // Only channelId and maxResults are read. The key, part, type and order are
                    // ignored, so a request with a wrong key still gets items here, where the real
                    // API refuses it. The order is always newest first, from the sort above.
                    if (items.length() < max && video[0].equals(query.get("channelId"))) {
                        JSONObject thumbnail = new JSONObject().put("url", address + "/thumbnails/" + video[5]);
                        items.put(new JSONObject()
                                .put("id", new JSONObject().put("kind", "youtube#video").put("videoId", video[1]))
                                .put("snippet", new JSONObject().put("publishedAt", video[2]).put("channelId", video[0])
                                        .put("title", video[3]).put("description", video[4])
                                        .put("thumbnails", new JSONObject().put("default", thumbnail))));
                    }
                }
                // The reply holds only items, without the real API's kind, pageInfo or
                // nextPageToken, so there is no paging.
                send(exchange, 200, "application/json", new JSONObject().put("items", items).toString().getBytes(StandardCharsets.UTF_8));
            } catch (Exception e) {
                send(exchange, 500, "text/plain", e.toString().getBytes(StandardCharsets.UTF_8));
            }
        });
        server.createContext("/thumbnails/", exchange -> {
            String name = exchange.getRequestURI().getPath().substring("/thumbnails/".length());
            boolean named = videos.stream().anyMatch(video -> video[5].equals(name));
            send(exchange, named ? 200 : 404, "image/png", named ? Files.readAllBytes(Paths.get(DATA + "thumbnail.png")) : new byte[0]);
        });
        server.start();
        base = address;
        return base;
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] parts = pair.split("=", 2);
            query.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8),
                    parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
        }
        return query;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
