/*
 * Base for virtual accessibility views. The no-argument constructor wraps the helper in an
 * AccessibilityNodeProviderBridge. The query and action methods return null, false or nothing, so
 * the helper reports no virtual nodes and handles no actions unless a subclass overrides them.
 */
package app.messaging;

import android.os.Bundle;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import java.util.List;

public class VirtualViewHelper {
    public final Object provider;

    public VirtualViewHelper(Object provider) {
        this.provider = provider;
    }

    public void addExtraData(Bundle bundle, AccessibilityNodeInfoCompat accessibilityNodeInfoCompat, String str, int i) {
    }

    public boolean performAction(int i, int i2, Bundle bundle) {
        return false;
    }

    public AccessibilityNodeInfoCompat createNodeInfo(int i) {
        return null;
    }

    public AccessibilityNodeInfoCompat findFocus(int i) {
        return null;
    }

    public List findNodesByText(String str, int i) {
        return null;
    }

    public VirtualViewHelper() {
        this.provider = new AccessibilityNodeProviderBridge(this);
    }
}
