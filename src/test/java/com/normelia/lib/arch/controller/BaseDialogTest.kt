/*
 * Checks that a BaseDialog shown into an activity that is only created waits until the activity is
 * resumed. It also checks that the dialog then uses DialogAppearance window animations and passes
 * itself to cancelListener when cancelled.
 */
package com.normelia.lib.arch.controller

import android.os.Looper
import androidx.fragment.app.DialogFragment
import com.pithy.file.manager.hw.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BaseDialogTest {
    class Host : BaseActivity()
    /**
     * Any layout serves here, since only the dialog window is checked.
     */
    class Dialog : BaseDialog(R.layout.abc_action_menu_item_layout)

    @Test
    fun showsOnceResumedWithItsAppearanceAndReportsCancel() {
        val controller = Robolectric.buildActivity(Host::class.java).create()
        val dialog = Dialog()
        var cancelled: DialogFragment? = null
        dialog.cancelListener = { cancelled = it }
        dialog.dismiss() // not shown yet: nothing happens
        dialog.showIn(controller.get())
        shadowOf(Looper.getMainLooper()).idle()
        /**
         * The activity is created but not started, so even after idling no Dialog object exists
         * yet.
         */
        assertNull(dialog.dialog)

        /**
         * Once the activity is resumed and visible, the pending show goes ahead.
         */
        controller.start().resume().visible()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.style.DialogAppearance, dialog.requireDialog().window!!.attributes.windowAnimations)
        /**
         * Cancelling the dialog itself, rather than dismissing it, is what must reach
         * cancelListener with the fragment as argument.
         */
        dialog.requireDialog().cancel()
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(dialog, cancelled)
    }
}
