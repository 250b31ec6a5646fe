package app.startup;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Listener for Mobile Ads initialization; nothing is done on completion.
 */
public final class AdInitListener implements OnInitializationCompleteListener {
    /**
     * A single shared instance serves every initialization call.
     */
    public static final AdInitListener instance = new AdInitListener();

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
    }
}
