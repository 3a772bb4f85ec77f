/*
 * Event types posted on the EventBus. ShowAdEvent carries an optional payload for MainActivity's
 * ad handling, PlayVideoEvent names a video to open, and ExitEvent has no data and asks for the
 * exit dialog.
 */
package com.syvaro.events;

import com.syvaro.videolist.VideoInfo;

public class AppEvents {
    public static class ShowAdEvent {
        boolean flag;
        public Object data;

        public ShowAdEvent(boolean flag, Object data) {
            this.flag = flag;
            this.data = data;
        }
    }

    public static class PlayVideoEvent {
        public VideoInfo video;
        public String title;

        public PlayVideoEvent(VideoInfo video, String title) {
            this.video = video;
            this.title = title;
        }
    }

    public static class ExitEvent {

    }
}
