/*
 * Shows or hides every child of a FrameLayout except the one tagged as the loading splash. It then
 * sets the layout's background to -16777216 when enabled or to 0 when not.
 */
package app.messaging;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class ChildVisibilityHelper {
    public SplashState splashState;
    public SuspendFunction2 suspendFunction;

    public static final void setChildrenVisibility(View view, boolean enabled) {
        // Any view that is not a FrameLayout, including null, makes this call do nothing.
        if ((view instanceof FrameLayout)) {
            ViewGroup viewGroup = (ViewGroup) view;
            if (viewGroup == null) {
                return;
            }
            int childCount = viewGroup.getChildCount();
            // childCount is read once before the loop, which only changes visibility and never
            // adds or removes children.
            for (int i = 0; i < childCount; i++) {
                View child = viewGroup.getChildAt(i);
                // The loading splash child keeps its own visibility.
                if (!Preconditions2.areEqual(child.getTag(),
                        "v2_loading_splash")) {
                    // visibilityFor receives 1 when enabled and 0 otherwise.
                    child.setVisibility(ExecutorHolder4
                            .visibilityFor(enabled ? 1 : 0));
                }
            }
            AppointmentEventHelper.setBackground(viewGroup,
                    enabled ? -16777216 : 0);
        }
    }
}
