/*
 * Click handler for ChangeConsActivity that shows an interstitial ad through
 * InterstitialAdManager's shared holder and then finishes the activity.
 */
package app.listener;

import android.view.View;

import app.ads.InterstitialAdManager;
import com.ixtevia.nwtes.app.ChangeConsActivity;

public final class ChangeConsClickListener implements View.OnClickListener{
    public final ChangeConsActivity activity;

    public ChangeConsClickListener(ChangeConsActivity changeConsActivity) {
        activity = changeConsActivity;
    }

    @Override
    public void onClick(View v) {
        // The ad is requested before finish(), while the activity is still running.
        InterstitialAdManager.show(InterstitialAdManager.holder.get(), activity);
        activity.finish();
    }

}
