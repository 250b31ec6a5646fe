/*
 * Wraps the native ad card: bind takes the card's root view, which must be a NativeAdView or the
 * cast throws ClassCastException, and finds the headline text inside it.
 */
package nativead;

import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.hoesd.toetins.R;

/**
 * Views of the native ad card (ad_unified).
 */
public final class AdBinding {
    public final NativeAdView root;
    public final TextView adHeadline;

    public AdBinding(NativeAdView root, TextView adHeadline) {
        this.root = root;
        this.adHeadline = adHeadline;
    }

    public static AdBinding bind(View view) {
        return new AdBinding((NativeAdView) view, view.findViewById(R.id.adHeadline));
    }
}
