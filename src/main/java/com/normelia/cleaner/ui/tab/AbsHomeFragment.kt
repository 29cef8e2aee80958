/*
 * Base of the home tab. On each new view it installs the subclass's adapter, shows storage, points
 * the clean button at the junk clean screen and starts the view model's junk scan. The scan's
 * running size sets the button text and the subclass's clean state, and a finished scan with no
 * size turns that state off. Subclasses supply the adapter and both update methods, and refresh
 * runs on every resume.
 */
package com.normelia.cleaner.ui.tab

import android.os.Bundle
import android.text.format.Formatter
import android.view.View
import androidx.fragment.app.viewModels
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.normelia.cleaner.databinding.FragmentHomeBinding
import com.normelia.lib.arch.controller.BaseFragment
import com.normelia.module.junkui.JunkCleanActivity
import com.pithy.file.manager.hw.R
import ease.binding.ViewBindingDelegate
import ease.launcher.ActivityLauncher
import ease.model.HomeItem

/**
 * The home tab: the cards, the storage tip and the clean button, whose junk scan starts with the
 * tab.
 */
abstract class AbsHomeFragment : BaseFragment(R.layout.fragment_home) {
    val binding: FragmentHomeBinding by ViewBindingDelegate(FragmentHomeBinding::class.java)
    val viewModel: HomeViewModel by viewModels()

    abstract fun createAdapter(): BaseQuickAdapter<HomeItem, BaseViewHolder>

    /** Redraws what may have changed while the tab was away. */
    open fun refresh() {}

    /** Runs the first time junk is found. */
    open fun onNeedClean() {}

    abstract fun updateCleanState(needClean: Boolean)

    abstract fun updateStorageInfo()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.adapter = createAdapter()
        updateStorageInfo()
        binding.cleanButton.root.setOnClickListener {
            ActivityLauncher.start(this, JunkCleanActivity::class.java, "from_home")
        }
        // The observers are tied to the view's lifecycle, so a recreated view registers fresh ones
        // and the old ones stop firing into a gone binding.
        viewModel.progress.observe(viewLifecycleOwner) { size ->
            binding.cleanButtonText.text = Formatter.formatFileSize(requireContext(), size)
            updateCleanState(size > 0)
        }
        viewModel.finished.observe(viewLifecycleOwner) {
            // A scan that never reported, or reported only 0, ends with nothing to clean. A
            // positive size was already handled by the progress observer.
            if ((viewModel.progress.value ?: 0L) == 0L) updateCleanState(false)
        }
        // This runs on every onViewCreated, so a recreated view starts another scan.
        viewModel.scanner.scan()
    }

    override fun onResume() {
        super.onResume()
        refresh()
    }
}
