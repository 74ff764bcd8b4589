/*
 * Moves accessibility focus to the descendant of the held view tagged "gallery_action_button";
 * findViewWithTag yields null when no such view exists.
 */
package app.messaging;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public final class MultipickerFocusRunnable implements Runnable {
    public final View view;

    public MultipickerFocusRunnable(View holder) {
        this.view = holder;
    }

    @Override
    public final void run() {
        View target = this.view.findViewWithTag("gallery_action_button");
        if (target != null) {
            target.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null);
        }
    }
}
