/*
 * Size rule that caps a view's height at whatever remains of measuredHeight once a share derived
 * from a view dimension is reserved.
 */
package app.messaging;

import android.view.View;

public final class HeightLimitMeasurer extends BaseSizeRule {
    @Override
    public int measure(View view, int measuredHeight) {
        int widthSpec;

        Preconditions2.checkNotNull(view);

        // The dimension comes from the parent view found by findParentView when the parent is a
        // View, and from the view itself otherwise.
        if (view.getParent() instanceof View) {
            widthSpec = AudienceStoreAccessor.getViewDimension(AudienceStoreAccessor.findParentView(view));
        } else {
            widthSpec = AudienceStoreAccessor.getViewDimension(view);
        }

        // 1.7777778 is the 16:9 aspect ratio.
        return Math.min(view.getMeasuredHeight(), measuredHeight - (int) ((float) widthSpec / 1.7777778f));
    }
}
