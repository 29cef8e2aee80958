/*
 * Drives SplashActivity through two launches. On the first, the privacy dialog must be accepted
 * once. On a later one, the dialog is skipped, progress counts to 100 and the screen moves to
 * TabMainActivity. Time passes only on the paused main looper, so idle(millis) advances that clock
 * by exactly the given span.
 */
package com.normelia.cleaner.ui

import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.normelia.cleaner.databinding.DialogPrivacyBinding
import com.normelia.lib.arch.controller.WebViewActivity
import com.pithy.file.manager.hw.R
import ease.common.KvStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    @Before
    fun clearSettings() = SPUtils.getInstance().clear() // utilcode keeps them across tests

    private fun launch() = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
    /**
     * idleFor runs every main-thread task due within the span; with 0 it runs only what is due
     * now.
     */
    private fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /**
     * Tapping start opens the dialog; once the looper commits it, exactly one PrivacyDialog
     * fragment must exist, or single() throws.
     */
    private fun SplashActivity.privacyDialog(): DialogPrivacyBinding {
        findViewById<View>(R.id.start).performClick()
        idle()
        return DialogPrivacyBinding.bind(supportFragmentManager.fragments.single { it is PrivacyDialog }.requireView())
    }

    @Test
    fun firstLaunchLinksThePagesAndAsksForAgreementOnce() {
        val splash = launch()
        assertEquals(Color.TRANSPARENT, splash.window.statusBarColor)
        // The splash screen itself links the same two pages before any dialog is shown.
        listOf(R.id.privacyPolicy to "https://docs.example/privacy", R.id.termsService to "https://docs.example/service").forEach { (text, url) ->
            splash.findViewById<View>(text).performClick()
            val page = shadowOf(splash).nextStartedActivity
            assertEquals(WebViewActivity::class.java.name to url, page.component!!.className to page.getStringExtra("URL"))
        }

        splash.privacyDialog().agreementButton.performClick()
        idle()
        assertTrue(splash.supportFragmentManager.fragments.none { it is PrivacyDialog })
        assertNotNull(splash.findViewById<ProgressBar>(R.id.progressBar))
        // This stored flag is what lets the next launch skip the dialog, as the last test shows.
        assertTrue(KvStore.getBoolean(AbsSplashViewModel.KEY_PRIVACY_AGREED))
    }

    @Test
    fun quittingThePrivacyStepClosesTheApp() {
        val splash = launch()
        splash.privacyDialog().quitButton.performClick()
        // No idle is needed: finishing happens within the click itself.
        assertTrue(splash.isFinishing)
    }

    @Test
    fun laterLaunchCountsToAHundredThenOpensTheMainScreen() {
        // Stores the agreement first, so this launch goes straight to the counter.
        KvStore.putBoolean(AbsSplashViewModel.KEY_PRIVACY_AGREED, true)
        val splash = launch()
        val progress = splash.findViewById<ProgressBar>(R.id.progressBar)
        idle(1000)
        // Idle spans add up: at 1,000 ms the bar is partway, and by 2,500 ms it reaches 100.
        assertTrue(progress.progress in 1..99)
        idle(1500)
        assertEquals(100, progress.progress)
        assertEquals("100%", splash.findViewById<TextView>(R.id.tvProgress).text.toString())
        assertEquals(TabMainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }
}
