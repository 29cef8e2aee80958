/*
 * Opens a screen from a fragment with a single from_source extra; for example, the home tab's
 * clean button passes from_home.
 */
package ease.launcher

import android.app.Activity
import androidx.fragment.app.Fragment
import ease.common.PageLauncher

object ActivityLauncher {
    /** Opens the screen, telling it where the user came from (extra from_source). */
    @JvmStatic
    fun start(fragment: Fragment, cls: Class<out Activity>, from: String) {
        PageLauncher.start(fragment.requireContext(), cls, mapOf("from_source" to from))
    }
}
