/*
 * Gives every grid cell the same half-space on all four sides, so neighbouring cells sit a full
 * space apart and the edges get half.
 */
package ease.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Leaves the same space around each cell of a grid. */
class GridSpaceDecoration private constructor(private val space: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // These are integer halves: a space of 5 leaves 2 per side and 4 between cells.
        outRect.set(space / 2, space / 2, space / 2, space / 2)
    }

    companion object {
        @JvmStatic
        fun create(spacePx: Int) = GridSpaceDecoration(spacePx)
    }
}
