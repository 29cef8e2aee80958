/*
 * Opens an activity from a fragment through PageLauncher, with no extras unless given.
 * requireContext throws when the fragment is detached.
 */
package ease.ext

import android.app.Activity
import androidx.fragment.app.Fragment
import ease.common.PageLauncher

object ActivityNavigator {
    @JvmStatic
    @JvmOverloads
    fun open(fragment: Fragment, cls: Class<out Activity>, extras: Map<String, Any?> = emptyMap()) {
        PageLauncher.start(fragment.requireContext(), cls, extras)
    }
}
