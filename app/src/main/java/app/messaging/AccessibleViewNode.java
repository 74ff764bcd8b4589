/*
 * Carries a view together with its accessibility node info, as two public, mutable fields.
 */
package app.messaging;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public final class AccessibleViewNode {
   public View view;
   public AccessibilityNodeInfo nodeInfo;
}
