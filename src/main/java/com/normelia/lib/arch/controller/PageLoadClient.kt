/*
 * Forwards both the start and the finish of every page load to one callback, so that callback runs
 * at least twice per load and must tolerate repeats.
 */
package com.normelia.lib.arch.controller

import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient

class PageLoadClient(private val onPageLoad: () -> Unit) : WebViewClient() {
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        onPageLoad()
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        onPageLoad()
    }
}
