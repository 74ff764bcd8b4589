/*
 * Accessibility helpers for views: finding the first view that accessibility services can focus,
 * and moving their focus to it.
 */
package app.messaging;

import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

public final class AccessibilityUtil {
    private AccessibilityUtil() {
    }

    /**
     * The first shown view, in depth-first order from view itself, that accessibility services
     * see; null when there is none.
     */
    public static View findFirstAvailableView(View view) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view.isImportantForAccessibility()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findFirstAvailableView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Moves accessibility focus to view (null does nothing) and tells the services it took it. */
    public static void requestAccessibilityFocus(View view) {
        if (view == null) {
            return;
        }
        view.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null);
        view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
    }

    /** The view of anchor's window that holds accessibility focus; null when none does. */
    public static View getAccessibilityFocus(View anchor) {
        return anchor == null ? null : findAccessibilityFocus(anchor.getRootView());
    }

    private static View findAccessibilityFocus(View view) {
        AccessibilityNodeInfo info = view.createAccessibilityNodeInfo();
        boolean focused = info.isAccessibilityFocused();
        info.recycle();
        if (focused) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findAccessibilityFocus(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Whether anchor is on the screen: attached, and shown with all its parents. */
    public static boolean isAnchorShown(View anchor) {
        return anchor != null && anchor.isShown();
    }

    /**
     * After delayMs, moves accessibility focus back to anchor, when anchor is still on the screen.
     */
    public static void announceAfterDelay(final View anchor, long delayMs) {
        anchor.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isAnchorShown(anchor)) {
                    requestAccessibilityFocus(anchor);
                }
            }
        }, delayMs);
    }
}
