/*
 * Hosts a web page whose URL, status bar, toolbar and optional injected script all come from
 * intent extras written by Launcher.start. onCreate loads the URL, attaches the page bridge,
 * styles the status bar and toolbar, then installs the client that runs the script. Of its
 * page-controller callbacks, only closePage and setStatusBar act; the rest are empty.
 */
package com.normelia.lib.arch.controller

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.view.updateLayoutParams
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import com.normelia.lib.arch.databinding.ArchActivityWebViewBinding
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import ease.bridge.PageBridgeHandler
import ease.page.PageItem
import ease.res.ArchColor
import ease.web.WebPageController
import ease.web.script.evaluateJavascriptCompat

class WebViewActivity : BaseActivity(), WebPageController {
    private val binding by lazy {
        // The first access, in onCreate, inflates the layout and calls setContentView as a side
        // effect.
        ArchActivityWebViewBinding.inflate(layoutInflater).let { bd ->
            setContentView(bd.root)
            val viewBinding: ViewBinding = bd
            // The lifecycle owner is set only when the generated binding is a data binding.
            if (viewBinding is ViewDataBinding) {
                viewBinding.lifecycleOwner = this
            }
            bd
        }
    }

    private val url by lazy {
        // A missing extra yields an empty string, which is still passed to loadUrl.
        intent.getStringExtra(EXTRA_URL) ?: ""
    }

    companion object Launcher {
        /**
         * Each key is written in start and read in the setup methods; both sides must use the same
         * constant.
         */
        private const val EXTRA_URL = "URL"
        private const val EXTRA_STATUS_BAR_RESOURCE = "STATUS_BAR_RESOURCE"
        private const val EXTRA_STATUS_BAR_COLOR = "STATUS_BAR_COLOR"
        private const val EXTRA_STATUS_BAR_DARK_MODE = "STATUS_BAR_DARK_MODE"
        private const val EXTRA_TOOLBAR_VISIBILITY = "TOOLBAR_VISIBILITY"
        private const val EXTRA_TOOLBAR_TITLE = "TOOLBAR_TITLE"
        private const val EXTRA_TOOLBAR_TITLE_COLOR_RES = "TOOLBAR_TITLE_COLOR_RES"
        private const val EXTRA_TOOLBAR_BACKGROUND_RESOURCE = "TOOLBAR_BACKGROUND_RESOURCE"
        private const val EXTRA_TOOLBAR_BACKGROUND_COLOR = "TOOLBAR_BACKGROUND_COLOR"
        private const val EXTRA_TOOLBAR_COVER_WEB_VIEW = "TOOLBAR_COVER_WEB_VIEW"
        private const val EXTRA_EXEC_JS = "EXEC_JS"

        /**
         * JvmOverloads generates Java overloads for the trailing defaults. Nullable arguments are
         * written only when non-null, so readers use hasExtra to tell "not given" from any int.
         * For example, statusBarColor = null adds no colour extra, and applyStatusBar falls back
         * to statusBarResource.
         */
        @JvmStatic
        @JvmOverloads
        fun start(
            context: Context,
            url: String,
            title: String? = null,
            @ColorRes statusBarResource: Int = ArchColor.background,
            @ColorInt statusBarColor: Int? = null,
            statusBarDarkMode: Boolean = false,
            toolbarVisibility: Int? = null,
            @ColorRes toolbarTitleColorRes: Int = ArchColor.titleText,
            toolbarBackgroundResource: Int = ArchColor.background,
            @ColorInt toolbarBackgroundColor: Int? = null,
            toolbarCoverWebView: Boolean = false,
            execJs: String? = null,
        ) {
            val intent = Intent(context, WebViewActivity::class.java)
            // Outside an activity (an application or base context) Android needs a new task
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra(EXTRA_URL, url)
            intent.putExtra(EXTRA_STATUS_BAR_RESOURCE, statusBarResource)
            statusBarColor?.let { intent.putExtra(EXTRA_STATUS_BAR_COLOR, it) }
            intent.putExtra(EXTRA_STATUS_BAR_DARK_MODE, statusBarDarkMode)
            title?.let { intent.putExtra(EXTRA_TOOLBAR_TITLE, it) }
            intent.putExtra(EXTRA_TOOLBAR_TITLE_COLOR_RES, toolbarTitleColorRes)
            // When absent, setupToolbar defaults to View.VISIBLE.
            toolbarVisibility?.let { intent.putExtra(EXTRA_TOOLBAR_VISIBILITY, toolbarVisibility) }
            intent.putExtra(EXTRA_TOOLBAR_BACKGROUND_RESOURCE, toolbarBackgroundResource)
            toolbarBackgroundColor?.let { intent.putExtra(EXTRA_TOOLBAR_BACKGROUND_COLOR, it) }
            intent.putExtra(EXTRA_TOOLBAR_COVER_WEB_VIEW, toolbarCoverWebView)
            execJs?.let { intent.putExtra(EXTRA_EXEC_JS, execJs) }
            context.startActivity(intent)
        }
    }

