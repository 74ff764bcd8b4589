/*
 * Builds a top-to-bottom GradientDrawable whose colours come from the given list, converted to an
 * int array.
 */
package app.messaging;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import java.util.List;

import redex.$StoreFenceHelper;

public final class GradientDrawableFactory implements ThreadStatus {
    public GradientDrawable.Orientation orientation;

    public GradientDrawableFactory(int i) {
    }

    public GradientDrawableFactory() {
        GradientDrawable.Orientation topBottom = GradientDrawable.Orientation.TOP_BOTTOM;
        this.orientation = topBottom;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override // X.ThreadStatus
    public Drawable getIconDrawable(String str, List list, int i) {
        Preconditions2.checkNotNullParameter(list, 2);
        // Lists with fewer than two entries give no drawable: an empty or one-element list returns
        // null, while a two-element list gives a two-colour gradient.
        if (list.isEmpty() || list.size() < 2) {
            return null;
        }
        return new GradientDrawable(this.orientation, ListUtils2.toIntArray(list));
    }
}
