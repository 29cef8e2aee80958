/*
 * Runs WallPaperPermissionHelper from a bare host activity through four outcomes. The wallpaper
 * may already be changed, or storage permission already held. The guide dialog may end in a grant,
 * or in denial or cancel. A callback records each call's name in order. Helpers deliver permission
 * answers and check that the wallpaper chooser was started and counted in KvStore.
 */
package com.normelia.cleaner.ui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.normelia.cleaner.databinding.DialogWallpaperPermissionGuideBinding
import com.normelia.lib.arch.controller.BaseActivity
import com.pithy.file.manager.hw.R
import ease.checker.WallpaperChecker
import ease.common.KvStore
import ease.manager.WallpaperCallback
import ease.manager.WallpaperStateManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TabMainActivityTest.Wallpapers::class])
class WallPaperPermissionHelperTest {
    class Host : BaseActivity()

    private val app = RuntimeEnvironment.getApplication()
    /**
     * JUnit builds a new instance per test, so each test gets a fresh host activity and an empty
     * call list.
     */
    private val host = Robolectric.buildActivity(Host::class.java).setup().get()
    private val storage = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    private val calls = mutableListOf<String>()
    private val callback = object : WallpaperCallback {
        override fun onAlreadySet() { calls += "alreadySet" }
        override fun onPermissionAlreadyGranted() { calls += "alreadyGranted" }
        override fun onShowGuide() { calls += "guide" }
        override fun onPermissionGranted() { calls += "granted" }
        override fun onFailed() { calls += "failed" }
    }

    @Before
    fun clearSettings() = SPUtils.getInstance().clear() // utilcode keeps them across tests

    private fun start(): DialogWallpaperPermissionGuideBinding? {
        WallPaperPermissionHelper.Builder().withCallBack(callback).build(host).start("home")
        shadowOf(Looper.getMainLooper()).idle()
        val guide = host.supportFragmentManager.fragments.filterIsInstance<WallPaperPermissionHelper.WallPaperPermissionGuideDialog>().singleOrNull()
        // Returns null when no guide was shown. A shown guide must not be cancelable, so the user
        // answers only with its buttons.
        return guide?.let { assertFalse(it.isCancelable); DialogWallpaperPermissionGuideBinding.bind(it.requireView()) }
    }

    private fun answer(result: Int) {
        // Granting in the shadow first makes later permission checks agree with the reported
        // result.
        if (result == PackageManager.PERMISSION_GRANTED) shadowOf(app).grantPermissions(*storage)
        val asked = shadowOf(host).lastRequestedPermission
        // Answers the last request with the same result for every permission it asked.
        host.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { result })
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun assertSettingsOpened(times: Int) {
        // The chooser wraps the real intent in EXTRA_INTENT, so the action is read from the inner
        // intent.
        val chooser = shadowOf(host).nextStartedActivity
        assertEquals(Intent.ACTION_SET_WALLPAPER, chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)
        assertTrue(WallpaperStateManager.getInstance().isSettingOpened)
        // The stored count must equal the number of openings so far in this test.
        assertEquals(times, KvStore.getInt("key_wall_paper_setting_count"))
        assertTrue(KvStore.getLong("key_wall_paper_setting_last_time") > 0)
    }

    @Test
    fun appliedWallpaperEndsTheFlow() {
        WallpaperChecker.getInstance().rememberCurrent(app)
        // A wallpaper id different from the remembered one counts as already set, so neither the
        // guide nor the settings follow.
        TabMainActivityTest.Wallpapers.id++
        assertNull(start())
        assertEquals(listOf("alreadySet"), calls)
        assertNull(shadowOf(host).nextStartedActivity)
    }

    @Test
    fun heldPermissionOpensTheSettingsAndCountsThem() {
        shadowOf(app).grantPermissions(*storage)
        assertNull(start())
        assertSettingsOpened(1)
        // Holding the permission skips the guide every time, and each start opens the settings
        // again.
        start()
        assertSettingsOpened(2)
        assertEquals(listOf("alreadyGranted", "alreadyGranted"), calls)
    }

    @Test
    fun guideAsksThePermissionsAndOpensTheSettingsOnceGranted() {
        start()!!.confirm.performClick()
        answer(PackageManager.PERMISSION_GRANTED)
        assertEquals(listOf("guide", "granted"), calls)
        assertSettingsOpened(1)
    }

    @Test
    fun deniedOrCancelledGuideFails() {
        start()!!.confirm.performClick()
        answer(PackageManager.PERMISSION_DENIED)
        val toast = ShadowToast.getLatestToast().view!!.findViewById<TextView>(android.R.id.message) // utilcode's own toast view
        assertEquals(app.getString(R.string.permission_denied), toast.text.toString())
        // A second start shows the guide again; its cancel button ends in the same failure
        // callback as a denial.
        start()!!.cancel.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("guide", "failed", "guide", "failed"), calls)
    }
}
