/*
 * Opens a WebView to page script. JavaScript is switched on, and an instance of the given bridge
 * class, built around the controller, is exposed as window.pageBridge.
 */
package com.normelia.lib.arch.controller

import android.annotation.SuppressLint
import android.webkit.WebView
import ease.bridge.PageBridgeHandler
import ease.web.WebPageController

/**
 * Opens the web view to the page's script.
 */
internal class WebHelper(private val webView: WebView) {
    /** Enables JavaScript and adds the bridge, bound to the controller, as window.pageBridge. */
    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    fun attachPageBridge(controller: WebPageController, bridge: Class<out PageBridgeHandler>) {
        webView.settings.javaScriptEnabled = true
        // The bridge class needs a public constructor taking exactly a WebPageController, as
        // PageBridgeHandler has; otherwise getConstructor throws NoSuchMethodException.
        webView.addJavascriptInterface(bridge.getConstructor(WebPageController::class.java).newInstance(controller), "pageBridge")
    }
}

/**
 * Builds a new, stateless helper on each access.
 */
internal val WebView.webHelper: WebHelper
    get() = WebHelper(this)
