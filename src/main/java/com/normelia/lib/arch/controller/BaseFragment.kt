package com.normelia.lib.arch.controller

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

/**
 * Base of the app's pages; the hosting activity offers each back press to handleBackPressed first.
 */
abstract class BaseFragment(@LayoutRes contentLayoutId: Int) : Fragment(contentLayoutId) {
    /** True when the page has consumed the back press. */
    open fun handleBackPressed(): Boolean = false
}
