/*
 * Makes the folder access from a picker's result last across restarts, keeping only the read and
 * write bits of the result's flags.
 */
package ease.request

import android.app.Application
import android.content.Intent

object ResultHandler {
    /** Keeps the folder access that the user granted in the system's folder picker. */
    @JvmStatic
    fun handle(data: Intent, app: Application) {
        val uri = data.data ?: return
        val flags = data.flags and (Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        app.contentResolver.takePersistableUriPermission(uri, flags)
    }
}
