/*
 * Main screen that hosts the video grid fragment, a toolbar menu and a banner, and ties ads and
 * exit to EventBus events. On first creation it adds VideoListFragment, registers itself on the
 * default bus and calls showAd with null data. Ad requests posted by the fragment arrive in
 * onShowInterstitialAd, and their data is handed to showAd. The back key posts an ExitEvent, which
 * onExit answers with a rating dialog. Registration in onCreate is paired with unregistration in
 * onDestroy.
 */
package com.syvaro;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import com.dev.appbase.ads.InterstitialActivity;
import com.dev.appbase.utils.AdHelper;
import com.dev.appbase.widget.rate.RateDialog;
import com.dev.appbase.widget.rate.RateDialogListener;
import com.syvaro.events.AppEvents;
import com.syvaro.sex.video.bigolive.R;
import com.syvaro.videolist.VideoListFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends InterstitialActivity {
    private VideoListFragment videoListFragment;
    private Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.a1);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Set after setSupportActionBar, which installs its own item-click listener on the
        // toolbar, so this listener replaces that one and receives the menu clicks.
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.c_:
                        showInterstitial();
                        break;
                    case R.id.ca:
                        showProgressAd();
                        break;
                }
                return false;
            }
        });

        // After a configuration change the fragment manager restores the list itself.
        if (savedInstanceState == null) {
            videoListFragment = new VideoListFragment();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.bf, videoListFragment)
                    .commit();
        }

        attachBanner(findViewById(R.id.c1));

        // Registration is what lets the two @Subscribe methods below receive ShowAdEvent and
        // ExitEvent.
        EventBus.getDefault().register(this);

        showAd(true, false, null);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent delivered to the running activity triggers the same showAd call as a fresh
        // start.
        showAd(true, false, null);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Unregistering keeps the bus from holding a reference to this activity and from
        // delivering events to a destroyed screen.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back on the main screen asks through the exit rating dialog; onExit finishes.
        EventBus.getDefault().post(new AppEvents.ExitEvent());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.a, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }

    public void showProgressAd() {
        AdHelper.showProgressAd(this);
    }

    public void showInterstitial() {
        AdHelper.showInterstitial(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowInterstitialAd(AppEvents.ShowAdEvent event) {
        showAd(false, false, event.data);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onExit(AppEvents.ExitEvent event) {
        new RateDialog(this)
                .setExitMode(true)
                .setListener(new RateDialogListener() {
                    @Override
                    public void onRatingChanged(float score) {

                    }

                    @Override
                    public void onResult(boolean dontShowNextTime, boolean thumbUp, boolean fivePointClick) {
                        if (thumbUp) {
                            finish();
                        }
                    }
                })
                .show();
    }
}
