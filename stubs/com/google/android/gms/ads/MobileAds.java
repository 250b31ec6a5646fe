// Stand-in for the Google Mobile Ads SDK (an ad service is not rebuilt): no network. Every load of
// this stand-in answers later on the main looper, with an ad, or with a LoadAdError once
// setLoadsFail(true) has been called.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.function.Consumer;

public final class MobileAds {
    private static final long ANSWER_DELAY_MS = 100;
    private static boolean loadsFail = false;

    /** The stand-in's one switch: later loads fail with a LoadAdError (no fill). */
    public static void setLoadsFail(boolean fail) {
        loadsFail = fail;
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(new InitializationStatus()));
    }

    /** Answers one load of the stand-in later on the main looper. */
    public static void answerLoad(Runnable onLoaded, Consumer<LoadAdError> onFailed) {
        boolean fail = loadsFail;
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (fail) {
                onFailed.accept(new LoadAdError(3, "No fill."));
            } else {
                onLoaded.run();
            }
        }, ANSWER_DELAY_MS);
    }

    /** Shows a full-screen ad of the stand-in: reports shown, then dismissed, each posted. */
    public static void present(FullScreenContentCallback callback) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            if (callback != null) callback.onAdShowedFullScreenContent();
        });
        handler.post(() -> {
            if (callback != null) callback.onAdDismissedFullScreenContent();
        });
    }
}
