/*
 * Shows the videos as a two-column grid with pull-to-refresh and routes taps through the ad flow
 * to the player. Each load, whether initial or from a swipe, goes to VideoLoader with the shared
 * loadCallback, which stops the spinner and copies the result into videos before handing it to the
 * adapter. A tap posts a ShowAdEvent that wraps a PlayVideoEvent. When a PlayVideoEvent reaches
 * onPlayVideo, PlayerLauncher starts the player with request code 1000, and the result's play_time
 * picks between a rating dialog and another ad event. The fragment stays on the EventBus from
 * onCreate to onDestroy.
 */
package com.syvaro.videolist;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dev.appbase.widget.rate.RateDialog;
import com.syvaro.PlayerLauncher;
import com.syvaro.events.AppEvents;
import com.syvaro.sex.video.bigolive.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoListFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener,
        View.OnClickListener, VideoListAdapter.ItemClickListener {
    private static final String TAG = "b";

    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private GridLayoutManager layoutManager;
    private VideoListAdapter adapter;
    private List<VideoInfo> videos;

    private VideoLoader loader = new VideoLoader();
    /**
     * True only from a swipe refresh until the next list is delivered, and passed to setVideos for
     * that one delivery.
     */
    private boolean refreshing = false;

    /**
     * Shared by the first load and every refresh.
     */
    private VideoLoader.VideoLoadCallback loadCallback = new VideoLoader.VideoLoadCallback() {
        @Override
        public void onVideosLoaded(List<VideoInfo> videos) {
            hideLoading();
            showVideos(videos);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.aj, null);

        refreshLayout = view.findViewById(R.id.e0);
        refreshLayout.setColorSchemeResources(R.color.ai, R.color.aj, R.color.ak, R.color.af);
        refreshLayout.setOnRefreshListener(this);

        recyclerView = view.findViewById(R.id.cs);
        // Tells RecyclerView that content changes don't change its own size, so it can skip
        // re-measuring the whole view.
        recyclerView.setHasFixedSize(true);

        // Two columns, vertical scrolling, not reversed.
        layoutManager = new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // The application context keeps Glide loads in the adapter from being bound to this
        // fragment's lifecycle.
        adapter = new VideoListAdapter(getActivity().getApplicationContext());
        adapter.setListener(this);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(scrollListener);

        // The spinner shows during the first load; VideoLoader delivers about 1000 ms later, and
        // the callback hides it.
        showLoading();

        loader.loadVideos(loadCallback);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onRefresh() {
        // The swipe gesture already shows the spinner, so no showLoading call is needed;
        // hideLoading clears it when the list arrives.
        refreshing = true;
        reloadVideos();
    }

    private void reloadVideos() {
        // Each refresh also asks MainActivity for an ad, with no payload.
        EventBus.getDefault().post(new AppEvents.ShowAdEvent(false, null));
        loader.loadVideos(loadCallback);
    }

    public void showVideos(List<VideoInfo> videos) {
        // Created on the first delivery and reused after that.
        if (this.videos == null) {
            this.videos = new ArrayList<>();
        }
        this.videos.clear();
        this.videos.addAll(videos);
        // setVideos copies the list, so clearing it on the next load leaves the grid unchanged
        // until setVideos is called again.
        adapter.setVideos(this.videos, refreshing);
        refreshing = false;
        // Every delivery, refreshes included, returns the grid to the top.
        recyclerView.scrollToPosition(0);
    }

    public void showLoading() {
        // Guards calls made before onCreateView has set refreshLayout.
        if (refreshLayout == null) {
            return;
        }
        refreshLayout.setRefreshing(true);
    }

    public void hideLoading() {
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void onItemClick(View view, int position) {
        // The player isn't started here; the chosen video travels as the ad event's data with a
        // null title, and playback starts only if a PlayVideoEvent later reaches onPlayVideo.
        EventBus.getDefault().post(new AppEvents.ShowAdEvent(false, new AppEvents.PlayVideoEvent(adapter.getVideo(position), null)));
    }

    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 1000 is the request code PlayerLauncher uses, so results from other launches are
        // ignored.
        if (requestCode == 1000) {
            int playTime;
            if (data != null) {
                playTime = data.getIntExtra("play_time", 0);
            } else {
                playTime = 0;
            }

            // After a longer playback the rating dialog is shown instead of an ad
            if (playTime > 12) {
                new RateDialog(getActivity()).show();
            } else {
                EventBus.getDefault().post(new AppEvents.ShowAdEvent(false, null));
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlayVideo(AppEvents.PlayVideoEvent event) {
        PlayerLauncher.startPlayer(this, event.video);
    }

    @Override
    public void onClick(View v) {
    }
}
