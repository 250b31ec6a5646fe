/*
 * Keeps a process-wide, lazily created queue of native ads plus one-shot load and show callbacks.
 * fetchAd stores the caller's callback and starts one AdLoader request when ads are enabled,
 * allSelect and nativeSelect are nonzero and the queue is empty; otherwise it fires the callback
 * at once. NativeAdLoadedListener queues each ad that arrives. The inline AdListener handles load
 * failure and fires showCallback when an ad is opened.
 */
package app.ads;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.ixtevia.nwtes.MyAppContext;

import java.util.ArrayList;

public final class NativeAdManager {

    //--------------------------------------------------------------------------------------------
    //                                instance states
    //--------------------------------------------------------------------------------------------
    public ArrayList<NativeAd> ads = new ArrayList<>();
    public Function0<?> loadCallback = null;
    public Function0<?> showCallback = null;
    public boolean loading = false;

    public static final class NativeAdManagerHolder {
        public final NativeAdManager get() {
            return (NativeAdManager) lazyInstance.getValue();
        }
    }

    public static final NativeAdManagerHolder holder = new NativeAdManagerHolder();

    public static final Lazy lazyInstance = LazyKt.lazy(new Function0<NativeAdManager>() {
        @Override
        public final NativeAdManager invoke() {
            return new NativeAdManager();
        }
    });

    //--------------------------------------------------------------------------------------------
    //                                NativeAdManager body
    //--------------------------------------------------------------------------------------------
    public final void fetchAd(String id, boolean twoAds, Function0<?> callback) {
        // The callback is stored before any check, so a second fetchAd during an in-flight request
        // replaces the earlier callback, and only the latest one fires when the request ends.
        this.loadCallback = callback;

        MyAppContext.AppState appState = MyAppContext.appState;
        if (appState.getInstance().adsEnabled && appState.getInstance().adConfig.allSelect != 0 && this.ads.isEmpty() && appState.getInstance().adConfig.nativeSelect != 0) {
            if (!this.loading) {
                this.loading = true;
                VideoOptions videoOptions = new VideoOptions.Builder()
                        .setStartMuted(false).build();

                NativeAdOptions adOptions = new NativeAdOptions.Builder()
                        .setVideoOptions(videoOptions).build();

                AdLoader adLoader = (new AdLoader.Builder(appState.getInstance(), id))
                        .forNativeAd(new NativeAdLoadedListener(this))
                        .withAdListener(new AdListener() {
                            @Override
                            public final void onAdFailedToLoad(LoadAdError adError) {
                                // On failure nothing is queued, but the callback still runs, and
                                // hasAds stays false.
                                NativeAdManager.this.loading = false;
                                NativeAdManager.this.fireLoadCallback();
                            }

                            @Override
                            public final void onAdOpened() {
                                Function0<?> callback = NativeAdManager.this.showCallback;
                                if (callback != null)
                                    callback.invoke();

                                NativeAdManager.this.showCallback = null;
                            }
                        }).withNativeAdOptions(adOptions).build();

                // twoAds asks for two ads in one request; each one arrives through
                // NativeAdLoadedListener.
                if (twoAds) adLoader.loadAds(new AdRequest.Builder().build(), 2);
                else adLoader.loadAd(new AdRequest.Builder().build());

                // With two ads requested, the first arrival clears the loading flag and consumes
                // loadCallback, so the second ad is only queued. A fetchAd made between the two
                // arrivals finds the queue non-empty and fires its callback at once.
                return;
            } else return;

        } else {
            // This branch covers disabled or gated-off ads and an already filled queue: the
            // callback runs immediately, and hasAds reports whether an ad is waiting.
            fireLoadCallback();
        }

    }

    public final boolean hasAds() {
        return !this.ads.isEmpty();
    }

    public final void fireLoadCallback() {
        Function0<?> callback = loadCallback;
        if (callback != null) callback.invoke();
        loadCallback = null;
    }

    /**
     * Only the callbacks are dropped, not the queue or the loading flag, so an in-flight request
     * still queues its ad but fires nothing.
     */
    public final void reset() {
        this.loadCallback = null;
        this.showCallback = null;
    }

    public final NativeAd takeAd() {
        // Returns null on an empty queue instead of throwing; otherwise it removes and returns the
        // oldest ad, so each ad is handed out once.
        return ads.isEmpty() ? null : (NativeAd) CollectionsKt.removeFirst(this.ads);
    }
}
