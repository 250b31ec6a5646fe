/*
 * Runs a lucky-number comparison screen with two number fields and a native ad slot. onCreate
 * binds the views by hand and routes the keyboard's editor action and the start button to
 * listeners. When the Lottie animation ends, it hands a type 2 TestHistory built from the raw
 * field text to HistoryRecordRunnable on a new thread. submitInput hides the keyboard, moves the
 * MotionLayout to its end state, starts the animation and fills the two result labels. Native ads
 * are taken from NativeAdManager's shared holder into a NativeAdController, which is destroyed
 * before replacement and on destroy.
 */
package com.ixtevia.nwtes.app

import android.animation.Animator
import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.viewbinding.ViewBindings
import androidx.constraintlayout.motion.widget.MotionLayout
import app.ads.InterstitialAdManager
import app.ads.NativeAdManager
import app.fortune.data.TestHistory
import app.listener.ConfirmFinishClickListener
import app.listener.HideKeyboardClickListener
import app.listener.HistoryRecordRunnable
import app.listener.LuckyNumberRefresh
import app.listener.LuckyNumberReload
import app.listener.OtherNumberEditorActionListener
import com.airbnb.lottie.LottieAnimationView
import com.ixtevia.nwtes.MyAppContext
import com.hoesd.toetins.R
import nativead.AdBinding
import nativead.NativeAdController
import databinding.LuckyNumberBinding
import kotlin.random.Random

class LuckyNumberActivity : AppCompatActivity() {
    lateinit var viewBinding: LuckyNumberBinding

    /**
     * Null until loadNativeAd gets an ad; destroyed before each replacement, from the holder's
     * showCallback, and in onDestroy.
     */
    var adController: NativeAdController? = null

    /**
     * Set in onCreate before the view is bound; submitInput uses it first to hide the keyboard.
     */
    lateinit var imm: InputMethodManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        InterstitialAdManager.load(InterstitialAdManager.holder.get())

        imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        // Inflate layout and bind the required child views; a missing one aborts with its resource name
        val view = layoutInflater.inflate(R.layout.activity_lucky_number, null, false)
        // missingId is updated before each lookup, so the exception names the view that was
        // absent; the start value matches the first lookup.
        var missingId = R.id.adUnified
        val binding = run {
            val adUnified = ViewBindings.findChildViewById(view, R.id.adUnified) as View? ?: return@run null
            // The ad container is wrapped in AdBinding right away, and NativeAdController later
            // fills it through viewBinding.adUnified.
            val adBinding = AdBinding.bind(adUnified)
            missingId = R.id.animateView
            val animateView = ViewBindings.findChildViewById(view, R.id.animateView) as LottieAnimationView? ?: return@run null
            missingId = R.id.backAction
            val backAction = ViewBindings.findChildViewById(view, R.id.backAction) as ImageView? ?: return@run null
            missingId = R.id.content
            // content, horoscopeText, itemNumber, testing and title are required but are not kept
            // in LuckyNumberBinding.
            ViewBindings.findChildViewById(view, R.id.content) as LinearLayoutCompat? ?: return@run null
            missingId = R.id.horoscopeText
            ViewBindings.findChildViewById(view, R.id.horoscopeText) as TextView? ?: return@run null
            missingId = R.id.itemNumber
            ViewBindings.findChildViewById(view, R.id.itemNumber) as LinearLayoutCompat? ?: return@run null
            missingId = R.id.mNameNumberTesting
            val mNameNumberTesting = ViewBindings.findChildViewById(view, R.id.mNameNumberTesting) as TextView? ?: return@run null
            missingId = R.id.mNumber
            val mNumber = ViewBindings.findChildViewById(view, R.id.mNumber) as AppCompatEditText? ?: return@run null
            missingId = R.id.motionContent
            val motionContent = ViewBindings.findChildViewById(view, R.id.motionContent) as MotionLayout? ?: return@run null
            missingId = R.id.otherNameNumberTesting
            val otherNameNumberTesting = ViewBindings.findChildViewById(view, R.id.otherNameNumberTesting) as TextView? ?: return@run null
            missingId = R.id.otherNumber
            val otherNumber = ViewBindings.findChildViewById(view, R.id.otherNumber) as AppCompatEditText? ?: return@run null
            missingId = R.id.startTest
            val startTest = ViewBindings.findChildViewById(view, R.id.startTest) as TextView? ?: return@run null
            missingId = R.id.testing
            ViewBindings.findChildViewById(view, R.id.testing) as LinearLayoutCompat? ?: return@run null
            missingId = R.id.title
            ViewBindings.findChildViewById(view, R.id.title) as LinearLayoutCompat? ?: return@run null
            LuckyNumberBinding(
                view as LinearLayoutCompat, adBinding, animateView, backAction, mNameNumberTesting,
                mNumber, motionContent, otherNameNumberTesting, otherNumber, startTest
            )
        } ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        viewBinding = binding
        setContentView(view)

        viewBinding.backAction.setOnClickListener(ConfirmFinishClickListener(this@LuckyNumberActivity, 0))
        // This second manager comes from the application context through a safe cast, so it may be
        // null, and both listeners receive it as is.
        val aInputManager = applicationContext.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager


