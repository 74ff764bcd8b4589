/*
 * Single-method callback handed an AndroidX AccessibilityNodeInfoCompat; it returns nothing, so
 * any effect lands on that object.
 */
package app.messaging;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public interface AccessibilityListener {
    void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfoCompat accessibilityNodeInfoCompat);
}
