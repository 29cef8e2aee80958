/*
 * Hosts the app's main tabbed screen: a view pager filled with the view model's fragments and
 * linked to a bottom navigation bar. A back press goes first to the current fragment. On the first
 * tab it may then show an exit dialog at most once per calendar day, promoting one of four feature
 * screens in a rotating order stored in KvStore. Two lifecycle observers act on each resume: one
 * reports the result of a pending wallpaper apply, the other may show a guide. Activity results
 * can refresh the view model's clean manager.
 */
package com.normelia.cleaner.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.Toast

import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.Utils
import com.normelia.cleaner.AppApplication
import com.normelia.cleaner.DynamicGuide
import com.normelia.cleaner.databinding.ActivityTabMainBinding
import com.normelia.lib.arch.controller.BaseActivity
import com.normelia.lib.arch.controller.BaseFragment
import com.normelia.lib.arch.ktx.bindBottomNav
import com.normelia.lib.arch.ktx.initFragments
import com.normelia.module.battery.BatterySaverActivity
import com.normelia.module.boost.PhoneBoostActivity
import com.normelia.module.cpucooler.CpuCoolerActivity
import com.normelia.module.junkui.JunkCleanActivity
import com.normelia.module.result.NativeDoneActivity
import com.gyf.immersionbar.ImmersionBar

import ease.app.AppContext
import ease.checker.WallpaperChecker
import ease.common.KvStore
import ease.common.PageLauncher
import ease.memory.MemoryInfo
import ease.popup.PopupDialog
import ease.popup.PopupManager
import ease.record.ActionRecord
import ease.report.EventReporter
import ease.request.ResultHandler
import ease.stat.EventBuilder
import ease.wallpaper.WallpaperHelper

import com.pithy.file.manager.hw.R

import java.util.Calendar
import java.util.Locale

import pub.devrel.easypermissions.EasyPermissions

/**
 * Main tab activity, reachable through the router path on the annotation; layout access, back
 * handling and result handling all go through the lazy binding and the shared view model.
 */
@Route(path = "/App/Activity/TabMain")
class TabMainActivity : BaseActivity() {
    // Inflated through reflection and set as content view on first access
    private val binding : ActivityTabMainBinding by lazy {
        // inflate is a static method on the generated binding class, so it is invoked with a null
        // receiver. The first read of binding happens in onCreate, so the view tree is attached
        // there.
        val inflated: ViewBinding = ActivityTabMainBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityTabMainBinding
        setContentView(inflated.root)
        // Data-binding layouts need a lifecycle owner so that LiveData expressions update; plain
        // view bindings skip this.
        if (inflated is ViewDataBinding) {
            // Assigned before any caller can use the binding, since this runs inside the lazy
            // initializer.
            inflated.lifecycleOwner = this@TabMainActivity
        }
        inflated as ActivityTabMainBinding
    }
    private val viewModel : TabMainViewModel by viewModels()
    private var backDialog: PopupDialog? = null

    // Moves the shown type to the end of the stored order
    private fun recordBackEventSort(sort: String, selected: String) {
        // Removes the selected type, then appends it at the end. With sort
        // "junk,boost,cool,battery" and selected "boost", this gives "junk,cool,battery,boost".
        // For the last entry "battery", the comma form is absent, so the second replace removes it
        // and the result is unchanged. Matching is by plain substring.
        val modified = sort.replace(selected + ",", "")
        val newSort = modified.replace(selected, "").trimEnd(',') + "," + selected
        KvStore.putString("next_back_event_sort", newSort)
    }

