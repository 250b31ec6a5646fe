/*
 * Ties one app-open ad to the app's process and activity lifecycles. A single instance is built
 * lazily through `companion`, and its initializer registers it both for activity callbacks on the
 * application object and as a process lifecycle observer. `loadAd` requests an ad only when the
 * app state is ready and the ad size is nonzero. `mutableState` reports outcomes to observers: 1
 * when loading ends or is skipped, 2 when there is no ad to show, and -1 when the start or main
 * screen is destroyed. On each process start it either reopens `StartActivity` or shows the held
 * ad over the tracked `currentActivity`. That field is set by `onActivityStarted` and cleared on
 * process stop.
 */
package com.ixtevia.nwtes.dms;

import app.ads.AppOpenFullScreenCallback;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.ixtevia.nwtes.MyAppContext;
import com.ixtevia.nwtes.StartActivity;
import com.ixtevia.nwtes.app.MainActivity;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class AppOpen implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
	
	/**
	 * Its `getInstance` returns the one lazily created `AppOpen`.
	 */
	public static final Companion companion = new Companion();
	/**
	 * A non-null value is what makes `isAdAvailable` true.
	 */
	public AppOpenAd appOpenAd;
	/**
	 * Set while a load request is in flight, so `loadAd` does not start a second one.
	 */
	public boolean isLoading;
	/**
	 * True from `MainActivity` creation to its destruction; `onAppStart` uses it to choose the
	 * start-screen route.
	 */
	public boolean isMainActivityCreated;
	/**
	 * The last started activity other than `AdActivity` and `StartActivity`, or null after the
	 * process stops.
	 */
	public Activity currentActivity;
	public final String adUnitId = "YOUR_APP_OPEN_AD_UNIT_ID";

    public final MutableLiveData<Integer> mutableState = new MutableLiveData<>();

    /**
     * The same object as `mutableState`, exposed untyped for observers.
     */
    public final MutableLiveData state = this.mutableState;

    public final boolean isAdAvailable() {
        return this.appOpenAd != null;
    }

    /**
     * Every call ends in a state of 1: at once when an ad is held, a load is running or the app is
     * not ready, otherwise from the load callback on success or failure.
     */
    public final void loadAd() {
        if (!isAdAvailable() && !this.isLoading) {
            if (MyAppContext.appState.getInstance().isReady &&
                    MyAppContext.appState.getInstance().adSize.getWidth() != 0 &&
                    MyAppContext.appState.getInstance().adSize.getHeight() != 0) {

                // Set before the request, so a call made while it runs falls through to posting 1
                // instead of loading again.
                this.isLoading = true;
                AppOpenAd.AppOpenAdLoadCallback loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        appOpenAd = ad;
                        isLoading = false;
                        mutableState.setValue(1);
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        isLoading = false;
                        mutableState.setValue(1);
                    }
                };
                AppOpenAd.load(MyAppContext.appState.getInstance(), this.adUnitId,
                        (new AdRequest.Builder()).build(), 1, loadCallback);
                return;
            }
        }
        // Observers still get 1 here, so a screen waiting on the load result is not left hanging.
        this.mutableState.setValue(1);
    }

    public final void postNoAd() {
        this.mutableState.setValue(2);
    }

    // Reopens the start screen once MainActivity exists in start mode 1; otherwise shows a loaded ad
    @OnLifecycleEvent(value = Lifecycle.Event.ON_START)
    public final void onAppStart() {
        if (MyAppContext.appState.getInstance().startMode == 1 && this.isMainActivityCreated) {
            Intent intent = new Intent(MyAppContext.appState.getInstance(), StartActivity.class);
            // The flag is needed because the activity is started from the application context
            // rather than from an activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("start_value", 1);
            (MyAppContext.appState.getInstance()).startActivity(intent);
            return;
        }
        
        Activity currentActivity = this.currentActivity;
        // No ad is shown over `StartActivity` or when no activity is tracked; in those cases
        // nothing is posted.
        if (currentActivity != null && !(currentActivity instanceof StartActivity)) {
            if (isAdAvailable()) {
                AppOpenFullScreenCallback callback = new AppOpenFullScreenCallback(this);
                Activity activity = this.currentActivity;
                if (activity != null) {
                    if (appOpenAd != null) {
                        appOpenAd.setFullScreenContentCallback(callback);
                    }
                    if (appOpenAd != null) {
                        appOpenAd.show(activity);
                    }
                }
            } else {
                // State 2 tells observers there is nothing to show on this start.
                postNoAd();
            }
        }
    }

    //android.app.Application.ActivityLifecycleCallbacks

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // `AdActivity` is skipped so that showing the ad does not replace the host activity;
        // `StartActivity` is skipped so no ad is shown over it.
        if (!(activity instanceof AdActivity) && !(activity instanceof StartActivity)) {
            this.currentActivity = activity;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onActivityCreated(Activity activity, Bundle bundle) {
        if (activity instanceof MainActivity) {
            this.isMainActivityCreated = true;
        }
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_STOP)
    public final void onAppStop() {
        // `ProcessLifecycleOwner` sends `ON_STOP` only when the whole app goes to the background,
        // so the next `ON_START` finds no activity until one starts again.
        this.currentActivity = null;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (activity instanceof StartActivity) {
            // Posts -1 and then detaches all observers tied to the destroyed start screen; the
            // cast requires `StartActivity` to be a `LifecycleOwner`.
            this.mutableState.setValue(-1);
            this.state.removeObservers((LifecycleOwner) activity);
        }

        if (activity instanceof MainActivity) {
            // Cleared so that a later `ON_START` does not reopen the start screen without a main
            // screen.
            this.isMainActivityCreated = false;
            this.mutableState.setValue(-1);
        }
    }

    public static final class Companion {
        public final AppOpen getInstance() {
            // Kotlin `lazy` defaults to synchronized initialization, so concurrent first calls
            // still yield one instance.
            return (AppOpen) (AppOpen.lazyInstance.getValue());
        }
    }

    static {
        lazyInstance = LazyKt.lazy(Factory.INSTANCE);
    }

    {
        // Runs on construction. The app-state instance must therefore exist before the first
        // `getInstance`, and the lifecycle registry requires this first call on the main thread.
        MyAppContext.appState.getInstance().registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public static final Lazy lazyInstance;
}
