/*
 * Handles the install referrer connection result for the start screen. On an OK response it reads
 * the referrer string and, when it contains fb4a, stores install_value 1 both in preferences and
 * in the app state instance. Whatever the response, it then ends the client connection and calls
 * onReferrerReady and startLoading on the activity.
 */
package app.startup;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import android.os.RemoteException;
import com.ixtevia.nwtes.MyAppContext;
import com.ixtevia.nwtes.StartActivity;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class InstallReferrerListener implements InstallReferrerStateListener {
    public final InstallReferrerClient client;

    public final StartActivity activity;

    @Override
    public final void onInstallReferrerServiceDisconnected() {
    }

    @Override
    public final void onInstallReferrerSetupFinished(int responseCode) {
        // For any response other than OK the referrer is skipped, but startup still continues
        // below.
        if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
            String referrer;
            try {
                referrer = client.getInstallReferrer().getInstallReferrer();
            } catch (RemoteException e) {
                // A failed lookup counts as an empty referrer.
                referrer = "";
            }
            Intrinsics.checkNotNullExpressionValue(referrer, "installReferrer");
            // The match is case-sensitive; a referrer containing fb4a sets the flag, while an
            // empty one leaves any stored value as it was.
            if (referrer.length() > 0 && StringsKt.contains(referrer, "fb4a", false)) {
                MyAppContext.AppState appState = MyAppContext.appState;
                appState.getInstance().getPreferences().edit().putInt("install_value", 1).apply();
                appState.getInstance().installValue = 1;
            }
        }
        this.client.endConnection();
        activity.onReferrerReady();
        activity.startLoading();
    }

    public InstallReferrerListener(InstallReferrerClient installReferrerClient, StartActivity startActivity) {
        this.client = installReferrerClient;
        this.activity = startActivity;
    }

}
