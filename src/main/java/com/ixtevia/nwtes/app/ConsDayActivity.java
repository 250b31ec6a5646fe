/*
 * Fills the day screen from ConsResources.consEntries at the saved index. Only when
 * adConfig.allSelect is 1 does it show the native ad card, getting an ad from NativeAdManager by
 * one of three paths: wait for a load in progress, bind a held ad, or start a fetch. onDestroy
 * resets the manager and releases the shown ad.
 */
package com.ixtevia.nwtes.app;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.nativead.NativeAd;
import com.hoesd.toetins.R;
import com.ixtevia.nwtes.MyAppContext;

import app.ads.InterstitialAdManager;
import app.ads.NativeAdManager;
import app.fortune.data.ConsDayEntity;
import app.fortune.data.ConsResources;
import app.listener.ConsDayRefresh;
import app.listener.ConsDayReload;
import app.listener.NavClickListener;
import kotlin.Unit;
import nativead.AdBinding;
import nativead.NativeAdController;

/**
 * The day's horoscope of the sign saved under "cons_day_index", with a native ad card.
 */
public final class ConsDayActivity extends AppCompatActivity {
    public AdBinding adUnified;
    public NativeAdController adController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        InterstitialAdManager.load(InterstitialAdManager.holder.get());
        setContentView(R.layout.activity_cons_day);
        findViewById(R.id.backAction).setOnClickListener(new NavClickListener(this, 0));
        // Defaults to 0, the first entry, when nothing is saved.
        int index = MyAppContext.appState.getInstance().getPreferences().getInt("cons_day_index", 0);
        // Only the upper bound is checked. When the index is past the list, the texts keep their
        // layout defaults.
        if (index < ConsResources.consEntries.size()) {
            ConsDayEntity entry = ConsResources.consEntries.get(index);
            ((TextView) findViewById(R.id.consName)).setText(entry.name);
            ((TextView) findViewById(R.id.horoscopeText)).setText(entry.horoscope);
            ((TextView) findViewById(R.id.mood)).setText(getString(R.string.mood) + " " + entry.dayTricks.mood);
            ((TextView) findViewById(R.id.love)).setText(getString(R.string.love) + " " + entry.dayTricks.love);
            ((TextView) findViewById(R.id.money)).setText(getString(R.string.money) + " " + entry.dayTricks.money);
            ((TextView) findViewById(R.id.work)).setText(getString(R.string.work) + " " + entry.dayTricks.work);
        }
        // Bound before the ad check, so refresh always has a card to fill.
        adUnified = AdBinding.bind(findViewById(R.id.adUnified));
        // The native ad card is handled as on the name screen.
        if (MyAppContext.appState.getInstance().adConfig.allSelect == 1) {
            NativeAdManager nativeAds = NativeAdManager.holder.get();
            // While a load is running, ConsDayRefresh is set as the load callback instead of
            // starting a second fetch.
            if (nativeAds.loading) {
                nativeAds.loadCallback = new ConsDayRefresh(this);
            } else if (nativeAds.hasAds()) {
                refresh();
            } else {
                // With nothing loading and no ad held, a fetch starts with ConsDayReload as its
                // callback.
                nativeAds.fetchAd("YOUR_NATIVE_AD_UNIT_ID", true, new ConsDayReload(this));
            }
            // showCallback destroys the ad currently bound on this screen.
            nativeAds.showCallback = () -> {
                if (adController != null) adController.destroy();
                return Unit.INSTANCE;
            };
            adUnified.root.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets the shared manager on leaving, then frees this screen's bound ad.
        NativeAdManager.holder.get().reset();
        if (adController != null) {
            adController.destroy();
        }
    }

    /**
     * Binds the next held native ad to the ad card, after destroying the one shown before.
     */
    public final void refresh() {
        // Destroying first releases the previous ad before a new one is bound.
        if (adController != null) {
            adController.destroy();
        }
        NativeAd ad = NativeAdManager.holder.get().takeAd();
        // takeAd can return null when nothing is held, and then no new controller is made.
        if (ad != null) {
            adController = new NativeAdController(ad, adUnified);
        }
    }
}
