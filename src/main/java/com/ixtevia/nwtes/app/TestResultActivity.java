/*
 * Shows a test result next to a native ad card. onCreate looks up each required view into a
 * ResultBinding and throws a NullPointerException naming the first one missing. It then wires the
 * buttons and rating bar, reads a TestHistory from the "name_str" extra, maps its matchValue to an
 * entry of R.array.result and starts a CollectionRefreshTask on a new thread. The ad card is fed
 * through the shared NativeAdManager holder: onCreate waits on a running load, binds a cached ad
 * through loadNativeAd, or starts a fetch, and it installs a callback that destroys whatever
 * adController holds. onDestroy releases that controller and resets the shared manager.
 */
package com.ixtevia.nwtes.app;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.hoesd.toetins.R;
import com.ixtevia.nwtes.MyAppContext;

import kotlin.jvm.internal.Intrinsics;

import nativead.AdBinding;
import nativead.NativeAdController;

import app.listener.ActionClickListener;
import app.listener.ConfirmFinishClickListener;
import app.listener.CollectionRefreshTask;
import app.listener.RatingChangeListener;
import app.listener.ShowAdRunnable;
import app.listener.TestResultRefreshLambda;
import app.listener.TestResultUpdateLambda;
import app.listener.ToggleCollectClickListener;

import app.fortune.data.TestHistory;

import databinding.ResultBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;

import app.ads.InterstitialAdManager;
import app.ads.NativeAdManager;

public final class TestResultActivity extends AppCompatActivity {
    /**
     * Set once in onCreate, after every required view is found; each read below null-checks it and
     * throws UninitializedPropertyAccessException naming viewBinding when it is null.
     */
    public ResultBinding viewBinding;

    /**
     * Controller for the ad bound to the ad card, null until loadNativeAd binds one. Only
     * loadNativeAd assigns it, while loadNativeAd, onDestroy and DestroyAdCallback call destroy on
     * it.
     */
    public NativeAdController adController;

