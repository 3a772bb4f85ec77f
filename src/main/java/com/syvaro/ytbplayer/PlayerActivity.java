/*
 * Shows the video's embed page in a JavaScript-enabled WebView and sums resumed time across
 * onResume and onPause; finish adds any span still running and returns the total in whole seconds.
 */
package com.syvaro.ytbplayer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.webkit.WebView;

import com.syvaro.videolist.VideoInfo;

/**
 * Plays the "video_info" extra's video on its embed page, and returns as "play_time" the whole
 * seconds it was on screen.
 */
public class PlayerActivity extends Activity {
    private long shownMillis = 0;
    /**
     * When the last onResume ran, or -1 while paused.
     */
    private long resumedAt = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VideoInfo videoInfo = getIntent().getParcelableExtra("video_info");
        // Without the extra nothing is shown; finish runs before any onResume, so resumedAt is
        // still -1 and play_time is 0.
        if (videoInfo == null) {
            finish();
            return;
        }
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        setContentView(webView);
        webView.loadUrl(YoutubeUtils.getEmbedUrl(videoInfo.videoId));
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumedAt = SystemClock.elapsedRealtime();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Adds the span since the last resume, so time spent paused never counts.
        shownMillis += SystemClock.elapsedRealtime() - resumedAt;
        resumedAt = -1;
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void finish() {
        // Includes the running span only while resumed: 4 s shown, 10 s paused and 3 s shown gives
        // 7000 ms, and 13400 ms truncates to 13 seconds.
        long millis = shownMillis + (resumedAt < 0 ? 0 : SystemClock.elapsedRealtime() - resumedAt);
        setResult(RESULT_OK, new Intent().putExtra("play_time", (int) (millis / 1000)));
        super.finish();
    }
}
