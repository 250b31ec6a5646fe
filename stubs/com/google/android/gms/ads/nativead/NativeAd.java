// Stand-in for the Google Mobile Ads SDK's NativeAd (an ad service is not rebuilt).
package com.google.android.gms.ads.nativead;

public final class NativeAd {
    private final String headline;
    public boolean destroyed = false;

    public NativeAd(String headline) {
        this.headline = headline;
    }

    public String getHeadline() {
        return headline;
    }

    public void destroy() {
        destroyed = true;
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
