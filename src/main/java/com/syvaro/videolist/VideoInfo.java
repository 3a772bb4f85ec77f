/*
 * Parcelable holder for a single video id, so that a video can travel in an Intent extra to the
 * player; the id is written and read as one string.
 */
package com.syvaro.videolist;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

@Keep
public class VideoInfo implements Parcelable {
    public String videoId;

    public VideoInfo(String videoId) {
        this.videoId = videoId;
    }

    protected VideoInfo(Parcel in) {
        // Fields must be read in the order writeToParcel writes them, so a field added to one
        // method has to be added to the other at the same place.
        videoId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(videoId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static field to rebuild the object from a Parcel, for example when the
     * player reads the video_info extra.
     */
    public static final Creator<VideoInfo> CREATOR = new Creator<VideoInfo>() {
        @Override
        public VideoInfo createFromParcel(Parcel in) {
            return new VideoInfo(in);
        }

        @Override
        public VideoInfo[] newArray(int size) {
            return new VideoInfo[size];
        }
    };
}
