/*
 * Reports the event "guide_" plus page (page "home" gives "guide_home") and then shows a
 * one-button dialog. The button's null listener just closes it, and the dismiss listener runs
 * onClose on any closing, a back press included.
 */
package com.normelia.cleaner

import android.app.Activity
import android.app.AlertDialog
import com.pithy.file.manager.hw.R
import ease.report.EventReporter

/** Shows what the app can do next; onClose runs when the guide goes away. */
object DynamicGuide {
    @JvmStatic
    fun show(activity: Activity, page: String, onClose: () -> Unit) {
        EventReporter.report("guide_$page")
        AlertDialog.Builder(activity)
            .setTitle(R.string.guide_title)
            .setMessage(R.string.guide_content)
            .setPositiveButton(R.string.got_it, null)
            .setOnDismissListener { onClose() }
            .show()
    }
}
