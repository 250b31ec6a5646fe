/*
 * Runs a fingerprint match screen. onCreate binds the layout by hand and attaches back, long-press
 * and start actions to listener objects that receive this activity. It also listens for the end of
 * the Lottie animation. When that animation ends, a TestHistory record with a random match value
 * is built and handed to HistoryRecordRunnable on a new thread. Releasing Back shows the
 * interstitial loaded in onCreate and closes the screen.
 */
package com.ixtevia.nwtes.app

import android.animation.Animator
import android.os.Bundle
import android.view.KeyEvent
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.viewbinding.ViewBindings
import androidx.constraintlayout.motion.widget.MotionLayout
import app.ads.InterstitialAdManager
import app.fortune.data.TestHistory
import app.listener.FingerprintNameLongClickListener
import app.listener.FingerprintNavClickListener
import app.listener.FingerprintOtherNameLongClickListener
import app.listener.FingerprintResetClickListener
import app.listener.HistoryRecordRunnable
import com.airbnb.lottie.LottieAnimationView
import com.hoesd.toetins.R
import databinding.FingerprintBinding
import kotlin.random.Random

class FingerprintActivity : AppCompatActivity() {

    var isAnimating: Boolean = false
    var isFingerprintReady = false


    /**
     * Set once in onCreate before any listener is attached; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewBinding: FingerprintBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // Loading starts here so that an interstitial may be ready when onKeyUp asks to show it.
        InterstitialAdManager.load(InterstitialAdManager.holder.get())


        // Inflate layout and bind the required child views; a missing one aborts with its resource name
        val view = layoutInflater.inflate(R.layout.activity_fingerprint, null, false)
        // Each lookup first records its ID here, so if that lookup returns null the exception
        // names that view; the start value matches the first lookup.
        var missingId = R.id.animateView
        val binding = run {
            val animateView = ViewBindings.findChildViewById(view, R.id.animateView) as LottieAnimationView? ?: return@run null
            missingId = R.id.backAction
            val backAction = ViewBindings.findChildViewById(view, R.id.backAction) as ImageView? ?: return@run null
            missingId = R.id.content
            // content, itemFingerprint, testing and title are checked for presence only and are
            // not passed to FingerprintBinding.
            ViewBindings.findChildViewById(view, R.id.content) as LinearLayoutCompat? ?: return@run null
            missingId = R.id.itemFingerprint
            ViewBindings.findChildViewById(view, R.id.itemFingerprint) as LinearLayoutCompat? ?: return@run null
            missingId = R.id.mFingerprint
            val mFingerprint = ViewBindings.findChildViewById(view, R.id.mFingerprint) as ImageView? ?: return@run null
            missingId = R.id.mNameFin
            val mNameFin = ViewBindings.findChildViewById(view, R.id.mNameFin) as TextView? ?: return@run null
            missingId = R.id.mNameText
            val mNameText = ViewBindings.findChildViewById(view, R.id.mNameText) as TextView? ?: return@run null
            missingId = R.id.motionContent
            val motionContent = ViewBindings.findChildViewById(view, R.id.motionContent) as MotionLayout? ?: return@run null
            missingId = R.id.otherFingerprint
            val otherFingerprint = ViewBindings.findChildViewById(view, R.id.otherFingerprint) as ImageView? ?: return@run null
            missingId = R.id.otherNameFin
            val otherNameFin = ViewBindings.findChildViewById(view, R.id.otherNameFin) as TextView? ?: return@run null
            missingId = R.id.otherNameText
            val otherNameText = ViewBindings.findChildViewById(view, R.id.otherNameText) as TextView? ?: return@run null
            missingId = R.id.startTest
            val startTest = ViewBindings.findChildViewById(view, R.id.startTest) as TextView? ?: return@run null
            missingId = R.id.testing
            ViewBindings.findChildViewById(view, R.id.testing) as LinearLayoutCompat? ?: return@run null
            missingId = R.id.title
            ViewBindings.findChildViewById(view, R.id.title) as LinearLayoutCompat? ?: return@run null
            // The inflated root itself must be a LinearLayoutCompat; the cast throws if the
            // layout's root is another type.
            FingerprintBinding(
                view as LinearLayoutCompat, animateView, backAction, mFingerprint, mNameFin,
                mNameText, motionContent, otherFingerprint, otherNameFin, otherNameText, startTest
            )
        } ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        viewBinding = binding
        setContentView(view)

        // Set click listeners
        viewBinding.apply {
            backAction.setOnClickListener(FingerprintNavClickListener(this@FingerprintActivity, 0))
            // Both fingerprint images react to long press, not tap, each with its own listener.
            mFingerprint.setOnLongClickListener(FingerprintNameLongClickListener(this@FingerprintActivity))
            otherFingerprint.setOnLongClickListener(FingerprintOtherNameLongClickListener(this@FingerprintActivity))
            startTest.setOnClickListener(FingerprintResetClickListener(this@FingerprintActivity))

        }

        viewBinding.animateView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            // Runs each time the animation ends, so every completed play builds and hands off a
            // new record.
            override fun onAnimationEnd(animation: Animator) {

                val history = TestHistory().apply {
                    this.mName = getString(R.string.your_fingerprint)
                    otherName = getString(R.string.other_fingerprint)
                    // The upper bound of nextInt is exclusive, so the value is 30 to 99.
                    matchValue = Random.nextInt(30, 100)

                    // LuckyNumberActivity stores its records with type 2; this screen uses 1.
                    this.type = 1

                }
                val runnable = HistoryRecordRunnable(history, this@FingerprintActivity)


                // The runnable runs on a new plain thread instead of the main thread, and one
                // thread is started per animation end.
                val thread = Thread(runnable)
                thread.start()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })

    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Back is handled on key release: the interstitial is shown, the activity finishes, and
     * returning true stops the default Back handling.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            InterstitialAdManager.show(InterstitialAdManager.holder.get(), this)
            finish()
            return true
        }
        return super.onKeyUp(keyCode, event)
    }

}
