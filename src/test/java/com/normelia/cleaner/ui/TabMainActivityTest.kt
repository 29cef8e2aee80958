/*
 * Exercises TabMainActivity through four paths. The first is tab navigation and the entry events
 * it logs. The second is the once-a-day exit dialog on back. The third is how activity results are
 * handled. The last is what a resume does after a wallpaper change or a result page. The
 * Wallpapers shadow replaces the system's wallpaper id, so a test makes the device report a new
 * wallpaper just by bumping a number.
 */
package com.normelia.cleaner.ui

import android.app.Activity
import android.app.ActivityManager
import android.app.AlertDialog
import android.app.WallpaperManager
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.ViewGroup
import com.blankj.utilcode.util.SPUtils
import com.normelia.cleaner.databinding.ActivityTabMainBinding
import com.normelia.module.cpucooler.CpuCoolerActivity
import com.normelia.module.result.NativeDoneActivity
import com.pithy.file.manager.hw.R
import ease.cache.TaskCache
import ease.common.KvStore
import ease.record.ActionRecord
import ease.wallpaper.WallpaperHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TabMainActivityTest.Wallpapers::class])
class TabMainActivityTest {
    /** The device's wallpaper service (Robolectric's own shadow needs classes newer than sdk 35). */
    @Implements(WallpaperManager::class)
    class Wallpapers {
        @Implementation
        fun getWallpaperId(@Suppress("UNUSED_PARAMETER") which: Int) = id

        companion object {
            /**
             * Shared with WallPaperPermissionHelperTest and never reset, so tests bump it after
             * remembering the current value rather than assume a starting number.
             */
            var id = 1
        }
    }

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun clearSettings() = SPUtils.getInstance().clear() // utilcode keeps them across tests

    /**
     * setClass fills in the target, so callers pass only extras. The controller is returned so a
     * test can pause, resume or destroy the activity.
     */
    private fun launch(intent: Intent = Intent()) =
        Robolectric.buildActivity(TabMainActivity::class.java, intent.setClass(app, TabMainActivity::class.java)).setup()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    private fun latestTitle() = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title.toString()

    @Test
    fun pagesFollowTheNavigationAndEntriesAreReported() {
        val activity = launch(Intent().putExtra("from_source", "from_notify").putExtra("type", "daily")).get()
        // The content view's first child is the layout root this binding was inflated from.
        val binding = ActivityTabMainBinding.bind((activity.findViewById<ViewGroup>(android.R.id.content)).getChildAt(0))
        assertEquals(0, binding.viewPager.currentItem)
        binding.bottomNav.selectedItemId = R.id.tab_files
        assertEquals(1, binding.viewPager.currentItem)
        launch()

        // ShadowLog keeps every Log call, so events are read back by tag as the strings that were
        // logged.
        val events = ShadowLog.getLogsForTag("Event").map { it.msg }
        assertTrue("{name=page_notify, type=daily}" in events)
        // Across both launches page_main_1 is logged once, not once per launch.
        assertEquals(1, events.count { it == "{name=page_main_1}" })
    }

    @Test
    fun backOffersOneExitDialogADayInTheStoredOrder() {
        KvStore.putLong(ActionRecord.key(2), System.currentTimeMillis()) // boosted today; no storage permission
        ShadowEnvironment.addExternalDir("storage") // the shared storage of a device
        val activity = launch().get()
        // The first press shows the cool tip, and cool then ends the stored order. With junk and
        // boost passed over in this setup, the next day offers battery.
        activity.onBackPressed()
        assertEquals(app.getString(R.string.cool_back_tip_title), latestTitle())
        assertEquals("junk,boost,battery,cool", KvStore.getString("next_back_event_sort"))
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        // A second press on the same day finishes the activity and shows no new dialog, so the
        // latest dialog is still the first.
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
        assertTrue(dialog === ShadowAlertDialog.getLatestAlertDialog())
        // The kept dialog's positive button opens the cooler screen, tagged as coming from the
        // dialog.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        val screen = shadowOf(activity).nextStartedActivity
        assertEquals(CpuCoolerActivity::class.java.name to "from_dialog", screen.component!!.className to screen.getStringExtra("from_source"))

        KvStore.putLong("last_back_exit_pop_time", 0) // another day
        val next = launch()
        next.get().onBackPressed()
        assertEquals(app.getString(R.string.battery_back_tip_title), latestTitle())
        // Destroying the activity must also dismiss the dialog it showed.
        next.destroy()
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing)
    }

    @Test
    fun resultsKeepTheFolderGrantAndReloadTheRunningApps() {
        // The shadow ActivityManager then reports one running process, pid 42, for the reload to
        // find.
        val process = ActivityManager.RunningAppProcessInfo("com.other.app", 42, null)
        shadowOf(app.getSystemService(ActivityManager::class.java)).setProcesses(listOf(process))
        val activity = launch().get()
        val tree = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fdata")
        // The result carries only the read grant, so the persisted permission checked below is a
        // read one.
        shadowOf(activity).callOnActivityResult(110011, Activity.RESULT_OK, Intent().setData(tree).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION))
        assertTrue(app.contentResolver.persistedUriPermissions.any { it.uri == tree && it.isReadPermission })

        // Request code 1 with no data starts a reload of the running apps, which completes
        // asynchronously.
        shadowOf(activity).callOnActivityResult(1, Activity.RESULT_OK, null)
        val end = System.currentTimeMillis() + 5000
        // Polls for up to 5 seconds, idling the main looper each round so results posted back to
        // it are delivered.
        while (TaskCache.getInstance().tasks.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            idle()
        }
        assertEquals(listOf("com.other.app"), TaskCache.getInstance().tasks.map { it.processName })
    }

    @Test
    fun resumeToastsTheWallpaperOnceThenGuidesAfterAResultPage() {
        val controller = launch()
        // openSetting remembers the current wallpaper id and marks an apply as pending before the
        // chooser opens.
        WallpaperHelper.getInstance().openSetting(controller.get())
        Wallpapers.id++ // the user picks another wallpaper
        controller.pause().resume()
        assertEquals(app.getString(R.string.wall_paper_success), ShadowToast.getTextOfLatestToast())
        // A second resume shows no second toast, so one change is reported once.
        controller.pause().resume()
        assertEquals(1, ShadowToast.shownToastCount())

        // Merely creating a result page, never showing it, changes what the next resume does.
        Robolectric.buildActivity(NativeDoneActivity::class.java).create()
        controller.pause().resume()
        assertEquals(app.getString(R.string.guide_title), latestTitle())
        ShadowAlertDialog.getLatestAlertDialog().dismiss()
        // Dismissing the guide and running the looper brings up the rate dialog next.
        idle()
        assertEquals(app.getString(R.string.rate_title), latestTitle())
    }
}
