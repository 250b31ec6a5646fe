/*
 * Keeps a process-wide, lazily created queue of preloaded interstitial ads and two one-shot
 * callbacks. load starts a request only when none is in flight, the queue is empty, ads are
 * enabled and allSelect and fullSelect are nonzero; otherwise it fires loadCallback at once. show
 * takes the oldest ad and shows it, or fires showCallback immediately when nothing is queued.
 * InterstitialLoadCallback and InterstitialFullScreenCallback fire and clear the same callback
 * fields when a request or a display ends.
 */
package app.ads;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ixtevia.nwtes.MyAppContext;

import java.util.ArrayList;

public final class InterstitialAdManager {
    public final ArrayList<InterstitialAd> ads = new ArrayList<>();
    /**
     * These are one-shot hooks: each is set to null right after it is invoked, so callers must set
     * it again before every load or show.
     */
    public Function0<?> loadCallback = null;
    public Function0<?> showCallback = null;
    public String adUnitId = "ca-app-pub-0000000000000000/0000000000";
    /**
     * This is true while a request is in flight, and InterstitialLoadCallback resets it on both
     * success and failure.
     */
    public boolean loading = false;

    //----------------------------------------------------------------------------------------------
    //                                singleton instance
    //----------------------------------------------------------------------------------------------
    public static final class InterstitialAdManagerHolder {
        public final InterstitialAdManager get() {
            return (InterstitialAdManager) lazyInstance.getValue();
        }
    }

    public static final InterstitialAdManagerHolder holder = new InterstitialAdManagerHolder();

    /**
     * LazyKt.lazy uses synchronized initialization by default, so every caller of holder.get()
     * receives the same manager.
     */
    public static final Lazy lazyInstance = LazyKt.lazy(new Function0<InterstitialAdManager>() {
        @Override
        public final InterstitialAdManager invoke() {
            return new InterstitialAdManager();
        }
    });

    //----------------------------------------------------------------------------------------------
    //                                public functions
    //----------------------------------------------------------------------------------------------
    public static void load(InterstitialAdManager manager) {
        // While a request is in flight, the pending loadCallback is left in place for
        // InterstitialLoadCallback to fire when that request ends.
        if (manager.loading) return;
        else if (manager.ads.isEmpty()) {
            MyAppContext.AppState appState = MyAppContext.appState;
            if (appState.getInstance().adsEnabled && appState.getInstance().adConfig.allSelect != 0 && appState.getInstance().adConfig.fullSelect != 0) {
                manager.loading = true;

                InterstitialAd.load(appState.getInstance(), manager.adUnitId, new AdRequest.Builder().build(), new InterstitialLoadCallback(manager));

                return;
            }
        }

        //ad is ready or ads are prevented now
        Function0<?> callback = manager.loadCallback;
        if (callback != null) callback.invoke();
        manager.loadCallback = null;
    }

    public static void show(InterstitialAdManager manager, Activity activity) {
        if (!manager.ads.isEmpty()) {
            // The ad is removed from the queue before it is shown, so it cannot be handed out
            // twice.
            InterstitialAd ad = (InterstitialAd) CollectionsKt.removeFirst(manager.ads);
            ad.setFullScreenContentCallback(new InterstitialFullScreenCallback(manager));
            ad.show(activity);
        } else {
            Function0<?> callback = manager.showCallback;
            if (callback != null) callback.invoke();
            manager.showCallback = null;
        }
    }
}
