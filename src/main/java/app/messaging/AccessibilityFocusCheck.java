/*
 * Searches a view and its descendants, depth first, for one that currently holds accessibility
 * focus.
 */
package app.messaging;

import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;

public abstract class AccessibilityFocusCheck {
    public static final boolean hasAccessibilityFocus(View view) {
        // A view without a window token is not attached, so it cannot hold focus and is not
        // searched.
        if (view.getWindowToken() == null) {
            return false;
        }
        AccessibilityNodeInfo nodeInfo = AccessibilityNodeInfo.obtain();
        try {
            // Fills the node from the view; if this throws IllegalArgumentException, the error is
            // logged and the view and its subtree count as unfocused.
            view.onInitializeAccessibilityNodeInfo(nodeInfo);
        } catch (IllegalArgumentException e) {
            Logger4.warn("VideoAccessibilityUtil", e, "ViewCompat.onInitializeAccessibility threw exception");
            return false;
        }
        if (!nodeInfo.isAccessibilityFocused()) {
            if (view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view;
                int childCount = viewGroup.getChildCount();
                // Returns at the first focused descendant, so later children are not visited.
                for (int i = 0; i < childCount; i++) {
                    if (hasAccessibilityFocus(ViewHelpers3.getChildViewAt(i, viewGroup))) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }
}
