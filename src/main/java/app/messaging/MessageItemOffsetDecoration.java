/*
 * Sets each child's item offsets to the rect the overlay controller supplies for that adapter
 * position. The overlay is resolved again on every call from the layout model and render context.
 */
package app.messaging;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

public final class MessageItemOffsetDecoration extends ItemDecorationBase {
    public final GarvoriaScreenQuery layoutModel;
    public final GarvoriaContext renderContext;

    public MessageItemOffsetDecoration(GarvoriaContext renderContext, GarvoriaScreenQuery layoutModel) {
        this.layoutModel = layoutModel;
        this.renderContext = renderContext;
    }

    @Override
    public void getItemOffsets(Rect rect, View child, RecyclerView.State itemState, RecyclerView parent) {
        Preconditions2.checkNotNullParameter(rect, 0);
        Preconditions2.checkNotNullParameter(child, 1);
        Preconditions2.checkNotNullParameter(parent, 2);
        int pos = parent.getChildAdapterPosition(child);
        OverlayController overlay = (OverlayController) AccessChecker.resolveOverlay(this.layoutModel, this.renderContext);
        List margins = overlay.childRects;
        if (margins != null) {
            // The whole margin is copied. If there is no rect list or no entry at pos, rect keeps
            // what it already held.
            Rect margin = (Rect) ListUtils.getOrNull(Collections.unmodifiableList(margins), pos);
            if (margin != null) {
                rect.set(margin);
            }
        }
    }
}
