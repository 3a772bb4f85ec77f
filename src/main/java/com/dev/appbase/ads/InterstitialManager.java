/*
 * Loads one interstitial by trying ad networks as a waterfall (AdMob, Facebook, Chartboost,
 * Heyzap, then StartApp) and reports the outcome to an InterstitialListener. load resets the
 * per-network flags and starts the chain; each failure callback calls tryNextNetwork, until one
 * network reports a loaded ad or none is left and the listener gets onAdFailedToLoad. show and
 * isReady then look for whichever network holds a ready ad, so an ad cached in an earlier round
 * can still be shown.
 */
package com.dev.appbase.ads;

import android.app.Activity;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;
import com.chartboost.sdk.Model.CBError;
import com.dev.appbase.AppApplication;
import com.dev.appbase.util.AdUtils;
import com.facebook.ads.i;
import com.facebook.ads.k;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

public class InterstitialManager {
	protected Activity activity;
	protected InterstitialListener listener;

	protected StartAppAd startAppAd;
	protected InterstitialAd admobInterstitial;
	protected i facebookInterstitial;
	/**
	 * Each requested flag marks a network already started in the current round and is cleared by
	 * load. loading stays true from load until a network reports a loaded ad or the chain runs
	 * out. heyzapShown is set when Heyzap reports a click and keeps Heyzap out of show, isReady
	 * and loadHeyzap.
	 */
	protected boolean startAppRequested = false, admobRequested = false,
			facebookRequested = false, heyzapRequested = false,
			heyzapShown = false, chartboostRequested = false, loading = false;

	public InterstitialManager(Activity activity,
							   InterstitialListener listener) {
		super();
		this.activity = activity;
		this.listener = listener;

	}

	public void load() {
		// A second load during a running round returns without effect, so the callbacks of one
		// round are never mixed with a fresh reset.
		if (loading) {
			return;
		}
		admobRequested = false;
		facebookRequested = false;
		startAppRequested = false;
		heyzapRequested = false;
		chartboostRequested = false;
		loading = true;
		// Right after the reset the AdMob branch always runs, so this returns true; with empty
		// IDs, the failures up to Heyzap can run synchronously inside this call.
		if (!tryNextNetwork()) {
			loading = false;
		}

	}

	/**
	 * Thử 1 ad network để load, đã load rồi thì return false
	 */
	private boolean tryNextNetwork() {
		// Each load method sets its flag before anything else, so a failure it reports
		// synchronously re-enters here and moves on instead of retrying the same network.
		if (!admobRequested) {
			loadAdMob();
			return true;
		} else if (!facebookRequested) {
			loadFacebook();
			return true;
		} else if (!chartboostRequested) {
			loadChartboost();
			return true;
		} else if (!heyzapRequested) {
			loadHeyzap();
			return true;
		} else if (!startAppRequested) {
			loadStartApp();
			return true;
		} else {
			// With every network tried, Heyzap becomes eligible again for the next round.
			heyzapShown = false;
			return false;
		}
	}

	private void loadAdMob() {
		admobRequested = true;
		// An empty unit ID counts as a failure with code 100, which moves the chain on to
		// Facebook.
		if (AdUtils.isEmpty(AdConfig.admobUnitId)) {
			admobListener.onAdFailedToLoad(100);
			return;
		}
		try {
			// The unit ID and listener are set only on creation, so a later change to
			// AdConfig.admobUnitId does not reach this manager.
			if (admobInterstitial == null) {
				admobInterstitial = new InterstitialAd(activity);
				admobInterstitial.setAdUnitId(AdConfig.admobUnitId);
				admobInterstitial.setAdListener(admobListener);
			}
			if (!admobInterstitial.a() && !admobInterstitial.b()) {
				admobInterstitial.loadAd(new AdRequest.Builder().a());
			}
		} catch (Exception exception) {
			exception.printStackTrace();
			admobListener.onAdFailedToLoad(100);
		}
	}

	private AdListener admobListener = new AdListener() {
		@Override
		public void a() {
			if (listener != null) {
				listener.onAdClosed();
			}
			super.a();
		}

		@Override
		public void onAdFailedToLoad(int errorCode) {
			// The AdMob error code reaches the listener only when no untried network is left;
			// otherwise the next network starts silently.
			if (!tryNextNetwork()) {
				if (listener != null) {
					listener.onAdFailedToLoad(errorCode);
				}
				loading = false;
			}
			super.onAdFailedToLoad(errorCode);
		}

		@Override
		public void d() {
			super.d();
		}

		@Override
		public void e() {
			super.e();
			if (listener != null) {
				listener.onAdDisplayed();
			}
		}

		@Override
		public void b() {
			if (listener != null) {
				listener.onAdLoaded();
			}
			// Cleared after notifying, so a load call made inside onAdLoaded still sees loading as
			// true and returns.
			loading = false;
			super.b();
		}

	};

