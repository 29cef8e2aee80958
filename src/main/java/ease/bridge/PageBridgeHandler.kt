/*
 * Exposes page-script calls to the WebPageController. WebView runs JavascriptInterface methods off
 * the main thread, so each one only queues the matching controller call on the main looper.
 */
package ease.bridge

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import ease.web.WebPageController

/**
 * The page's script calls these (window.pageBridge); each call reaches the controller on the
 * main thread.
 */
class PageBridgeHandler(private val controller: WebPageController) {
    private val main = Handler(Looper.getMainLooper())

    @JavascriptInterface
    fun closePage() {
        main.post { controller.closePage() }
    }

    /** color as "#RRGGBB" or "#AARRGGBB". */
    @JavascriptInterface
    fun setStatusBar(color: String, alpha: Int, darkFont: Boolean, hideNavigationBar: Boolean) {
        // The color string is parsed inside the posted block, on the main thread.
        main.post { controller.setStatusBar(Color.parseColor(color), alpha, darkFont, hideNavigationBar) }
    }
}