    override fun setPageTitle(title: String) {}

    override fun showItems(items: List<PageItem>) {}

    override fun onPageReady() {}

    override fun closePage() {
        finish()
    }

    /**
     * The alpha int is converted to a float for ImmersionBar. The navigation bar is hidden when
     * requested but never shown again here.
     */
    override fun setStatusBar(@ColorInt color: Int, alpha: Int, darkFont: Boolean, hideNavigationBar: Boolean) {
        ImmersionBar.with(this).let { b ->
            if (hideNavigationBar) b.hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            b.statusBarDarkFont(darkFont)
            b.statusBarColorInt(color, alpha.toFloat())
            b.init()
        }
    }

    // Runs the injected script whenever a page starts or finishes loading
    private fun setupJsExecution() {
        // The extra is read on every call; with no script nothing is evaluated.
        val onPageLoadedJobExecutor: () -> Unit = {
            intent.getStringExtra(EXTRA_EXEC_JS)?.let { js -> binding.webView.evaluateJavascriptCompat(js) }
        }
        // Replaces any client already set on the web view.
        binding.webView.webViewClient = PageLoadClient(onPageLoadedJobExecutor)
    }

    private fun applyStatusBar() {
        intent.apply {
            ImmersionBar.with(this@WebViewActivity).let { b ->
                if (hasExtra(EXTRA_STATUS_BAR_COLOR)) b.statusBarColorInt(getIntExtra(EXTRA_STATUS_BAR_COLOR, -1)) else b.statusBarColor(
                    getIntExtra(
                        EXTRA_STATUS_BAR_RESOURCE, ArchColor.background
                    )
                )
                b.statusBarDarkFont(getBooleanExtra(EXTRA_STATUS_BAR_DARK_MODE, false))
                // The preceding settings only take effect when init is called.
                b.init()
            }
        }
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            visibility = intent.getIntExtra(EXTRA_TOOLBAR_VISIBILITY, View.VISIBLE)
            // The same resolved colour tints the navigation icon and the title text; the
            // single-argument getColor ignores the theme.
            val titleColor = resources.getColor(intent.getIntExtra(EXTRA_TOOLBAR_TITLE_COLOR_RES, ArchColor.titleText))
            setNavigationOnClickListener { onBackPressed() }
            // When there is no navigation icon, the tint step is skipped.
            navigationIcon?.setTint(titleColor)
            setTitleTextColor(titleColor)
            intent.getStringExtra(EXTRA_TOOLBAR_TITLE)?.let { title = it }
            // An explicit colour wins over the resource, so the Color.WHITE default is
            // unreachable.
            if (intent.hasExtra(EXTRA_TOOLBAR_BACKGROUND_COLOR)) {
                setBackgroundColor(intent.getIntExtra(EXTRA_TOOLBAR_BACKGROUND_COLOR, Color.WHITE))
            } else {
                setBackgroundResource(intent.getIntExtra(EXTRA_TOOLBAR_BACKGROUND_RESOURCE, ArchColor.background))
            }
            // Push the web view below the toolbar unless the toolbar should overlay it
            if (!intent.getBooleanExtra(EXTRA_TOOLBAR_COVER_WEB_VIEW, false)) {
                // Deferred until after layout so that toolbar.height has been measured; read
                // immediately, it would still be 0. The cast requires the web view's parent to use
                // FrameLayout params.
                post {
                    binding.webView.updateLayoutParams<FrameLayout.LayoutParams> {
                        topMargin = binding.toolbar.height
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.webView.apply {
            // The activity's url: inside apply a bare url would be the web view's own (null)
            loadUrl(this@WebViewActivity.url)
            webHelper.attachPageBridge(this@WebViewActivity, PageBridgeHandler::class.java)
        }
        // These steps read only intent extras and the binding, so their order among themselves
        // does not affect the result.
        applyStatusBar()
        setupToolbar()
        // The script client is installed after loadUrl, which relies on page callbacks being
        // delivered after onCreate returns.
        setupJsExecution()
    }
}
