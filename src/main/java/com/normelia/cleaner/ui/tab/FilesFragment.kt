/*
 * Shows the files tab: free internal storage, a grid of eight file categories, a recent-files
 * panel, and shortcuts to settings, a boost screen and a file explorer. Storage permission is
 * requested when the view is created and again before the explorer or a category opens. Each
 * request passes a callback, and its return value tells the shared result handler whether to skip
 * the denial toast. The nested ViewModel keeps the category list and a StateFlow of recent files.
 * onResume refills that flow on the IO dispatcher when read permission is held, onViewCreated
 * collects it into the holder, and the holder also gets the fragment's resume, pause and destroy
 * calls.
 */
package com.normelia.cleaner.ui.tab

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.SDCardUtils
import com.blankj.utilcode.util.Utils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.normelia.cleaner.databinding.FragmentFilesBinding
import com.normelia.cleaner.databinding.ItemFilesCategoryBinding
import com.normelia.cleaner.ui.SettingActivity
import com.normelia.lib.arch.controller.BaseFragment
import com.normelia.module.boost.PhoneBoostActivity
import com.fm.filemanager.module.category.CategoryFilesActivity
import com.fm.filemanager.module.fileexplorer.FileExplorerActivity
import com.gyf.immersionbar.ImmersionBar
import com.pithy.file.manager.hw.R
import ease.analytics.EventTracker
import ease.app.AppContext
import ease.binding.ViewBinder
import ease.binding.ViewBindingDelegate
import ease.decoration.GridSpaceDecoration
import ease.ext.ActivityNavigator
import ease.ext.DpUtils
import ease.format.StorageFormatter
import ease.launcher.ActivityLauncher
import ease.model.FileCategory
import ease.model.RecentFile
import ease.permission.PermissionHelper
import ease.recent.RecentFileViewHolder
import ease.repository.FileRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class FilesFragment : BaseFragment(R.layout.fragment_files) {

    private val binding: FragmentFilesBinding by ViewBindingDelegate(FragmentFilesBinding::class.java)

    private val viewModel: FilesFragmentModel by viewModels()
    /**
     * Stays null until onViewCreated runs, so the lifecycle methods reach it through safe calls.
     */
    private var recentFilesHolder: RecentFileViewHolder? = null


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Built before the flow is collected, so the first debounced list already has a holder to
        // receive it.
        recentFilesHolder = RecentFileViewHolder(binding.root)
        binding.toolbarSetting.setOnClickListener { v: View -> openSettings(this, v) }
        binding.boostButton.setOnClickListener { v: View -> openPhoneBoost(this, v) }
        // Computed once per view creation; later changes in free space are not shown until the
        // view is rebuilt.
        binding.storageDesc.text = StorageFormatter.format(Utils.getApp(), SDCardUtils.getInternalAvailableSize())
        binding.storageRoot.setOnClickListener { openFileExplorer(this, it) }
        binding.fileCategoryList.addItemDecoration(GridSpaceDecoration.create(DpUtils.dp(15)))
        // openCategory reads viewModel.getCategories()[position], so this adapter must be built on
        // that same list, in the same order.
        binding.fileCategoryList.adapter =
            FilesCategoryAdapter(viewModel.getCategories()).apply {
                setOnItemClickListener { clickedAdapter, itemView, position ->
                    openCategory(this@FilesFragment, clickedAdapter, itemView, position)
                }
            }
        // Uses the default callback, which returns false, so a denial here shows the permission
        // toast.
        requestStoragePermission()
        // The StateFlow's initial empty list is dropped if a refresh lands within 2 s. A list
        // reaches the holder only after 2 s without a newer one. Collection stops with the view
        // lifecycle.
        viewModel.getRecentFiles()
            .debounce(2000)
            .onEach { list: List<RecentFile> -> recentFilesHolder?.showFiles(list) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .init()
        // The posted call runs after the light-font setting made just above, so the bar ends up
        // with dark font.
        binding.root.post { setStatusBarLight(this) }
        // Without read permission nothing is loaded, and the flow keeps its last value, which
        // starts as an empty list.
        if (PermissionHelper.isGranted(
                AppContext.getApplication(),
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        ) viewModel.refreshRecentFiles()
        recentFilesHolder?.onResume()
    }


    /**
     * The callback receives allGranted and returns true to suppress the denial toast; by default
     * it returns false.
     */
    private fun requestStoragePermission(block: (Boolean) -> Boolean = { false }) {
        PermissionHelper.with(this)
            .permissions(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            .request { allGranted, grantedList, deniedList ->
                onPermissionResult(block, allGranted, grantedList, deniedList)
            }
    }


    override fun onPause() {
        super.onPause()
        recentFilesHolder?.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        recentFilesHolder?.onDestroy()
    }


    /**
     * As a ViewModel it outlives view recreation, so the category order and the last recent-files
     * list carry over.
     */
    class FilesFragmentModel : ViewModel() {
        private val categories = mutableListOf(
            FileCategory.APK, FileCategory.IMAGE,
            FileCategory.VIDEO, FileCategory.MUSIC,
            FileCategory.DOC, FileCategory.TIKTOK_FILE,
            FileCategory.COMPRESS_FILE, FileCategory.OTHER
        )
        private val recentFiles = MutableStateFlow<List<RecentFile>>(mutableListOf())

        fun getCategories(): MutableList<FileCategory> {
            return categories
        }

        fun getRecentFiles(): MutableStateFlow<List<RecentFile>> {
            return recentFiles
        }

        /**
         * Each call starts a separate coroutine, so overlapping refreshes can finish in any order
         * and the last one to finish sets the value.
         */
        fun refreshRecentFiles() {
            viewModelScope.launch(Dispatchers.IO) {
                val files = FileRepository.getInstance().mainRecentFiles
                recentFiles.value = files
            }
        }
    }

    class FilesCategoryAdapter(data: MutableList<FileCategory>) :
        BaseQuickAdapter<FileCategory, BaseViewHolder>(R.layout.item_files_category, data) {
        override fun convert(holder: BaseViewHolder, item: FileCategory) {
            val view = holder.itemView
            val binding = ViewBinder.bind(view, ItemFilesCategoryBinding::class.java)
            // The drawable goes in the top slot (left, top, right, bottom), which places the
            // category icon above its title.
            binding.titleText.setCompoundDrawablesWithIntrinsicBounds(
                0,
                item.iconRes(),
                0,
                0
            )
            binding.titleText.text = item.title()
        }
    }

    companion object {

        private fun setStatusBarLight(fragment: FilesFragment) {
            ImmersionBar.with(fragment)
                .statusBarDarkFont(true)
                .init()
        }

        /**
         * run makes the fragment the receiver, so the body can call its members as if inside the
         * fragment.
         */
        private fun openSettings(fragment: FilesFragment, @Suppress("UNUSED_PARAMETER") v: View) = fragment.run {
            ActivityNavigator.open(this, SettingActivity::class.java)
        }

        private fun openPhoneBoost(fragment: FilesFragment, @Suppress("UNUSED_PARAMETER") v: View) = fragment.run {
            // The source tag and the tracked event both mark this screen as where the boost screen
            // was opened from.
            ActivityLauncher.start(this, PhoneBoostActivity::class.java, from = "from_files")
            EventTracker().track("name", "phone_boost")
        }

        private fun openFileExplorer(fragment: FilesFragment, @Suppress("UNUSED_PARAMETER") view: View) = fragment.run {
            // The callback always returns false, so a denial still shows the toast; the explorer
            // opens only if all requested permissions are granted.
            requestStoragePermission { allGranted ->
                if (allGranted) {
                    ActivityNavigator.open(this, FileExplorerActivity::class.java)
                }
                false
            }
        }

        private fun openCategory(
            fragment: FilesFragment,
            @Suppress("UNUSED_PARAMETER") adapter: BaseQuickAdapter<*, *>,
            @Suppress("UNUSED_PARAMETER") v: View,
            position: Int
        ) = fragment.run {

            requestStoragePermission { allGranted ->
                if (allGranted) {
                    // position comes from the grid click and indexes the same list the adapter
                    // shows.
                    val category = viewModel.getCategories()[position]
                    ActivityNavigator.open(
                        this,
                        CategoryFilesActivity::class.java,
                        mapOf("intentMainFunc" to category)
                    )
                }
                false
            }
        }

        /**
         * Example: if access is denied and the callback returns false, the toast appears; if all
         * permissions are granted, no toast appears whatever the callback returns.
         */
        @Suppress("UNUSED_PARAMETER")
        private fun onPermissionResult(
            block: (Boolean) -> Boolean,
            allGranted: Boolean,
            grantedList: List<*>,
            deniedList: List<*>
        ) {
            // The callback runs on denial as well, so each callback must check allGranted itself.
            val needStay = block(allGranted)
            if (!allGranted && !needStay) {
                ToastUtils.showShort(R.string.storage_permission_desc)
            }
        }
    }
}
