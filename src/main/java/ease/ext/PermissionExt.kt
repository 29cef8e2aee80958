/*
 * Holds the read and write storage permission pair, and checks through EasyPermissions that a
 * context holds every given permission.
 */
package ease.ext

import android.Manifest
import android.content.Context
import pub.devrel.easypermissions.EasyPermissions

object PermissionExt {
    @JvmField
    val STORAGE_PERMISSIONS = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    /** True when every one of the permissions is held. */
    @JvmStatic
    fun hasPermissions(context: Context, permissions: Array<String>) = EasyPermissions.hasPermissions(context, *permissions)
}