    /**
     * setContentView runs only after all eleven view lookups succeed, so a failed lookup throws
     * before any content, listener or text is set.
     */
    @Override
    @SuppressLint({"SetTextI18n"})
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An interstitial is shown before the layout is inflated. It is shown again when
        // the back key is released.
        InterstitialAdManager.show(InterstitialAdManager.holder.get(), this);
        // Inflated with no parent and not attached; root itself becomes the content view once
        // every lookup has passed.
        View root = getLayoutInflater().inflate(R.layout.activity_test_result, null, false);
        // missingId is updated just before each lookup, so when a lookup returns null it still
        // holds the id that failed. Example: if collectAction is absent, adUnified and backAction
        // pass and the final exception names R.id.collectAction.
        int missingId = R.id.adUnified;
        View adView = ViewBindings.findChildViewById(root, R.id.adUnified);
        if (adView != null) {
            // The ad card gets its own AdBinding, which loadNativeAd later hands to each new
            // NativeAdController.
            AdBinding adBinding = AdBinding.bind(adView);
            missingId = R.id.backAction;
            ImageView backAction = (ImageView) ViewBindings.findChildViewById(root, R.id.backAction);
            if (backAction != null) {
                missingId = R.id.collectAction;
                ImageView collectAction = (ImageView) ViewBindings.findChildViewById(root, R.id.collectAction);
                if (collectAction != null) {
                    missingId = R.id.itemImage;
                    // itemImage must exist but is not kept in the binding, and nothing here sets
                    // it.
                    if (((ImageView) ViewBindings.findChildViewById(root, R.id.itemImage)) != null) {
                        missingId = R.id.mName;
                        TextView mName = (TextView) ViewBindings.findChildViewById(root, R.id.mName);
                        if (mName != null) {
                            missingId = R.id.match;
                            TextView match = (TextView) ViewBindings.findChildViewById(root, R.id.match);
                            if (match != null) {
                                missingId = R.id.more;
                                TextView more = (TextView) ViewBindings.findChildViewById(root, R.id.more);
                                if (more != null) {
                                    missingId = R.id.otherName;
                                    TextView otherName = (TextView) ViewBindings.findChildViewById(root, R.id.otherName);
                                    if (otherName != null) {
                                        missingId = R.id.rating;
                                        RatingBar ratingBar = (RatingBar) ViewBindings.findChildViewById(root, R.id.rating);
                                        if (ratingBar != null) {
                                            missingId = R.id.resultText;
                                            TextView resultText = (TextView) ViewBindings.findChildViewById(root, R.id.resultText);
                                            if (resultText != null) {
                                                missingId = R.id.title;
                                                // title is required in the same way and is likewise
                                                // not kept.
                                                if (((LinearLayoutCompat) ViewBindings.findChildViewById(root, R.id.title)) != null) {
                                                    // The cast requires the layout's root to be a
                                                    // LinearLayoutCompat; any other root type throws
                                                    // ClassCastException.
                                                    LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) root;
                                                    this.viewBinding = new ResultBinding(linearLayoutCompat, adBinding, backAction, collectAction, mName, match, more, otherName, ratingBar, resultText);
                                                    setContentView(linearLayoutCompat);
                                                    ResultBinding resultBinding = this.viewBinding;
                                                    if (resultBinding == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                                                        throw null;
                                                    }
                                                    // Posted to the root's message queue, so
                                                    // ShowAdRunnable runs after onCreate returns rather
                                                    // than inside it.
                                                    resultBinding.root.post(ShowAdRunnable.instance);
                                                    ResultBinding resultBinding2 = this.viewBinding;
                                                    if (resultBinding2 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                                                        throw null;
                                                    }
                                                    resultBinding2.backAction.setOnClickListener(new ConfirmFinishClickListener(this, 1));
                                                    ResultBinding resultBinding3 = this.viewBinding;
                                                    if (resultBinding3 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                                                        throw null;
                                                    }
                                                    resultBinding3.more.setOnClickListener(new ActionClickListener(this, 1));
                                                    MyAppContext.AppState appState = MyAppContext.appState;
                                                    // The card is hidden when ads are off or when either
                                                    // nativeSelect or allSelect is 0. Only visibility
                                                    // changes: the native ad request below still runs in
                                                    // every case, and an ad bound later sits in the
                                                    // hidden card.
                                                    if (!appState.getInstance().adsEnabled || appState.getInstance().adConfig.nativeSelect == 0 || appState.getInstance().adConfig.allSelect == 0) {
                                                        ResultBinding resultBinding4 = this.viewBinding;
                                                        if (resultBinding4 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                                                            throw null;
                                                        }
                                                        NativeAdView nativeAdView = resultBinding4.adUnified.root;
                                                        Intrinsics.checkNotNullExpressionValue(nativeAdView, "viewBinding.adUnified.root");
                                                        nativeAdView.setVisibility(View.GONE);
                                                    }
                                                    NativeAdManager.NativeAdManagerHolder nativeAds = NativeAdManager.holder;
                                                    // Exactly one of three paths runs. A load in flight
                                                    // gets TestResultUpdateLambda as its loadCallback,
                                                    // replacing any callback set before. Otherwise a
                                                    // cached ad is bound at once, or failing that a new
                                                    // fetch starts with TestResultRefreshLambda as its
                                                    // callback.
                                                    if (nativeAds.get().loading) {
                                                        nativeAds.get().loadCallback = new TestResultUpdateLambda(this);
                                                    } else if (nativeAds.get().hasAds()) {
                                                        loadNativeAd();
                                                    } else {
                                                        nativeAds.get().fetchAd("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", true, new TestResultRefreshLambda(this));
                                                    }
                                                    // Releases the ad currently shown on this screen.
                                                    final class DestroyAdCallback extends Lambda implements Function0 {
                                                        /**
                                                         * super(0) gives the Kotlin lambda an arity of zero,
                                                         * matching Function0.
                                                         */
                                                        DestroyAdCallback() {
                                                            super(0);
                                                        }

                                                        @Override
                                                        public final Object invoke() {
                                                            NativeAdController nativeAdController = TestResultActivity.this.adController;
                                                            if (nativeAdController != null) {
                                                                nativeAdController.destroy();
                                                            }
                                                            // Function0 must return an object, and Unit.INSTANCE
                                                            // is returned to mean no value.
                                                            return Unit.INSTANCE;
                                                        }
                                                    }
                                                    // Overwrites any earlier showCallback. The callback
                                                    // reads adController when it is invoked, not now,
                                                    // so it destroys whichever ad this screen holds at
                                                    // that moment.
                                                    nativeAds.get().showCallback = new DestroyAdCallback();
                                                    Intent intent = getIntent();
                                                    // From API 33 the typed getSerializableExtra
                                                    // overload is used; older releases read the untyped
                                                    // extra and keep it only if it is a TestHistory. A
                                                    // missing or foreign extra gives null, which skips
                                                    // the whole result block.
                                                    TestHistory testHistory = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? (TestHistory) intent.getSerializableExtra("name_str", TestHistory.class) : intent.getSerializableExtra("name_str") instanceof TestHistory ? (TestHistory) intent.getSerializableExtra("name_str") : null;
                                                    if (testHistory != null) {
                                                        // Map the match score to an entry of R.array.result.
                                                        int matchValue = testHistory.matchValue;
                                                        int resultIndex;
                                                        // inRange is reused: it is still false when the
                                                        // 30..39 test runs, so it turns true there only for
                                                        // that band.
                                                        boolean inRange = false;
                                                        // Bands are ten wide, with this top band covering
                                                        // 90..100. Example: matchValue 85 fails this test
                                                        // and picks index 1, and 30 picks index 6.
                                                        if (90 <= matchValue && matchValue < 101) {
                                                            inRange = true;
                                                        }
                                                        if (inRange) {
                                                            resultIndex = 0;
                                                        } else {
                                                            if (80 <= matchValue && matchValue < 90) {
                                                                resultIndex = 1;
                                                            } else if (70 <= matchValue && matchValue < 80) {
                                                                resultIndex = 2;
                                                            } else if (60 <= matchValue && matchValue < 70) {
                                                                resultIndex = 3;
                                                            } else if (50 <= matchValue && matchValue < 60) {
                                                                resultIndex = 4;
                                                            } else if (40 <= matchValue && matchValue < 50) {
                                                                resultIndex = 5;
                                                            } else {
                                                                if (30 <= matchValue && matchValue < 40) {
                                                                    inRange = true;
                                                                }
                                                                // The random fallback's upper bound is exclusive, so
                                                                // a score of 25 or 150 gets index 4 or 5. The pick
                                                                // is made again each time the screen is created.
                                                                if (inRange) {
                                                                    resultIndex = 6;
                                                                } else {
                                                                    // Scores under 30 or over 100, negatives included,
                                                                    // take the value of Random.Default.nextInt(4, 6) instead.
                                                                    resultIndex = Random.Default.nextInt(4, 6);
                                                                }
                                                            }
                                                        }
                                                        // Every index chosen above lies in 0..6, and the
                                                        // length check below covers fixed and random picks
                                                        // alike.
                                                        String[] stringArray = getResources().getStringArray(R.array.result);
                                                        Intrinsics.checkNotNullExpressionValue(stringArray, "resources.getStringArray(R.array.result)");
                                                        // If R.array.result has no entry at this index, the
                                                        // index is not stored, resultText keeps its layout
                                                        // text and no CollectionRefreshTask starts. Names and
                                                        // score are still shown.
                                                        if (resultIndex < stringArray.length) {
                                                            // index is written into testHistory before the
                                                            // thread starts, so the CollectionRefreshTask gets
                                                            // the object with this index already set. The same
                                                            // object is then read again below on the main thread
                                                            // for names and score.
                                                            testHistory.index = resultIndex;
                                                            ResultBinding resultBinding5 = this.viewBinding;
                                                            if (resultBinding5 == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                                                                throw null;
                                                            }
                                                            resultBinding5.resultText.setText(stringArray[resultIndex]);
                                                            new Thread(new CollectionRefreshTask(testHistory, 1)).start();
                                                        }
                                                        ResultBinding resultBinding6 = this.viewBinding;
                                                        if (resultBinding6 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                                                            throw null;
                                                        }
                                                        // Names are set from testHistory even when the
                                                        // result text was skipped.
                                                        resultBinding6.mName.setText(testHistory.mName);
                                                        ResultBinding resultBinding7 = this.viewBinding;
                                                        if (resultBinding7 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                                                            throw null;
                                                        }
                                                        resultBinding7.otherName.setText(testHistory.otherName);
                                                        ResultBinding resultBinding8 = this.viewBinding;
                                                        if (resultBinding8 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                                                            throw null;
                                                        }
                                                        // The score is shown as the raw number, e.g. 85 as
                                                        // "85", with no clamping, so an out-of-band score
                                                        // such as 150 appears as "150".
                                                        resultBinding8.match.setText(String.valueOf(testHistory.matchValue));
                                                    }
                                                    ResultBinding resultBinding9 = this.viewBinding;
                                                    if (resultBinding9 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                                                        throw null;
                                                    }
                                                    // Set whether or not a result was read, so
                                                    // testHistory is null here when the extra was
                                                    // missing or not a TestHistory.
                                                    resultBinding9.collectAction.setOnClickListener(new ToggleCollectClickListener(testHistory, this));
                                                    // The rating bar is restored from the stored
                                                    // "rate_value" float, which reads as 0.0 when the
                                                    // key has never been written.
                                                    float rateValue = appState.getInstance().getPreferences().getFloat("rate_value", 0.0f);
                                                    ResultBinding resultBinding10 = this.viewBinding;
                                                    if (resultBinding10 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                                                        throw null;
                                                    }
                                                    resultBinding10.rating.setRating(rateValue);
                                                    ResultBinding resultBinding11 = this.viewBinding;
                                                    if (resultBinding11 != null) {
                                                        // The listener is attached after setRating, so
                                                        // restoring the stored value does not trigger
                                                        // RatingChangeListener.
                                                        resultBinding11.rating.setOnRatingBarChangeListener(new RatingChangeListener(this));
                                                        return;
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                                                        throw null;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns missingId into the full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // This screen's ad controller is destroyed first, then reset is called on the
        // NativeAdManager instance that the holder returns.
        NativeAdController nativeAdController = this.adController;
        if (nativeAdController != null) {
            nativeAdController.destroy();
        }
        NativeAdManager.holder.get().reset();
    }

    @Override
    public final boolean onKeyUp(int keyCode, KeyEvent keyEvent) {
        // Every key other than back gets the default handling.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyUp(keyCode, keyEvent);
        }
        // The interstitial is requested before finish, and returning true marks the back release
        // as handled, so super.onKeyUp is not called for it.
        InterstitialAdManager.show(InterstitialAdManager.holder.get(), this);
        finish();
        return true;
    }

    /**
     * Binds the next available native ad to the ad card. The previous controller is destroyed
     * first, so at most one ad stays bound. When takeAd gives null, nothing new is bound and
     * adController is left as it was.
     */
    public final void loadNativeAd() {
        NativeAdController nativeAdController = this.adController;
        if (nativeAdController != null) {
            nativeAdController.destroy();
        }
        NativeAd ad = NativeAdManager.holder.get().takeAd();
        if (ad != null) {
            ResultBinding resultBinding = this.viewBinding;
            if (resultBinding != null) {
                this.adController = new NativeAdController(ad, resultBinding.adUnified);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                throw null;
            }
        }
    }
}
