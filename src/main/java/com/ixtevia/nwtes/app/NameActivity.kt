/*
 * Collects two names, plays a match animation, and when the animation ends saves a TestHistory
 * with a random match value on a new thread. onCreate wires listener objects that hold this
 * activity, and confirmNames copies the typed names into the result views that onAnimationEnd
 * later reads. When the config enables it, a native ad is shown through adController, which
 * loadAd, showCallback and onDestroy each destroy before it is dropped. Pressing back shows an
 * interstitial and closes the screen.
 */
package com.ixtevia.nwtes.app

import android.animation.Animator
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.ads.InterstitialAdManager
import app.ads.NativeAdManager
import nativead.NativeAdController
import androidx.appcompat.app.AppCompatActivity
import com.hoesd.toetins.R
import com.ixtevia.nwtes.MyAppContext
import app.fortune.data.TestHistory
import databinding.NameBinding
import kotlin.random.Random
import app.listener.NameEditorActionListener
import app.listener.NameHideKeyboardClickListener
import app.listener.NameRefresh
import app.listener.NameReload
import app.listener.NameSaveClickListener
import app.listener.HistoryRecordRunnable

class NameActivity : AppCompatActivity() {
    lateinit var imm: InputMethodManager
    var adController: NativeAdController? = null
    lateinit var viewBinding: NameBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InterstitialAdManager.load(InterstitialAdManager.holder.get())
        // Two managers are looked up: imm, from the activity, is used directly in confirmNames,
        // while manager comes from the application context through a nullable cast and is passed
        // to the listeners, so it may be null.
        imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        val manager = applicationContext.getSystemService(INPUT_METHOD_SERVICE)
                as? InputMethodManager
        val binding = NameBinding.inflate(layoutInflater)
        viewBinding = binding
        setContentView(binding.root)
        viewBinding.backAction.setOnClickListener(NameSaveClickListener(this))
        viewBinding.otherName.setOnEditorActionListener(NameEditorActionListener(this, manager))
        viewBinding.startTest.setOnClickListener(NameHideKeyboardClickListener(this, manager))
        viewBinding.animateView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            // Reads the result views rather than the inputs, so the saved names include the
            // no_name substitution made in confirmNames.
            override fun onAnimationEnd(animation: Animator) {
                val history = TestHistory()
                history.mName = viewBinding.mNameText.text.toString()
                history.otherName = viewBinding.otherNameText.text.toString()
                // The upper bound is exclusive, so the match value ranges from 30 to 99.
                history.matchValue = Random.nextInt(30, 100)
                history.type = 1
                val saveTask = HistoryRecordRunnable(history, this@NameActivity)
                // The save runs off the main thread, and the thread is neither kept nor joined, so
                // it may finish after the activity is gone.
                val thread = Thread(saveTask)
                thread.start()
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })

        // The native ad is only shown when the app config enables it
        if (MyAppContext.appState.getInstance().adConfig.allSelect == 1) {
            val nativeAdManagerHolder = NativeAdManager.holder
            // There are three paths: while a load is in progress a NameRefresh callback is
            // registered, cached ads are shown at once through loadAd, and otherwise a fetch is
            // started with a NameReload callback.
            if (nativeAdManagerHolder.get().loading) {
                nativeAdManagerHolder.get().loadCallback = NameRefresh(this@NameActivity)
            } else {
                if (nativeAdManagerHolder.get().hasAds()) {
                    loadAd()
                } else {
                    nativeAdManagerHolder.get().fetchAd(
                            "YOUR_NATIVE_AD_UNIT_ID", true,
                            NameReload(this@NameActivity))
                }
            }
            nativeAdManagerHolder.get().showCallback =
                    { if (adController != null) adController!!.destroy() }

            // The container is shown as soon as ads are enabled, even while a fetch is still
            // pending.
            viewBinding.adUnified.root.visibility = View.VISIBLE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resets the shared ad manager before releasing this screen's own ad view.
        NativeAdManager.holder.get().reset()
        if (adController != null) {
            adController!!.destroy()
        }
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is handled on key release; returning true consumes the event, so the default back
        // handling never runs.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            InterstitialAdManager.show(InterstitialAdManager.holder.get(), this)
            finish()
            true
        } else {
            super.onKeyUp(keyCode, event)
        }
    }

    /**
     * The previous controller is destroyed first, so repeated calls from ad callbacks do not stack
     * controllers on the same view.
     */
    fun loadAd() {
        if (adController != null) {
            adController!!.destroy()
        }
        val ad = NativeAdManager.holder.get().takeAd()
        if (ad != null) {
            adController = NativeAdController(ad, viewBinding.adUnified)
        }
    }

    /**
     * Both branches run the same transition and animation. When either field is blank, the else
     * branch also reloads the interstitial and shows no_name in place of a blank. For example,
     * "Ann" and "" display as "Ann" and the no_name text.
     */
    fun confirmNames(view: View, inputMethodManager: InputMethodManager?) {
        imm.hideSoftInputFromWindow(view.windowToken, 0)
        if (viewBinding.mName.text != null && viewBinding.mName.text!!.isNotEmpty() &&
                viewBinding.otherName.text != null && viewBinding.otherName.text!!.isNotEmpty()
        ) {
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(this.currentFocus
                        ?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            }
            viewBinding.motionContent.transitionToEnd()
            viewBinding.animateView.playAnimation()
            // The texts are set right after playAnimation starts and before its end callback can
            // run, so onAnimationEnd sees them.
            viewBinding.mNameText.text = viewBinding.mName.text
            viewBinding.otherNameText.text = viewBinding.otherName.text
        } else {
            InterstitialAdManager.load(InterstitialAdManager.holder.get())
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(this.currentFocus
                        ?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            }
            viewBinding.motionContent.transitionToEnd()
            viewBinding.animateView.playAnimation()
            var name = java.lang.String.valueOf(viewBinding.mName.text)
            var otherName = java.lang.String.valueOf(viewBinding.otherName.text)
            val nameView = viewBinding.mNameText
            if (name.isEmpty()) {
                name = getString(R.string.no_name)
            }
            nameView.text = name
            val otherNameView = viewBinding.otherNameText
            if (otherName.isEmpty()) {
                otherName = getString(R.string.no_name)
            }
            otherNameView.text = otherName
        }
    }
}