	private void loadFacebook() {
		facebookRequested = true;
		if (AdUtils.isEmpty(AdConfig.facebookPlacementId)) {
			facebookListener.a(null, com.facebook.ads.c.g);
			return;
		}
		try {
			if (facebookInterstitial == null) {
				facebookInterstitial = new i(activity,
						AdConfig.facebookPlacementId);
				facebookInterstitial.a(facebookListener);
			}
			if (!facebookInterstitial.c()) {
				facebookInterstitial.a();
			}
		} catch (Exception exception) {
			exception.printStackTrace();
			facebookListener.a(null, com.facebook.ads.c.g);
		}

	}

	private k facebookListener = new k() {

		@Override
		public void e(com.facebook.ads.a_2 ad) {
			if (listener != null) {
				listener.onAdClosed();
			}
		}

		@Override
		public void a(com.facebook.ads.a_2 ad, com.facebook.ads.c error) {
			// On the final failure the code comes from error.a(), so the error passed in must not
			// be null, unlike the ad.
			if (!tryNextNetwork()) {
				if (listener != null) {
					listener.onAdFailedToLoad(error.a());
				}
				loading = false;
			}
		}

		@Override
		public void a(com.facebook.ads.a_2 ad) {
			// Unlike AdMob, loading is cleared before notifying, so a load call from onAdLoaded
			// starts a new round.
			loading = false;
			if (listener != null) {
				listener.onAdLoaded();
			}
		}

		@Override
		public void c(com.facebook.ads.a_2 ad) {
			if (listener != null) {
				listener.onAdDisplayed();
			}
		}

		@Override
		public void b(com.facebook.ads.a_2 ad) {
		}

		@Override
		public void d(com.facebook.ads.a_2 ad) {

		}
	};

	private void loadStartApp() {
		startAppRequested = true;
		if (AdUtils.isEmpty(AdConfig.startAppAppId)) {
			startAppListener.onFailedToReceiveAd(null);
			return;
		}
		try {
			if (startAppAd == null) {
				startAppAd = new StartAppAd(activity);
			}
			startAppAd.loadAd(StartAppAd.AdMode.FULLPAGE, startAppListener);
		} catch (Exception exception) {
			exception.printStackTrace();
			startAppListener.onFailedToReceiveAd(null);
		}
	}

	private AdEventListener startAppListener = new AdEventListener() {
		@Override
		public void onReceiveAd(Ad ad) {
			loading = false;
			if (listener != null) {
				listener.onAdLoaded();
			}
		}

		@Override
		public void onFailedToReceiveAd(Ad ad) {
			// As the last network, its failure finds every flag set and ends the round with the
			// fixed code 1000, clearing loading first.
			if (!tryNextNetwork()) {
				loading = false;
				if (listener != null) {
					listener.onAdFailedToLoad(1000);
				}

			}
		}

	};

	/**
	 * Passed only by show when it displays a StartApp ad, forwarding hide and display events;
	 * clicks and ads not displayed are ignored.
	 */
	private AdDisplayListener startAppDisplayListener = new AdDisplayListener() {

		@Override
		public void adHidden(Ad ad) {
			if (listener != null) {
				listener.onAdClosed();
			}
		}

		@Override
		public void adDisplayed(Ad ad) {
			if (listener != null) {
				listener.onAdDisplayed();
			}
		}

		@Override
		public void adClicked(Ad ad) {

		}

		@Override
		public void adNotDisplayed(Ad ad) {

		}
	};

