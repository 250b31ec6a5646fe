package app.listener;

import app.ads.InterstitialAdManager;

/**
 * Loads the interstitial that the result screen shows when it is left.
 */
public final class ShowAdRunnable implements Runnable {
    public static final ShowAdRunnable instance = new ShowAdRunnable();

    @Override
    public void run() {
        InterstitialAdManager.load(InterstitialAdManager.holder.get());
    }
}
