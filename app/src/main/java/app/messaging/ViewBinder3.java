/*
 * The event a component gets when the accessibility node info of its view is first filled: the
 * view, the node info to fill and the delegate that fills it by default, which a handler calls
 * before it adds its own values.
 */
package app.messaging;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class ViewBinder3 {
    public final View view;
    public final AccessibilityNodeInfoCompat info;
    public final AccessibilityDelegateCompat superDelegate;

    public ViewBinder3(View view, AccessibilityNodeInfoCompat info, AccessibilityDelegateCompat superDelegate) {
        this.view = view;
        this.info = info;
        this.superDelegate = superDelegate;
    }

    public View getView() {
        return view;
    }

    public AccessibilityNodeInfoCompat getInfo() {
        return info;
    }

    public AccessibilityNodeInfoCompat getNodeInfo() {
        return info;
    }
}
