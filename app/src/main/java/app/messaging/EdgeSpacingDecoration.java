/*
 * Adds a fixed leading gap before every item, on top when vertical and on the left otherwise, so
 * the first item is also offset from the list edge.
 */
package app.messaging;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class EdgeSpacingDecoration extends ItemDecorationBase {
    public final boolean vertical;
    public final int spacing;

    public EdgeSpacingDecoration(boolean z, int i) {
        this.vertical = z;
        this.spacing = i;
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView.State state, RecyclerView recyclerView) {
        // Only one side is written; the other three keep the values the caller passed in.
        Preconditions2.requireNonNull(rect);
        if (this.vertical) {
            rect.top = this.spacing;
        } else {
            rect.left = this.spacing;
        }
    }
}
