/*
 * Click handler that leaves NameActivity. In order, it shows an interstitial ad, calls reset() on
 * the shared NativeAdManager in its holder, and finishes the activity.
 */
package app.listener;

import android.view.View;

import app.ads.InterstitialAdManager;
import app.ads.NativeAdManager;
import com.ixtevia.nwtes.app.NameActivity;

public final class NameSaveClickListener implements View.OnClickListener {
    public final NameActivity activity;

    public NameSaveClickListener(NameActivity nameActivity) {
        activity = nameActivity;
    }

    @Override
    public void onClick(View v) {
        InterstitialAdManager.show(InterstitialAdManager.holder.get(), activity);
        NativeAdManager.holder.get().reset();
        activity.finish();
    }

}
