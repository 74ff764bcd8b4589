/*
 * Adds column-based left and right insets and a bottom spacing from a dimension resource on top of
 * UiHelpers' default offsets; the variant constructor argument is ignored.
 */
package app.messaging

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class UniformGridSpacingDecoration() : ItemDecorationBase() {
    @Suppress("UNUSED_PARAMETER")
    constructor(variant: Int) : this()

    override fun getItemOffsets(
        rect: Rect,
        itemView: View,
        state: RecyclerView.State,
        parent: RecyclerView
    ) {
        UiHelpers.applyDefaultOffsets(rect, itemView, parent)
        val layoutManager = parent.layoutManager
        if (layoutManager is GridLayoutManager) {
            val spanCount = layoutManager.spanCount
            val column = parent.getChildAdapterPosition(itemView) % spanCount
            val resources = parent.resources
            val spacing =
                resources.getDimensionPixelOffset(2132410388)
            // With spanCount 3 and spacing 30, space is 10, so columns 0, 1 and 2 get left/right
            // insets of 0/20, 10/10 and 20/0.
            val space = spacing / spanCount
            rect.left = column * space
            rect.right = (spanCount - column - 1) * space
            rect.bottom = spacing
        }
    }
}
