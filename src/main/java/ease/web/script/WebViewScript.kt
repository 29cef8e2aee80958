/*
 * Like evaluateJavascript itself, this must be called on the WebView's UI thread.
 */
package ease.web.script

import android.webkit.WebView

/** Runs the script in the page, ignoring its result. */
fun WebView.evaluateJavascriptCompat(script: String) {
    evaluateJavascript(script, null)
}
