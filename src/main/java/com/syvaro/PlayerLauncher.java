/*
 * Opens the player screen for one video. The video is passed as the parcelable extra video_info,
 * and the player is started from the fragment with request code 1000, which
 * VideoListFragment.onActivityResult checks.
 */
package com.syvaro;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.dev.appbase.AppApplication;
import com.syvaro.videolist.VideoInfo;
import com.syvaro.ytbplayer.PlayerActivity;

public class PlayerLauncher {
    public static void startPlayer(Fragment fragment, VideoInfo videoInfo) {
        try {
            Intent intent = new Intent(AppApplication.instance, PlayerActivity.class);
            intent.putExtra("video_info", videoInfo);
            // Any failure while starting is printed and swallowed, so the player does not open and
            // no result comes back.
            fragment.startActivityForResult(intent, 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
