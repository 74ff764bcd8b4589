/*
 * Temporarily stops focus from reaching a ViewGroup's descendants and later restores the value
 * they had before. The saved field also acts as the lock flag: a non-null value means locked, so
 * repeated lock calls keep the first saved value and unlocking restores the pre-lock setting.
 */
package app.messaging;

import android.view.View;
import android.view.ViewGroup;

/** Saves/restores the descendant-focusability of a ViewGroup. */
public final class DescendantFocusController {
    public Integer savedDescendantFocusability;

    public DescendantFocusController() {
    }

    public DescendantFocusController(int i) {
    }

    public final void applyFocusLock(View view, boolean shouldLock) {
        if (!(view instanceof ViewGroup))
            return;
        ViewGroup group = (ViewGroup) view;
        if (group == null)
            return;

        Integer saved = savedDescendantFocusability;
        if (!shouldLock) {
            if (saved != null)
                group.setDescendantFocusability(saved);
            savedDescendantFocusability = null;
        } else {
            if (saved == null) {
                savedDescendantFocusability = group.getDescendantFocusability();
                // FOCUS_BLOCK_DESCENDANTS
                group.setDescendantFocusability(393216);
            }
            // Focus is cleared on every lock call, even when the view is already locked.
            group.clearFocus();
        }
    }

}
