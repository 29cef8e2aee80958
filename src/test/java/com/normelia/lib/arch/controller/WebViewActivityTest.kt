/*
 * Launches WebViewActivity the way app code does: start records an intent on the application, and
 * launch replays it through Robolectric. The tests check the toolbar's size, colours and
 * visibility, the script run on page events, and the navigation button. They also check the
 * JavaScript interface named pageBridge, which can restyle the system bars and close the page.
 */
package com.normelia.lib.arch.controller

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.webkit.WebView
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import com.normelia.lib.arch.R
import ease.bridge.PageBridgeHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val url = "https://docs.example/page"

    /**
     * start must record an intent on the application. nextStartedActivity takes that intent and
     * launches the activity with it, and the idle runs posted layout work.
     */
    private fun launch(start: () -> Unit): WebViewActivity {
        start()
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private val WebViewActivity.webView get() = findViewById<WebView>(R.id.webView)
    private val WebViewActivity.toolbar get() = findViewById<Toolbar>(R.id.toolbar)

    @Test
    fun showsThePageBelowItsToolbarAndRunsTheScriptOnEachLoad() {
        val activity = launch {
            WebViewActivity.start(app, url, "Page", statusBarColor = Color.RED, toolbarBackgroundColor = Color.BLUE, execJs = "ready()")
        }
        val web = shadowOf(activity.webView)
        assertEquals(url, web.lastLoadedUrl)
        assertEquals("Page", activity.toolbar.title)
        assertEquals(Color.BLUE, (activity.toolbar.background as ColorDrawable).color)
        assertEquals(Color.RED, activity.window.statusBarColor)
        assertTrue(activity.toolbar.height > 0)
        // The web view's top margin equals the toolbar height, so the page sits below it. The
        // earlier check for a positive height keeps this from passing as 0 == 0.
        assertEquals(activity.toolbar.height, (activity.webView.layoutParams as ViewGroup.MarginLayoutParams).topMargin)

        // onPageStarted must evaluate execJs. After "other()" is evaluated by hand, onPageFinished
        // must bring "ready()" back, which proves the script also runs when loading ends.
        web.webViewClient.onPageStarted(activity.webView, url, null)
        assertEquals("ready()", web.lastEvaluatedJavascript)
        activity.webView.evaluateJavascript("other()", null)
        web.webViewClient.onPageFinished(activity.webView, url)
        assertEquals("ready()", web.lastEvaluatedJavascript)

        (0 until activity.toolbar.childCount).map { activity.toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun hiddenToolbarCoversThePageWithResourceColours() {
        val activity = launch {
            // With the toolbar gone and covering the page, the top margin is 0. Colours left unset
            // fall back to archBackground for both the status bar and the toolbar background.
            WebViewActivity.start(app, url, toolbarVisibility = View.GONE, toolbarCoverWebView = true)
        }
        assertEquals(View.GONE, activity.toolbar.visibility)
        assertEquals(0, (activity.webView.layoutParams as ViewGroup.MarginLayoutParams).topMargin)
        assertEquals(activity.getColor(R.color.archBackground), activity.window.statusBarColor)
        assertEquals(activity.getColor(R.color.archBackground), (activity.toolbar.background as ColorDrawable).color)
    }

    @Test
    fun pageBridgeSetsTheStatusBarAndClosesThePage() {
        val activity = launch { WebViewActivity.start(app, url) }
        assertTrue(activity.webView.settings.javaScriptEnabled)
        val bridge = shadowOf(activity.webView).getJavascriptInterface("pageBridge") as PageBridgeHandler
        // Navigation bars start visible, so the later false shows that the bridge call hid them.
        assertTrue(activity.window.decorView.rootWindowInsets.isVisible(WindowInsets.Type.navigationBars()))

        // With these arguments the bridge must parse the colour to Color.GREEN, set the light
        // status bar flag and hide the navigation bars. It acts through posted work, hence the
        // idle.
        bridge.setStatusBar("#00FF00", 0, true, true)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Color.GREEN, activity.window.statusBarColor)
        assertTrue(activity.window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR != 0)
        assertFalse(activity.window.decorView.rootWindowInsets.isVisible(WindowInsets.Type.navigationBars()))

        // closePage also takes effect only after the looper runs.
        bridge.closePage()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }
}
