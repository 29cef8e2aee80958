/*
 * Puts FilesFragment into a bare host activity and checks the storage card, the category grid and
 * the recent-files list. It also checks the screens they open, with and without storage
 * permission. The recent files load on a worker thread, so open() alternates short real sleeps
 * with fake main-looper time until the list can appear.
 */
package com.normelia.cleaner.ui.tab

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fm.filemanager.module.category.CategoryFilesActivity
import com.fm.filemanager.module.fileexplorer.FileExplorerActivity
import com.fm.filemanager.module.recent.RecentFileActivity
import com.normelia.cleaner.databinding.FragmentFilesBinding
import com.normelia.cleaner.databinding.ItemFilesCategoryBinding
import com.normelia.cleaner.ui.SettingActivity
import com.normelia.lib.arch.controller.BaseActivity
import com.normelia.module.boost.PhoneBoostActivity
import com.pithy.file.manager.hw.R
import ease.format.StorageFormatter
import ease.model.FileCategory
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp") // room for the grid and the list
class FilesFragmentTest {
    class Host : BaseActivity()

    private val app = RuntimeEnvironment.getApplication()
    private val host = Robolectric.buildActivity(Host::class.java).setup().get()
    private val storage = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    /**
     * wait is main-looper time in 100 ms steps: 100 gives one round, while 2500 gives 25 rounds
     * and 500 ms of real sleep in total.
     */
    private fun open(wait: Long = 100): FragmentFilesBinding {
        val fragment = FilesFragment()
        host.supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commitNow()
        repeat((wait / 100).toInt()) {
            Thread.sleep(20) // the recent files load on a worker thread
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        return FragmentFilesBinding.bind(fragment.requireView())
    }

    /**
     * Pops the next started intent and fails unless it targets the given screen.
     */
    private fun opened(screen: Class<*>): Intent = shadowOf(host).nextStartedActivity.also { assertEquals(screen.name, it.component!!.className) }
    private fun <T : View> view(id: Int) = host.findViewById<T>(id)

    @Test
    fun showsFreeSpaceAndCategoriesAndOpensScreensOncePermitted() {
        // ShadowStatFs uses 4096-byte blocks, so 30 available blocks mean 122,880 free bytes, the
        // value formatted below.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100, 30, 30)
        shadowOf(app).grantPermissions(*storage)
        val binding = open()
        assertEquals(StorageFormatter.format(app, 30 * 4096L), binding.storageDesc.text.toString())
        val cells = (0..7).map { binding.fileCategoryList.findViewHolderForAdapterPosition(it)!!.itemView }
        // The first eight cells must show every FileCategory title in order, which also requires
        // exactly eight categories.
        assertEquals(FileCategory.values().map { it.title() }, cells.map { ItemFilesCategoryBinding.bind(it).titleText.text.toString() })

        cells[1].performClick()
        // The second cell is the image category, passed as a serializable extra.
        assertEquals(FileCategory.IMAGE, opened(CategoryFilesActivity::class.java).getSerializableExtra("intentMainFunc"))
        binding.storageRoot.performClick()
        opened(FileExplorerActivity::class.java)
        binding.toolbarSetting.performClick()
        opened(SettingActivity::class.java)
        binding.boostButton.performClick()
        assertEquals("from_files", opened(PhoneBoostActivity::class.java).getStringExtra("from_source"))
    }

    @Test
    fun withoutPermissionToastsShowsNoFilesAndAsksForAccess() {
        open(wait = 2500)
        val asked = shadowOf(host).lastRequestedPermission
        // Denying everything asked for leads to the explanation toast and an empty recent list.
        host.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        shadowOf(Looper.getMainLooper()).idle()
        val toast = ShadowToast.getLatestToast().view!!.findViewById<TextView>(android.R.id.message) // utilcode's own toast view
        assertEquals(host.getString(R.string.storage_permission_desc), toast.text.toString())
        assertEquals(host.getString(R.string.recent_empty), view<TextView>(R.id.tv_no_recent_file).text.toString())

        view<View>(R.id.cl_access_request).performClick()
        // Tapping the access row while still without permission asks again, with request code
        // 1011.
        assertEquals(1011, shadowOf(host).lastRequestedPermission.requestCode)
    }

    @Test
    fun recentFilesShowNewestFirstOpenAndStayHiddenOnceHidden() {
        val root = Environment.getExternalStorageDirectory()
        // Backdates old.txt by an hour (3,600,000 ms) so it sorts after new.pdf, which keeps the
        // current time.
        File(root, "old.txt").apply { writeText("old"); setLastModified(System.currentTimeMillis() - 3_600_000) }
        File(root, "Download/new.pdf").apply { parentFile!!.mkdirs(); writeText("new") }
        shadowOf(app).grantPermissions(*storage)
        open(wait = 2500)
        val list = view<RecyclerView>(R.id.rv)
        val rows = (0..1).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
        // Rows are newest first, and the file inside Download appears too, so the listing reaches
        // below the top folder.
        assertEquals(listOf("new.pdf", "old.txt"), rows.map { it.findViewById<TextView>(R.id.fileName).text.toString() })
        rows[0].performClick()
        // Tapping a file opens a chooser whose inner ACTION_VIEW intent carries the PDF MIME type.
        val view = shadowOf(host).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_VIEW to "application/pdf", view.action to view.type)

        view<View>(R.id.iv_toggle_visibility).performClick()
        assertEquals(View.GONE, list.visibility)
        // A fresh fragment keeps the list hidden and shows the hidden message, so the choice
        // outlives one fragment.
        open(wait = 2500)
        // Looked up again because the replaced fragment's views are gone.
        assertEquals(View.GONE, view<View>(R.id.rv).visibility)
        assertEquals(host.getString(R.string.recent_hidden), view<TextView>(R.id.tv_no_recent_file).text.toString())
        view<View>(R.id.iv_toggle_visibility).performClick()
        assertEquals(View.VISIBLE, view<View>(R.id.rv).visibility)

        // With permission held, the same access row opens the full recent-files screen instead of
        // asking.
        view<View>(R.id.cl_access_request).performClick()
        opened(RecentFileActivity::class.java)
    }
}
