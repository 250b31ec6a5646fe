package nativead;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Shows one native ad in the ad card; destroy() releases it.
 */
public final class NativeAdController {
    public final NativeAd ad;
    public final AdBinding binding;

    public NativeAdController(NativeAd ad, AdBinding binding) {
        this.ad = ad;
        this.binding = binding;
        binding.adHeadline.setText(ad.getHeadline());
    }

    public void destroy() {
        ad.destroy();
    }
}
