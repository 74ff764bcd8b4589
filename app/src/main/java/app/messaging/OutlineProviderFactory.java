/*
 * Outline providers for views: the view's bounds, or its bounds with rounded corners.
 */
package app.messaging;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class OutlineProviderFactory {
    private OutlineProviderFactory() {
    }

    public static ViewOutlineProvider createBoundsOutline() {
        return ViewOutlineProvider.BOUNDS;
    }

    /** The view's bounds with corners rounded by radius pixels. */
    public static ViewOutlineProvider createRoundedOutline(final int radius) {
        return new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        };
    }
}
