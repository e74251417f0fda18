package com.example.minhasoftphp.minhasoft_entertainment;

import com.orm.SugarRecord;

import java.io.Serializable;

/**
 * A video of a channel. Saving it with Sugar stores it as a favourite of its category in the
 * table VIDEO (columns video_id, category_id, ...); it is Serializable so lists of it can be put
 * into a Bundle.
 */
public class Video extends SugarRecord implements Serializable {
    /**
     * Sugar names each column after its field, VideoId becoming video_id, so renaming a field
     * changes the table.
     */
    String VideoId;
    String VideoName;
    String VideoShortDiscription;
    String VideoThumbnail;
    /**
     * What the player loads: the YouTube video id.
     */
    String VideoUrl;
    String CategoryId;

    /**
     * Sugar needs the no-argument constructor to load saved rows.
     */
    public Video() {
    }

    /**
     * Categories_videosFragment passes the video id for both videoId and videoUrl.
     */
    public Video(String videoId, String videoName, String videoShortDiscription, String videoThumbnail, String videoUrl, String categoryId) {
        VideoId = videoId;
        VideoName = videoName;
        VideoShortDiscription = videoShortDiscription;
        VideoThumbnail = videoThumbnail;
        VideoUrl = videoUrl;
        CategoryId = categoryId;
    }

    public String getVideoId() {
        return VideoId;
    }

    public String getVideoName() {
        return VideoName;
    }

    public String getVideoShortDiscription() {
        return VideoShortDiscription;
    }

    public String getVideoThumbnail() {
        return VideoThumbnail;
    }

    public String getVideoUrl() {
        return VideoUrl;
    }

    public String getCategoryId() {
        return CategoryId;
    }
}