    private fun hasStoragePermission(): Boolean {
        // From Android 11, all-files access alone is not enough: a persisted read grant on the
        // Android/data tree is also required. Without all-files access, the check falls back to
        // the runtime permissions.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                hasAndroidDataPermission()
            } else {
                hasLegacyStoragePermission()
            }
        } else {
            hasLegacyStoragePermission()
        }
    }

    private fun hasAndroidDataPermission(): Boolean {
        // Only an exact match on the tree URI string counts, and the grant must include read
        // access.
        return Utils.getApp().contentResolver.persistedUriPermissions.any {
            it.isReadPermission &&
                it.uri.toString() == "content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fdata"
        }
    }

    private fun hasLegacyStoragePermission(): Boolean {
        val perms =
            arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
            )
        // Both the write and the read permission must be granted.
        return EasyPermissions.hasPermissions(Utils.getApp(), *perms)
    }

    private fun tryShowBackExitDialog(): Boolean {
        val sort: String
        // Seeds the default rotation order the first time, so later calls always find a stored
        // value.
        if (TextUtils.isEmpty(KvStore.getString("next_back_event_sort"))) {
            sort = "junk,boost,cool,battery"
            KvStore.putString("next_back_event_sort", sort)
        } else {
            sort = KvStore.getString("next_back_event_sort")!!
        }
        val calendar = Calendar.getInstance(Locale.getDefault())
        // Only the day of the year is compared here and below, not the year.
        val now = calendar.get(Calendar.DAY_OF_YEAR)

        calendar.timeInMillis = KvStore.getLong("last_back_exit_pop_time")
        // A dialog already shown on this day of the year blocks any further exit dialog.
        if (calendar.get(Calendar.DAY_OF_YEAR) == now) {
            return false
        }

        val typeList = sort.split(",")

        // forEach is inline, so the return true inside the branches leaves the whole function. The
        // first type in stored order whose last action was not today wins, and any unknown type is
        // skipped.
        typeList.forEach { type ->
            when (type) {
                "junk" -> {
                    // The junk prompt is offered only when storage access is in place; otherwise
                    // the loop moves on to the next type.
                    if (hasStoragePermission()) {
                        // The calendar is reused for each lookup; now was captured beforehand, so
                        // overwriting timeInMillis is harmless.
                        calendar.timeInMillis = ActionRecord.lastActionTime(1, -1)
                        if (now != calendar.get(Calendar.DAY_OF_YEAR)) {
                            recordBackEventSort(sort, type)
                            showBackDialog(
                                getString(R.string.junk_back_tip_title),
                                getString(R.string.junk_back_tip_content),
                                getString(R.string.clean_now),
                                R.drawable.main_back_junk,
                                JunkCleanActivity::class.java, type
                            )
                            return true
                        }
                    }
                }
                "boost" -> {
                    calendar.timeInMillis = ActionRecord.lastActionTime(2, -1)
                    if (now != calendar.get(Calendar.DAY_OF_YEAR)) {
                        recordBackEventSort(sort, type)
                        // The title embeds the current memory usage, such as "72%".
                        showBackDialog(
                            getString(
                                R.string.boost_back_tip_title,
                                MemoryInfo.usedPercent.toString() + "%"
                            ),
                            getString(R.string.boost_back_tip_content),
                            getString(R.string.boost_now),
                            R.drawable.main_back_boost,
                            PhoneBoostActivity::class.java, type
                        )
                        return true
                    }
                }
                "cool" -> {
                    calendar.timeInMillis = ActionRecord.lastActionTime(4, -1)
                    if (now != calendar.get(Calendar.DAY_OF_YEAR)) {
                        recordBackEventSort(sort, type)
                        showBackDialog(
                            getString(R.string.cool_back_tip_title),
                            getString(R.string.cool_back_tip_content),
                            getString(R.string.cool_now),
                            R.drawable.main_back_cool,
                            CpuCoolerActivity::class.java, type
                        )
                        return true
                    }
                }
                "battery" -> {
                    calendar.timeInMillis = ActionRecord.lastActionTime(3, -1)
                    if (now != calendar.get(Calendar.DAY_OF_YEAR)) {
                        recordBackEventSort(sort, type)
                        // Random value from 40 to 59 inclusive. For example, 0.99 * 20 + 40 =
                        // 59.8, which truncates to 59.
                        val percent = (Math.random() * 20 + 40).toInt().toString() + "%"
                        showBackDialog(
                            getString(R.string.battery_back_tip_title),
                            getString(R.string.battery_back_tip_content, percent),
                            getString(R.string.saver_now),
                            R.drawable.main_back_battery,
                            BatterySaverActivity::class.java, type
                        )
                        return true
                    }
                }
            }
        }

        return false
    }
    /**
     * Indexes the view model's fragment list by the pager position, so both must stay in the same
     * order.
     */
    private val currentFragment: Fragment get() = viewModel.fragments[binding.viewPager.currentItem]
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Dark status bar icons are set before the binding is first read.
        ImmersionBar.with(this).apply {
            statusBarDarkFont(true)
            init()
        }
        // A null tint list keeps the original colours of the bottom nav icons.
        binding.bottomNav.itemIconTintList = null
        binding.viewPager.initFragments(this, viewModel.fragments)
        binding.viewPager.bindBottomNav(binding.bottomNav)
        reportEntrySource(intent)
        EventBuilder().put("name", "page_main")
        EventReporter.report("page_main")
        val pageCount = KvStore.getInt("page_main_count")
        // The counter stops at 1, so "page_main_1" is reported only on the first creation ever.
        if (pageCount < 1) {
            EventReporter.report("page_main_" + (pageCount + 1))
            KvStore.putInt("page_main_count", pageCount + 1)
        }
        registerWallpaperObserver()
        handleDynamicGuide()
    }

    private fun registerWallpaperObserver() {
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
                // The pending flag is cleared before the check, so the toast appears only once per
                // wallpaper apply.
                if (WallpaperHelper.getInstance().hasPendingApply()) {
                    WallpaperHelper.getInstance().setPendingApply(false)
                    val result =
                        WallpaperChecker.getInstance().isWallpaperSet(AppContext.getApplication())
                    Toast.makeText(
                        AppContext.getApplication(),
                        getString(if (result) R.string.wall_paper_success else R.string.wall_paper_fail),
                        Toast.LENGTH_LONG
                    ).show()
                    if (result) {
                        val event = EventBuilder()
                        event.put("name", "operate_wallpaper")
                        event.put("action", "done")
                    }
                }
            }
        })
    }

    private fun handleDynamicGuide() {
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
                // The guide is considered only after NativeDoneActivity has been launched during
                // this process. Its completion callback opens the rating dialog.
                if ((AppContext.getApplication() as AppApplication).getLaunchedActivities().contains(NativeDoneActivity::class.java)) {
                    if (canShowDynamicGuide()) {
                        DynamicGuide.show(this@TabMainActivity, "page_main") {
                            AppRatingDialog.show(this@TabMainActivity)
                        }
                    }
                }
            }
        })
    }

    /**
     * Returns true unconditionally, so the launched-activity check alone decides whether the guide
     * shows.
     */
    fun canShowDynamicGuide(): Boolean {
        return true
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        reportEntrySource(intent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 110011 is handed to ResultHandler whenever data exists, whatever the result
        // code.
        if (data != null && requestCode == 110011) {
            ResultHandler.handle(data, AppContext.getApplication())
        }
        if (resultCode == Activity.RESULT_OK) {
            // The clean state is refreshed on success for request 1, or for any result tagged with
            // type "junk".
            if (requestCode == 1 || (data != null && TextUtils.equals(data.getStringExtra("type"), "junk"))) {
                viewModel.cleanManager.refresh()
            }
        }
    }

    private fun reportEntrySource(intent: Intent?) {
        val fromSource = intent?.getStringExtra("from_source")
        val type = intent?.getStringExtra("type")
        val style = intent?.getStringExtra("style")
        var page: String? = null
        // Only these three sources map to a page name; any other or missing value leaves page
        // null, and nothing is built.
        when (fromSource) {
            "from_notify" -> page = "page_notify"
            "from_widget" -> page = "widgets"
            "from_notify_message" -> page = "page_notify_message"
        }
        page?.let {
            val event = EventBuilder()
            event.put("name", page)
            type?.let { value -> event.put("type", value) }
            style?.let { value -> event.put("style", value) }
        }
    }

    override fun onBackPressed() {
        val fragment = currentFragment
        // A resumed BaseFragment gets the first chance to consume the back press.
        if (fragment is BaseFragment && fragment.isResumed()) {
            if (fragment.handleBackPressed()) {
                return
            }
        }
        // The exit dialog is tried only on the first tab; other tabs fall through to the default
        // back behaviour.
        if (binding.viewPager.currentItem == 0) {
            if (tryShowBackExitDialog()) {
                return
            }
        }
        super.onBackPressed()
    }

    private fun <T : Activity> showBackDialog(
        title: String,
        content: String,
        posText: String,
        icon: Int,
        cls: Class<T>,
        type: String
    ) {
        // Dismisses any dialog still showing, so at most one back dialog is visible at a time.
        backDialog?.let {
            if (it.isShowing) it.dismiss()
        }
        backDialog = PopupDialog(this)
            .title(title)
            .content(content)
            .icon(icon)
            .buttonText(posText)
            .onConfirm {
                // The target screen is told it was opened from this dialog.
                PageLauncher.start(this@TabMainActivity, cls, mapOf("from_source" to "from_dialog"))
            }.apply {
                show()
            }
        // Storing the show time makes tryShowBackExitDialog return false for the rest of this day.
        KvStore.putLong("last_back_exit_pop_time", System.currentTimeMillis())
    }

    override fun onDestroy() {
        // Popup resources are released before the activity is torn down.
        PopupManager.instance.release()
        super.onDestroy()
    }
}