	/**
	 * Shows at most one ad, from the first ready network in the order AdMob, Facebook, Chartboost,
	 * Heyzap, StartApp, and does nothing if none is ready. SDK exceptions are printed and
	 * swallowed, so the caller gets no failure signal.
	 */
	public void show() {
		if (admobInterstitial != null && admobInterstitial.a()) {
			try {
				admobInterstitial.c();
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else if (facebookInterstitial != null && facebookInterstitial.c()) {
			try {
				facebookInterstitial.d();
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else if (Chartboost.hasInterstitial("Default")) {
			try {
				Chartboost.showInterstitial("Default");
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else if (!heyzapShown && com.heyzap.sdk.ads.f.b()) {
			com.heyzap.sdk.ads.f.a(activity);
		} else if (startAppAd != null && startAppAd.isReady()) {
			try {
				startAppAd.showAd(startAppDisplayListener);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}

	/**
	 * Returns true exactly when one of the five conditions that show tests holds, though in a
	 * different order, so a true result means show has an ad to try.
	 */
	public boolean isReady() {
		if (admobInterstitial != null && admobInterstitial.a()) {
			return true;
		} else if (facebookInterstitial != null && facebookInterstitial.c()) {
			return true;
		} else if (startAppAd != null && startAppAd.isReady()) {
			return true;
		} else if (Chartboost.hasInterstitial("Default")) {
			return true;
		} else if (!heyzapShown && com.heyzap.sdk.ads.f.b()) {
			return true;
		}
		return false;
	}

	private void loadHeyzap() {
		heyzapRequested = true;
		// An already clicked Heyzap ad or a missing placement ID both count as failure; since f
		// posts to the main handler, the next network starts on a later turn of that handler
		// rather than inside this call.
		if (heyzapShown) {
			heyzapListener.f(null);
			return;
		}
		if (AdUtils.isEmpty(AdConfig.heyzapPlacementId)) {
			heyzapListener.f(null);
			return;
		}
		try {
			com.heyzap.sdk.ads.f.a(heyzapListener);
			com.heyzap.sdk.ads.f.a();
		} catch (Exception exception) {
			heyzapListener.f(null);
			exception.printStackTrace();
		}

	}

	/**
	 * Every callback that acts posts its work to AppApplication.mainHandler, so listener calls and
	 * changes to loading, heyzapShown and the chain run on that handler's thread rather than the
	 * SDK's.
	 */
	com.heyzap.sdk.ads.c.i heyzapListener = new com.heyzap.sdk.ads.c.i() {

		@Override
		public void b_(String tag) {
			AppApplication.mainHandler.post(new Runnable() {

				@Override
				public void run() {
					if (listener != null) {
						listener.onAdDisplayed();
					}
				}
			});
		}

		@Override
		public void b() {

		}

		@Override
		public void a() {

		}

		@Override
		public void b(String tag) {
		}

		@Override
		public void c(String tag) {
			AppApplication.mainHandler.post(new Runnable() {

				@Override
				public void run() {
					if (listener != null) {
						listener.onAdClosed();
					}
				}
			});
		}

		@Override
		public void d(String tag) {
			AppApplication.mainHandler.post(new Runnable() {

				@Override
				public void run() {
					if (listener != null) {
						listener.onAdClicked();
					}
					// Set after onAdClicked; it stays set until a round tries every network and
					// tryNextNetwork clears it.
					heyzapShown = true;
				}
			});
		}

		@Override
		public void e(String tag) {
			AppApplication.mainHandler.post(new Runnable() {

				@Override
				public void run() {
					loading = false;
					if (listener != null) {
						listener.onAdLoaded();
					}
				}
			});
		}

		@Override
		public void f(String tag) {
			AppApplication.mainHandler.post(new Runnable() {

				@Override
				public void run() {
					if (!tryNextNetwork()) {
						loading = false;
						if (listener != null) {
							listener.onAdFailedToLoad(1004);
						}
					}
				}
			});
		}
	};

	private void loadChartboost() {
		chartboostRequested = true;
		if (AdUtils.isEmpty(AdConfig.chartboostAppId)) {
			// Only the app ID is checked here; a missing one is reported as a failure with an
			// empty location and a null error.
			chartboostDelegate.didFailToLoadInterstitial("", null);
			return;
		}
		try {
			Chartboost.cacheInterstitial("Default");
			Chartboost.setDelegate(chartboostDelegate);
		} catch (Exception exception) {
			exception.printStackTrace();
			chartboostDelegate.didFailToLoadInterstitial("", null);
		}

	}

	private ChartboostDelegate chartboostDelegate = new ChartboostDelegate() {

		@Override
		public boolean shouldRequestInterstitial(String location) {
			return super.shouldRequestInterstitial(location);
		}

		@Override
		public boolean shouldDisplayInterstitial(String location) {
			return super.shouldDisplayInterstitial(location);
		}

		@Override
		public void didCacheInterstitial(String location) {
			super.didCacheInterstitial(location);
			loading = false;
			if (listener != null) {
				listener.onAdLoaded();
			}
		}

		@Override
		public void didFailToLoadInterstitial(String location,
											  CBError.CBImpressionError error) {
			super.didFailToLoadInterstitial(location, error);
			if (!tryNextNetwork()) {
				loading = false;
				if (listener != null) {
					listener.onAdFailedToLoad(1004);
				}
			}
		}

		@Override
		public void willDisplayInterstitial(String location) {
			super.willDisplayInterstitial(location);
		}

		@Override
		public void didDismissInterstitial(String location) {
			super.didDismissInterstitial(location);
		}

		@Override
		public void didCloseInterstitial(String location) {
			super.didCloseInterstitial(location);
			if (listener != null) {
				listener.onAdClosed();
			}
		}

		@Override
		public void didDisplayInterstitial(String location) {
			super.didDisplayInterstitial(location);
			if (listener != null) {
				listener.onAdDisplayed();
			}
		}

	};

}
