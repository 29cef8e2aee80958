/*
 * Starts an activity with a map of extras turned into a bundle, adding a new-task flag when the
 * context is not an activity.
 */
package ease.common

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf

/**
 * Opens a screen with the given extras (strings, numbers, enums and other serializable values).
 */
object PageLauncher {
    @JvmStatic
    fun start(context: Context, cls: Class<out Activity>, extras: Map<String, Any?>) {
        // bundleOf throws IllegalArgumentException for a value type a bundle cannot hold.
        val intent = Intent(context, cls).putExtras(bundleOf(*extras.toList().toTypedArray()))
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
