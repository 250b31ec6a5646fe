package app.startup;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.ixtevia.nwtes.MyAppContext;

import kotlin.jvm.internal.Intrinsics;

/**
 * Listener for Mobile Ads initialization; on completion it only reads the app state.
 */
public final class AdInitListener implements OnInitializationCompleteListener {
    /**
     * A single shared instance serves every initialization call.
     */
    public static final AdInitListener instance = new AdInitListener();

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        MyAppContext.AppState appState = MyAppContext.appState;
        Intrinsics.checkNotNullParameter(status, "it");
    }
}
