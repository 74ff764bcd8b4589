/*
 * Traps focus inside a FocusTrappingFrameLayout once it is attached. Every sibling ViewGroup under
 * the same parent has its descendant focusability saved into the layout's map and then blocked.
 * After that, the layout requests focus.
 */
package app.messaging;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.Map;

public final class FocusTrapAttachRunnable implements Runnable {
    public static final String __redex_internal_original_name = "FocusTrappingFrameLayout$onAttachedToWindow$1";
    public final FocusTrappingFrameLayout layout;

    public FocusTrapAttachRunnable(FocusTrappingFrameLayout focusTrappingFrameLayout) {
        this.layout = focusTrappingFrameLayout;
    }

    @Override
    public final void run() {
        Map map = this.layout.savedStates;
        // Old saved states are dropped first, so the map holds only the siblings seen in this
        // pass.
        map.clear();
        ViewParent parent = this.layout.getParent();
        if (parent instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) parent;
            if (viewGroup != null) {
                int childCount = viewGroup.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View view = viewGroup.getChildAt(i);
                    // The layout itself and plain Views are skipped; only sibling ViewGroups are
                    // saved and changed.
                    if (view != this.layout && view instanceof ViewGroup) {
                        ViewGroup childGroup = (ViewGroup) view;
                        // The prior value is stored before it is overwritten, so the map keeps
                        // each sibling's setting from before blocking.
                        ProviderFactory.saveFocusability(view, map, childGroup.getDescendantFocusability());
                        // Block focus from reaching the sibling and its descendants
                        childGroup.setDescendantFocusability(393216);
                        // setFocusable(0) also makes the sibling itself non-focusable, not only
                        // its descendants.
                        childGroup.setFocusable(0);
                    }
                }
            }
        }
        // Focus is requested even when the parent is not a ViewGroup and no sibling was changed.
        this.layout.requestFocus();
    }
}
