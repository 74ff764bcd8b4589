/*
 * A shared singleton insets listener that pads the view from the 519 inset type. The bottom
 * padding depends on inset type 8, and the top padding depends on the nearest ListenerRegistry
 * ancestor. It returns the insets unconsumed.
 */
package app.messaging;

import androidx.core.graphics.Insets;

import android.view.View;
import android.view.ViewParent;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class ParentAwarePaddingInsetsListener implements OnApplyWindowInsetsListener {
    public static final ParentAwarePaddingInsetsListener INSTANCE = new ParentAwarePaddingInsetsListener();

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(final View view, final WindowInsetsCompat windowInsets) {
        final boolean layoutRtl = BooleanUtils2.isLayoutRtl(view, windowInsets);
        final WindowInsetsCompat values = windowInsets;
        final Insets insets = values.getInsets(519);
        Preconditions2.checkNotNullValue(insets);
        final Insets insets2 = values.getInsets(8);
        Preconditions2.checkNotNullValue(insets2);
        int n;
        // Bottom padding is dropped only when type 8 is visible and taller. For example, 519
        // bottom 48 with visible type 8 bottom 300 gives 0, while hidden type 8, or type 8 bottom
        // 20, gives 48.
        if (values.isVisible(8) && insets2.bottom > insets.bottom) {
            n = 0;
        } else {
            n = insets.bottom;
        }
        // Top padding only applies when the nearest ListenerRegistry ancestor is not enabled.
        ViewParent viewParent = view.getParent();
        // The top padding stays 0 when no ListenerRegistry ancestor exists. The walk stops at the
        // first registry it meets, whatever its state.
        int n2 = 0;
        while (viewParent != null) {
            if (!(viewParent instanceof ListenerRegistry)) {
                viewParent = viewParent.getParent();
            } else {
                if (!((ListenerRegistry) viewParent).enabled) {
                    n2 = insets.top;
                    break;
                }
                break;
            }
        }
        view.setPadding((int) (layoutRtl ? 1 : 0), n2, (int) (layoutRtl ? 1 : 0), n);
        return windowInsets;
    }
}
