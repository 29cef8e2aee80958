/*
 * A thin static front to PermissionX. isGranted checks one permission, and the with overloads
 * start a request chain bound to a fragment or an activity.
 */
package ease.permission

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.permissionx.guolindev.PermissionMediator
import com.permissionx.guolindev.PermissionX

/**
 * Runtime permissions through PermissionX: with(..).permissions(..).request { allGranted, granted, denied -> }.
 */
object PermissionHelper {
    @JvmStatic
    fun isGranted(context: Context, permission: String): Boolean = PermissionX.isGranted(context, permission)

    @JvmStatic
    fun with(fragment: Fragment): PermissionMediator = PermissionX.init(fragment)

    @JvmStatic
    fun with(activity: FragmentActivity): PermissionMediator = PermissionX.init(activity)
}
