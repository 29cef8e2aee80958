/*
 * Shows a toolkit list made of cards built from three row types: headers, plain content rows, and
 * a bottom content row that closes a card. Each row's type comes from the item's itemType()
 * through the provider. The provider maps types 0, 1 and 2 to two layouts, so the two content
 * types share one layout and differ only in the background and padding set in convert. The
 * screen's aspect ratio is measured once when the adapter is built and adds extra inner padding to
 * content rows on narrow screens.
 */
package com.normelia.cleaner.ui.tab

import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import com.blankj.utilcode.util.Utils
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.normelia.cleaner.databinding.ItemToolkitContentBinding
import com.normelia.cleaner.databinding.ItemToolkitHeaderBinding
import com.pithy.file.manager.hw.R
import ease.binding.ViewBinder
import ease.dimens.DimensConverter
import ease.ext.DpUtils
import ease.multitype.MultiTypeProvider
import ease.toolkit.ToolkitItem

class ToolkitCardAdapter(list: MutableList<ToolkitItem>) :
    BaseDelegateMultiAdapter<ToolkitItem, BaseViewHolder>(list) {

    /**
     * Measured once in init, so a later change in screen size or orientation does not update it.
     */
    private val isNarrowScreen: Boolean

    init {
        val metrics = DisplayMetrics()
        val wm = Utils.getApp()
            .getSystemService(Context.WINDOW_SERVICE) as WindowManager
        wm.defaultDisplay.getMetrics(metrics)
        // screen is narrower than 9:16
        isNarrowScreen = metrics.widthPixels * 1f / metrics.heightPixels < 0.5625f
        setMultiTypeDelegate(ToolkitCardItemProvider())
    }

    override fun convert(holder: BaseViewHolder, item: ToolkitItem) {
        val contentType = ToolkitCardItemProvider.getContentType()
        val headerType = ToolkitCardItemProvider.getHeaderType()
        when (holder.itemViewType) {
            headerType -> {
                val binding = ViewBinder.bind(holder.itemView, ItemToolkitHeaderBinding::class.java)
                // A null title hides the header text. Visibility is set in both branches because a
                // recycled header may have been hidden before.
                if (item.title() == null) {
                    binding.titleText.visibility = View.GONE
                } else {
                    binding.titleText.visibility = View.VISIBLE
                    binding.titleText.text = item.title()
                }
            }

            contentType, ToolkitCardItemProvider.getBottomContentType() -> {
                val binding = ViewBinder.bind(holder.itemView, ItemToolkitContentBinding::class.java)

                // Both content types set their background and padding explicitly, so a recycled
                // row of the other type does not keep its card styling.
                when (holder.itemViewType) {
                    contentType -> {
                        binding.root.setBackgroundResource(R.color.white)
                        binding.root.setPadding(0, 0, 0, 0)
                    }
                    ToolkitCardItemProvider.getBottomContentType() -> {
                        binding.root.setBackgroundResource(R.drawable.shape_white_7_bottom)
                        binding.root.setPadding(0, 0, 0, DpUtils.dp(20))
                    }
                }

                binding.titleText.text = item.title()
                binding.titleText.setCompoundDrawablesWithIntrinsicBounds(item.iconRes(), 0, 0, 0)

                // On narrow screens, the inner layout gets DimensConverter.toPx(20f) on all four
                // sides.
                if (isNarrowScreen) {
                    binding.contentLayout.setPadding(
                        DimensConverter.toPx(20f), DimensConverter.toPx(20f),
                        DimensConverter.toPx(20f), DimensConverter.toPx(20f)
                    )
                }
            }
        }
    }

    class ToolkitCardItemProvider : MultiTypeProvider() {
        companion object {
            private val HEADER_TYPE = 0
            private val CONTENT_TYPE = 1
            private val BOTTOM_CONTENT_TYPE = 2

            fun getContentType() = CONTENT_TYPE

            fun getBottomContentType() = BOTTOM_CONTENT_TYPE

            fun getHeaderType() = HEADER_TYPE
        }

        init {
            // The two content types map to the same layout, so convert is the only place that
            // tells them apart.
            addItemType(HEADER_TYPE, R.layout.item_toolkit_header)
            addItemType(CONTENT_TYPE, R.layout.item_toolkit_content)
            addItemType(BOTTOM_CONTENT_TYPE, R.layout.item_toolkit_content)
        }

        /**
         * Every element must be a ToolkitItem, and itemType() must return one of the three types
         * registered above.
         */
        override fun getItemType(data: List<*>, position: Int): Int {
            return (data[position] as ToolkitItem).itemType()
        }
    }
}
