/*
 * Builds a fresh two-button dialog on each call to show. The positive button sends a market
 * details link for this app's own package through a chooser; the negative button only dismisses
 * the dialog.
 */
package com.normelia.cleaner.ui

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import com.pithy.file.manager.hw.R

/** Asks for a rating; rating opens the app's page in a store app. */
object AppRatingDialog {
    @JvmStatic
    fun show(activity: Activity) {
        AlertDialog.Builder(activity)
            .setTitle(R.string.rate_title)
            .setMessage(R.string.rate_content)
            .setPositiveButton(R.string.rate_now) { _, _ ->
                val page = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.packageName))
                // The chooser carries the rate title and lets the user pick among the apps that
                // handle market links.
                activity.startActivity(Intent.createChooser(page, activity.getString(R.string.rate_title)))
            }
            .setNegativeButton(R.string.later, null)
            .show()
    }
}
