/*
 * Supplies the video list through a callback rather than a return value. loadVideos schedules a
 * task on AppApplication.mainHandler, and when the task runs it builds a fresh list of eight
 * VideoInfo ids and passes it to the callback. Nothing is fetched, so every call delivers the same
 * ids in the same order.
 */
package com.syvaro.videolist;

import com.dev.appbase.AppApplication;

import java.util.ArrayList;
import java.util.List;

public class VideoLoader {
    public interface VideoLoadCallback {
        void onVideosLoaded(List<VideoInfo> videos);
    }

    // Delivers a fixed list of videos on the main handler after a short delay
    public void loadVideos(VideoLoadCallback callback) {
        // Each call schedules its own task with no cancellation, so two quick calls give two
        // deliveries with separate lists.
        AppApplication.mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ArrayList<VideoInfo> videos = new ArrayList<>();
                videos.add(new VideoInfo("7aVyMoFD1oE"));
                videos.add(new VideoInfo("w2qRG_os0oY"));
                videos.add(new VideoInfo("zjoDjtynlqA"));
                videos.add(new VideoInfo("_W7TraU4_8k"));
                videos.add(new VideoInfo("bwI-tb4otMM"));
                videos.add(new VideoInfo("wd6ao3v8RXw"));
                videos.add(new VideoInfo("5tN5YDdDhxU"));
                videos.add(new VideoInfo("ws8ft0NK4z8"));

                // A null callback is accepted; the list is then built and dropped.
                if (callback != null) {
                    callback.onVideosLoaded(videos);
                }
            }
        }, 1000);
    }
}
