/*
 * Sets grid item insets so that one spacing value is split across the columns and each item gets
 * that spacing below it. The first item is given no side insets and no bottom spacing when its
 * span size exceeds the 0-or-1 flag from DecorationHelpers.shouldSkipOffset.
 */
package app.messaging

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GridSpacingDecoration : ItemDecorationBase() {
    var spacing: Int = 0

    override fun getItemOffsets(
        rect: Rect,
        itemView: View,
        state: RecyclerView.State,
        parent: RecyclerView
    ) {
        var bottomOffset = 0
        val topOffset = if (DecorationHelpers.shouldSkipOffset(rect, itemView, parent)) 1 else 0
        val layoutManager = parent.layoutManager
        if (layoutManager is GridLayoutManager) {
            val gridLayoutManager = layoutManager
            val spanCount = gridLayoutManager.spanCount
            val position = parent.getChildAdapterPosition(itemView)
            if (position == 0 && gridLayoutManager.spanSizeLookup.getSpanSize(position) > topOffset) {
                rect.left = 0
                rect.right = 0
            } else {
                val column =
                    (if (gridLayoutManager.spanSizeLookup.getSpanSize(0) > topOffset) position - topOffset else position) % spanCount
                bottomOffset = spacing
                val segmentWidth = bottomOffset / spanCount
                rect.left = segmentWidth * column
                rect.right = (spanCount - column - topOffset) * segmentWidth
            }
            rect.bottom = bottomOffset
        }
    }
}
