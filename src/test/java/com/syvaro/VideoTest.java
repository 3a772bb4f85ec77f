/*
 * Drives the video list, the player and the rating dialog through MainActivity and PlayerActivity
 * in Robolectric. Simulated time passes through idle, which also advances SystemClock, so play
 * times come out exact; started activities and results come from shadows, and dialogs from
 * ShadowDialog. Two helpers chain a click on a list item with delivering the player's result, so a
 * test can count the ads that a return shows.
 */
package com.syvaro;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RatingBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.dev.appbase.ResourceIds;
import com.dev.appbase.widget.rate.RateDialog;
import com.google.android.gms.ads.MobileAds;
import com.syvaro.sex.video.bigolive.R;
import com.syvaro.videolist.VideoInfo;
import com.syvaro.videolist.VideoListAdapter;
import com.syvaro.ytbplayer.PlayerActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Method;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class VideoTest extends AppTestBase {
    /**
     * Thumbnail address of the list's first video, in the pattern that
     * YoutubeUtils.getThumbnailUrl builds.
     */
    private static final String THUMBNAIL = "https://img.youtube.com/vi/7aVyMoFD1oE/hqdefault.jpg";

    @Test
    public void listShowsTheEightVideosAndLogsFailedThumbnails() throws Exception {
        MainActivity activity = launch();
        RecyclerView list = activity.findViewById(R.id.cs);
        SwipeRefreshLayout refresh = activity.findViewById(R.id.e0);
        // Right after launch the list is still loading, with the spinner on and no items; 1000 ms
        // of idle time completes the load.
        assertTrue(refresh.isRefreshing());
        assertEquals(0, list.getAdapter().getItemCount());

        idle(1000);
        assertFalse(refresh.isRefreshing());
        VideoListAdapter adapter = (VideoListAdapter) list.getAdapter();
        assertEquals(8, adapter.getItemCount());
        assertEquals("7aVyMoFD1oE", adapter.getVideo(0).videoId);
        assertEquals("ws8ft0NK4z8", adapter.getVideo(7).videoId);

        // Thumbnails go through Glide's OkHttp loader for GlideUrl models.
        assertTrue(Glide.get(activity).getRegistry().getModelLoaders(new GlideUrl(THUMBNAIL)).get(0)
                instanceof OkHttpUrlLoader);
        // No host resolves here, so each thumbnail load fails and is logged with its address.
        for (int i = 0; i < 200 && !logged("load image error : " + THUMBNAIL); i++) {
            // Loads finish on background threads, so real sleeps are needed, and idle(0) then runs
            // the main-thread callbacks they posted; the loop gives up after 200 rounds of 50 ms,
            // about 10 seconds.
            Thread.sleep(50);
            idle(0);
        }
        assertTrue(logged("load image error : " + THUMBNAIL));
    }

    @Test
    public void recreatingTheScreenKeepsOneVideoList() {
        launch();
        idle(1000);
        controller.recreate();
        idle(1000);
        // After recreate, container bf must still hold one list rather than one per created
        // activity.
        assertEquals(1, ((ViewGroup) controller.get().findViewById(R.id.bf)).getChildCount());
    }

    @Test
    public void pullToRefreshAsksForAnAdAndReloadsTheList() throws Exception {
        MobileAds.testFill = true;
        MainActivity activity = launch();
        idle(1000);
        long shown = shownAds();
        SwipeRefreshLayout refresh = activity.findViewById(R.id.e0);

        long now = SystemClock.uptimeMillis();
        // A drag from y 100 to 700 in 20-pixel steps, all with one timestamp, pulls far enough to
        // start the refresh.
        refresh.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 240, 100, 0));
        for (int y = 120; y <= 700; y += 20) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 240, y, 0));
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 240, 700, 0));
        assertTrue(refresh.isRefreshing());
        // The spinner calls the listener when its animation ends, which Robolectric does not report.
        View spinner = refresh.getChildAt(refresh.getChildAt(0) instanceof RecyclerView ? 1 : 0);
        Method onAnimationEnd = View.class.getDeclaredMethod("onAnimationEnd");
        onAnimationEnd.setAccessible(true);
        onAnimationEnd.invoke(spinner);
        idle(100);
        // The refresh shows one interstitial, and the reload then ends with the same eight videos.
        assertEquals(shown + 1, shownAds());
        idle(1000);
        assertFalse(refresh.isRefreshing());
        assertEquals(8, ((RecyclerView) activity.findViewById(R.id.cs)).getAdapter().getItemCount());
    }

    @Test
    public void itemClickOpensThePlayerWithThatVideo() {
        MainActivity activity = launch();
        idle(1000);
        Intent started = clickVideo(activity, 2);
        assertEquals(PlayerActivity.class.getName(), started.getComponent().getClassName());
        // The started intent is copied through a parcel first, as a real launch would deliver it.
        assertEquals("zjoDjtynlqA", ((VideoInfo) parcelled(started).getParcelableExtra("video_info")).videoId);
    }

    @Test
    public void playerShowsTheVideoPageAndReturnsTheSecondsOnScreen() {
        Intent intent = parcelled(new Intent().putExtra("video_info", new VideoInfo("zjoDjtynlqA")));
        Activity player = Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
        // setContentView placed the WebView as the first child of the content frame.
        WebView page = (WebView) ((ViewGroup) player.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("https://www.youtube.com/embed/zjoDjtynlqA", shadowOf(page).getLastLoadedUrl());
        idle(13400);
        player.onBackPressed();
        assertTrue(player.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(player).getResultCode());
        // 13400 ms resumed, divided by 1000 and truncated, gives 13.
        assertEquals(13, shadowOf(player).getResultIntent().getIntExtra("play_time", -1));
    }

    @Test
    public void playerCountsOnlyResumedTimeAndEndsAtOnceWithoutAVideo() {
        Intent intent = new Intent().putExtra("video_info", new VideoInfo("zjoDjtynlqA"));
        ActivityController<PlayerActivity> player = Robolectric.buildActivity(PlayerActivity.class, intent).setup();
        idle(4000);
        player.pause();
        idle(10000);
        player.resume();
        idle(3000);
        player.get().onBackPressed();
        // 4000 + 3000 ms of resumed time gives 7; the 10000 ms paused in between is not counted.
        assertEquals(7, shadowOf(player.get()).getResultIntent().getIntExtra("play_time", -1));

        Activity empty = Robolectric.buildActivity(PlayerActivity.class, new Intent()).setup().get();
        assertTrue(empty.isFinishing());
        // With no extra, onCreate finishes before any resume, so 0 seconds are returned.
        assertEquals(0, shadowOf(empty).getResultIntent().getIntExtra("play_time", -1));
    }

    @Test
    public void longPlayShowsTheRatingDialogAndShortPlayAsksForAnAd() {
        MobileAds.testFill = true;
        MainActivity activity = launch();
        idle(1000);
        // A 12-second play and a missing result each bring one ad and no dialog, while 13 seconds
        // brings the rating dialog instead of an ad, placing the border between 12 and 13.
        assertEquals(1, adsShownOnReturn(activity, new Intent().putExtra("play_time", 12)));
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(1, adsShownOnReturn(activity, null));
        assertEquals(0, adsShownOnReturn(activity, new Intent().putExtra("play_time", 13)));
        assertTrue(ShadowDialog.getLatestDialog() instanceof RateDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void dontShowAgainHidesLaterRatingDialogsButNotTheExitOne() {
        MainActivity activity = launch();
        idle(1000);
        adsShownOnReturn(activity, new Intent().putExtra("play_time", 20));
        RateDialog dialog = (RateDialog) ShadowDialog.getLatestDialog();
        ((CheckBox) dialog.findViewById(android.R.id.checkbox)).setChecked(true);
        // With the box ticked, thumbs down saves the don't-show flag and dismisses the dialog.
        dialog.findViewById(android.R.id.button2).performClick();
        assertFalse(dialog.isShowing());

        adsShownOnReturn(activity, new Intent().putExtra("play_time", 20));
        // No newer dialog was shown, because the saved flag suppresses ordinary rating dialogs.
        assertEquals(dialog, ShadowDialog.getLatestDialog());
        activity.onBackPressed();
        // The back dialog is in exit mode, so it appears despite the saved flag.
        assertTrue(ShadowDialog.getLatestDialog() != dialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void backShowsTheExitDialogAndOnlyThumbsUpLeaves() {
        MainActivity activity = launch();
        idle(1000);
        activity.onBackPressed();
        RateDialog dialog = (RateDialog) ShadowDialog.getLatestDialog();
        // Exit mode relabels the thumbs-up button.
        assertEquals("Like & exit", ((Button) dialog.findViewById(android.R.id.button1)).getText().toString());
        dialog.findViewById(android.R.id.button2).performClick();
        // In exit mode thumbs down only closes the dialog, while thumbs up finishes the activity.
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void fiveStarsOpenTheStorePageAndCountAsThumbsUp() {
        MainActivity activity = launch();
        idle(1000);
        activity.onBackPressed();
        ((RatingBar) ShadowDialog.getLatestDialog().findViewById(ResourceIds.ViewIds.rb_ratingbar)).setRating(5);
        // The rating set in code still reaches the listener; five stars start the store intent and
        // count as thumbs up, which in exit mode finishes the activity.
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.syvaro.sex.video.bigolive", store.getDataString());
        assertTrue(activity.isFinishing());
    }

    private static Intent clickVideo(MainActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.cs);
        // A holder exists only if the item is laid out; after 100 ms the player has been started
        // for a result, which is read from the shadow.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle(100);
        return shadowOf(activity).getNextStartedActivityForResult().intent;
    }

    /**
     * Plays the first video and returns to the list with the given result.
     */
    private static long adsShownOnReturn(MainActivity activity, Intent result) {
        Intent started = clickVideo(activity, 0);
        long shown = shownAds();
        // receiveResult delivers the result to the activity as if the player had finished, with
        // null meaning no data; the count covers only what that delivery and the next 100 ms
        // bring.
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, result);
        idle(100);
        return shownAds() - shown;
    }

    private static Intent parcelled(Intent intent) {
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        // Reading would start where writing ended unless the position goes back to 0.
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        // Without VideoInfo's class loader, the copy could not unparcel its video_info extra.
        copy.setExtrasClassLoader(VideoInfo.class.getClassLoader());
        // The copy no longer needs the parcel, so it goes back to the pool.
        parcel.recycle();
        return copy;
    }

    private static boolean logged(String message) {
        // Searches every tag, matching the whole message.
        return ShadowLog.getLogs().stream().anyMatch(log -> log.msg.equals(message));
    }
}
