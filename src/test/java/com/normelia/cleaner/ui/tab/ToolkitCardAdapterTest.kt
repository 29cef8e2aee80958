/*
 * Feeds ToolkitCardAdapter a four-item list inside a real RecyclerView and checks how each row is
 * bound. The first two items, with a zero third argument, bind as headers, and a null title hides
 * the header text. The later items bind as content rows with a title and icon. Only the last row
 * gets a GradientDrawable background and 20 dp of bottom padding.
 */
package com.normelia.cleaner.ui.tab

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.normelia.cleaner.databinding.ItemToolkitContentBinding
import com.normelia.cleaner.databinding.ItemToolkitHeaderBinding
import com.pithy.file.manager.hw.R
import ease.ext.DpUtils
import ease.toolkit.ToolkitItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ToolkitCardAdapterTest {
    @Test
    fun bindsHeadersContentAndBottomRows() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        activity.setContentView(list)
        val adapter = ToolkitCardAdapter(
            mutableListOf(
                ToolkitItem(null, 0, 0),
                ToolkitItem("Tools", 0, 0),
                ToolkitItem("Clean", R.drawable.ic_rotate_fan, 1),
                ToolkitItem("Boost", R.drawable.ic_rotate_fan, 2),
            )
        )
        list.adapter = adapter
        // Idling lets the RecyclerView lay out its rows, so the view holders for positions 0 to 3
        // exist.
        shadowOf(Looper.getMainLooper()).idle()
        val rows = (0..3).map { list.findViewHolderForAdapterPosition(it)!!.itemView }

        assertEquals(View.GONE, ItemToolkitHeaderBinding.bind(rows[0]).titleText.visibility)
        assertEquals("Tools", ItemToolkitHeaderBinding.bind(rows[1]).titleText.text.toString())
        // the hidden header's holder, reused for a titled header, shows the title again
        adapter.bindViewHolder(list.findViewHolderForAdapterPosition(0) as BaseViewHolder, 1)
        assertEquals(View.VISIBLE, ItemToolkitHeaderBinding.bind(rows[0]).titleText.visibility)

        val content = ItemToolkitContentBinding.bind(rows[2])
        assertEquals("Clean", content.titleText.text.toString())
        // compoundDrawables[0] is the drawable on the text's left, where the item's icon is set.
        assertNotNull(content.titleText.compoundDrawables[0])
        // A middle content row has a plain white ColorDrawable and no bottom padding, unlike the
        // last row.
        assertEquals(activity.getColor(R.color.white), (content.root.background as ColorDrawable).color)
        assertEquals(0, content.root.paddingBottom)

        val bottom = ItemToolkitContentBinding.bind(rows[3])
        assertEquals("Boost", bottom.titleText.text.toString())
        assertTrue(bottom.root.background is GradientDrawable)
        assertEquals(DpUtils.dp(20), bottom.root.paddingBottom)
    }
}
