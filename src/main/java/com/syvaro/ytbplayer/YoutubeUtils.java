/*
 * Each method concatenates the given video id into one fixed address pattern, one for the
 * thumbnail image and one for the embeddable player page.
 */
package com.syvaro.ytbplayer;

/**
 * Addresses built from a video id alone.
 */
public class YoutubeUtils {
    public static String getThumbnailUrl(String videoId) {
        return "https://img.youtube.com/vi/" + videoId + "/hqdefault.jpg";
    }

    public static String getEmbedUrl(String videoId) {
        return "https://www.youtube.com/embed/" + videoId;
    }
}
