/*
 * Gives the first and last item of an expression row extra outer spacing, using the ExpressionList
 * it wraps. The spacing is read once from a dimension resource and cached on that list, and
 * nothing is offset while the list has no sender.
 */
package app.messaging;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.messaging.rtc.incall.impl.expression.ExpressionList;

public final class ExpressionSpacingDecoration extends ItemDecorationBase {
    public final ExpressionList expressionList;

    public ExpressionSpacingDecoration(ExpressionList expressionList) {
        this.expressionList = expressionList;
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerState state, RecyclerView recyclerView) {
        TraceUtils.checkAllNotNull(rect, view, recyclerView);
        ExpressionList expressionList = this.expressionList;
        float unused = RecyclerView.A1E;
        if (expressionList.sender != null) {
            // Spacing is resolved lazily from resources on first use
            if (expressionList.spacing == 0) {
                // Zero doubles as the not-yet-loaded marker, so a resource that resolves to 0
                // pixels is looked up again on every call.
                expressionList.spacing = ViewHelpers3.getViewResources(view).getDimensionPixelSize(2132410434);
            }
            int position = RecyclerView.A07(view);
            EffectSender sender = expressionList.sender;
            // A null sender counts as 0 items, which makes lastIndex -1 so no position matches it;
            // with 3 items lastIndex is 2.
            int lastIndex = (sender != null ? sender.items.size() : 0) - 1;
            // Because of the else-if, a single-item list (position 0 is also lastIndex) gets only
            // the left spacing.
            if (position == 0) {
                rect.left = expressionList.spacing;
            } else if (position == lastIndex) {
                rect.right = expressionList.spacing;
            }
        }
    }
}
