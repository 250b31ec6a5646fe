package app.ads;

import a7.i;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ixtevia.nwtes.MyAppContext;

import java.util.ArrayList;

/**
 * Keeps loaded interstitial ads and one pending callback each for load and show. The shared
 * instance comes from holder.get().
 */
public final class InterstitialAdManager {
    public final ArrayList<InterstitialAd> ads = new ArrayList<>();
    public i7.a_2<i> loadCallback = null;
    public i7.a_2<i> showCallback = null;
    public String adUnitId = "ca-app-pub-0000000000000000/0000000000";
    public boolean loading = false;

    //----------------------------------------------------------------------------------------------
    //                                singleton instance
    //----------------------------------------------------------------------------------------------
    public static final class InterstitialAdManagerHolder {
        public final InterstitialAdManager get() {
            return (InterstitialAdManager) lazyInstance.a();
        }
    }

    public static final InterstitialAdManagerHolder holder = new InterstitialAdManagerHolder();

    public static final a7.g_2 lazyInstance = new a7.g_2<>(new i7.a_2<InterstitialAdManager>() {
        @Override
        public final InterstitialAdManager b() {
            return new InterstitialAdManager();
        }
    });

    //----------------------------------------------------------------------------------------------
    //                                public functions
    //----------------------------------------------------------------------------------------------
    public static void load(InterstitialAdManager manager) {
        manager.loadCallback = null;

        // A request already in flight finishes through InterstitialLoadCallback, so a second one
        // is not started.
        if (manager.loading) return;
        else if (manager.ads.isEmpty()) {
            MyAppContext.AppState appState = MyAppContext.appState;
            // All three settings must allow ads; otherwise load falls through without requesting
            // anything.
            if (appState.get().adsAllowed && appState.get().adConfig.enabled != 0 && appState.get().adConfig.interstitial != 0) {
                // Set before the request so repeat calls during the asynchronous load return
                // early. InterstitialLoadCallback clears it on both success and failure.
                manager.loading = true;

                InterstitialAd.load(appState.get(), manager.adUnitId, new AdRequest.Builder().build(), new InterstitialLoadCallback(manager));

                return;
            }
        }

        //ad is ready or ads are prevented now
        i7.a_2<i> callback = manager.loadCallback;
        if (callback != null) callback.b();
        manager.loadCallback = null;
    }

    public static void show(InterstitialAdManager manager, Activity activity) {
        manager.showCallback = null;
        if (!manager.ads.isEmpty()) {
            InterstitialAd ad = (InterstitialAd) b7.e_2.x(manager.ads);
            // Attached on every show so that dismissal or a failure to show reports back to this
            // manager.
            ad.setFullScreenContentCallback(new InterstitialFullScreenCallback(manager));
            ad.show(activity);
        } else {
            i7.a_2<i> callback = manager.showCallback;
            if (callback != null) callback.b();
            manager.showCallback = null;
        }
    }
}
