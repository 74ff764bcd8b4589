/*
 * Size rule that caps a view's height at measuredHeight minus a share derived from the smaller
 * side of the view, or of its parent view.
 */
package app.messaging;

import android.view.View;

public final class MinDimensionMeasurer extends BaseSizeRule {
    @Override
    public int measure(View view, int measuredHeight) {
        View rootView;
        int heightSpec, widthSpec;

        Preconditions2.checkNotNull(view);

        // The parent view found by findParentView is used when the parent is a View, and the view
        // itself otherwise.
        if (view.getParent() instanceof View) {
            rootView = AudienceStoreAccessor.findParentView(view);
        } else {
            rootView = view;
        }

        widthSpec = rootView.getWidth();
        heightSpec = rootView.getHeight();

        // 1.7777778 is the 16:9 aspect ratio.
        return Math.min(view.getMeasuredHeight(), measuredHeight - (int)((float) Math.min(widthSpec, heightSpec) / 1.7777778f));
    }
}
