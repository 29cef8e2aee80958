/*
 * Base dialog fragment built from a layout id. It delays showing until the host's lifecycle is
 * resumed, applies the shared dialog appearance once its view exists, and reports user
 * cancellation to a settable callback.
 */
package com.normelia.lib.arch.controller

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import ease.ext.applyAppearance
import ease.res.DialogRes

abstract class BaseDialog(@LayoutRes contentLayoutId: Int) : DialogFragment(contentLayoutId) {
    var showListener: (DialogFragment) -> Unit = {}
    var cancelListener: (DialogFragment) -> Unit = {}

    /**
     * launchWhenResumed suspends the block until the scope's lifecycle is at least RESUMED, so
     * show is not committed while the host is stopped. The default tag is the runtime subclass's
     * simple name.
     */
    @JvmOverloads
    fun showWhenResumed(scope: LifecycleCoroutineScope, manager: FragmentManager, tag: String = javaClass.simpleName) {
        scope.launchWhenResumed { show(manager, tag) }
    }

    fun showIn(activity: FragmentActivity, tag: String = javaClass.simpleName) {
        showWhenResumed(activity.lifecycleScope, activity.supportFragmentManager, tag)
    }


    // Only dismiss while still attached to a fragment manager
    override fun dismiss() {
        // A detached fragment has no manager to run the removal through, so the call is simply
        // dropped.
        if (null != fragmentManager) {
            super.dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super so the created view already exists when the appearance is applied.
        applyAppearance(this, DialogRes.appearance)
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Fires only on cancellation, such as back or an outside touch; a programmatic dismiss()
        // does not reach this.
        cancelListener(this)
    }
}