        viewBinding.otherNumber.setOnEditorActionListener(
            OtherNumberEditorActionListener(
                this@LuckyNumberActivity, aInputManager
            )
        )



        viewBinding.startTest.setOnClickListener(HideKeyboardClickListener(this@LuckyNumberActivity, aInputManager))



        viewBinding.animateView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            // Reads the fields when the animation ends, not when input was submitted, so an empty
            // field gives an empty name and number here even though submitInput showed 0.
            override fun onAnimationEnd(animation: Animator) {

                val history = TestHistory().apply {
                    otherName = viewBinding.otherNumber.text.toString()
                    this.otherNumber = viewBinding.otherNumber.text.toString()
                    this.mName = viewBinding.mNumber.text.toString()
                    mNumber = viewBinding.mNumber.text.toString()
                    // The upper bound is exclusive, so the value is 30 to 99.
                    matchValue = Random.nextInt(30, 100)

                    this.type = 2

                }



                val runnable = HistoryRecordRunnable(
                    history, this@LuckyNumberActivity
                )
                // Start the background thread
                val thread = Thread(runnable)
                thread.start()

            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })

        // Native ads run only when allSelect is 1. Otherwise adUnified keeps its layout visibility.
        if (MyAppContext.appState.getInstance().adConfig.allSelect == 1) {
            val adHolder = NativeAdManager.holder

            // There are three cases: a load in progress gets LuckyNumberRefresh as its callback,
            // stored ads are shown at once, and otherwise a fetch starts with LuckyNumberReload as
            // its callback.
            if (adHolder.get().loading) {
                adHolder.get().loadCallback = LuckyNumberRefresh(this@LuckyNumberActivity)

            } else {
                if (adHolder.get().hasAds()) {

                    loadNativeAd()
                } else {
                    adHolder.get().fetchAd(
                        "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", true, LuckyNumberReload(
                            this@LuckyNumberActivity
                        )
                    )
                }

            }
            // Replaces any earlier showCallback on the shared holder; when it runs, the current
            // controller is destroyed.
            adHolder.get().showCallback = {
                this@LuckyNumberActivity.adController?.destroy()
            }

            val adView = viewBinding.adUnified.root

            // Made visible as soon as ads are enabled, whether or not an ad has been bound yet.
            adView.visibility = View.VISIBLE

        }
    }


    override fun onDestroy() {
        super.onDestroy()


        // The holder is reset on every destroy, even when allSelect is not 1 and no ad was
        // requested.
        NativeAdManager.holder.get().reset()

        adController?.destroy()

    }

    /**
     * Back is consumed on key release: the interstitial is shown, the screen finishes, and
     * returning true skips the default handling.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            InterstitialAdManager.show(InterstitialAdManager.holder.get(), this)
            finish()
            return true
        }
        return super.onKeyUp(keyCode, event)
    }

    fun loadNativeAd() {
        // The old controller is destroyed before a new ad is taken; if takeAd returns null, no new
        // controller is created.
        adController?.destroy()

        val ad = NativeAdManager.holder.get().takeAd()

        if (ad != null) {
            adController = NativeAdController(
                ad, viewBinding.adUnified
            )

        }
    }

    /**
     * Both branches hide the keyboard, run the MotionLayout transition to its end and start the
     * animation whose end records the history; they differ only in how the result labels are
     * filled.
     */
    fun submitInput(
        view: View, manager: InputMethodManager?
    ) {
        // Hides the keyboard for the passed view's window with the activity's own manager; the
        // optional manager below then hides it again for the focused window.
        imm.hideSoftInputFromWindow(view.windowToken, 0)

        // If either field is empty, the padded branch runs; for example, mNumber "7" and
        // otherNumber "" show the labels 7 and 0.
        if (viewBinding.mNumber.text.isNullOrEmpty() || viewBinding.otherNumber.text.isNullOrEmpty()) {

            manager?.hideSoftInputFromWindow(
                currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS
            )
            viewBinding.motionContent.transitionToEnd()

            // animate
            viewBinding.animateView.playAnimation()


            var mNumber = viewBinding.mNumber.text.toString()
            var otherMNumber = viewBinding.otherNumber.text.toString()

            // The 0 goes only into the labels; the EditText contents stay empty.
            mNumber = if (mNumber.isEmpty()) "0" else mNumber
            otherMNumber = if (otherMNumber.isEmpty()) "0" else otherMNumber

            viewBinding.mNameNumberTesting.text = mNumber
            viewBinding.otherNameNumberTesting.text = otherMNumber
            return
        }
        manager?.hideSoftInputFromWindow(
            currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS
        )

        viewBinding.motionContent.transitionToEnd()

        // animate
        viewBinding.animateView.playAnimation()


        // Both fields are non-empty here, so their text is shown unchanged.
        viewBinding.mNameNumberTesting.text = viewBinding.mNumber.text
        viewBinding.otherNameNumberTesting.text = viewBinding.otherNumber.text
    }

}
