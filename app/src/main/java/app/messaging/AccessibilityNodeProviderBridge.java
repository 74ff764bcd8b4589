/*
 * The platform AccessibilityNodeProvider that a VirtualViewHelper builds around itself: each call
 * of the framework goes to the helper, and the compat node infos that the helper returns are
 * unwrapped to the platform ones.
 */
package app.messaging;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Takes no state of its own: every result comes from the helper, converted between compat and
 * platform node types.
 */
public final class AccessibilityNodeProviderBridge extends AccessibilityNodeProvider {
    public final VirtualViewHelper helper;

    public AccessibilityNodeProviderBridge(VirtualViewHelper helper) {
        this.helper = helper;
    }

    @Override
    public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        // A null from the helper stays null, so the framework gets no node for that virtual id.
        AccessibilityNodeInfoCompat info = helper.createNodeInfo(virtualViewId);
        return info == null ? null : info.unwrap();
    }

    @Override
    public List<AccessibilityNodeInfo> findAccessibilityNodeInfosByText(String text, int virtualViewId) {
        // A null result is passed on as null, not as an empty list; each item is cast to
        // AccessibilityNodeInfoCompat, so an item of another type throws ClassCastException.
        List found = helper.findNodesByText(text, virtualViewId);
        if (found == null) {
            return null;
        }
        List<AccessibilityNodeInfo> infos = new ArrayList<>(found.size());
        for (Object item : found) {
            infos.add(((AccessibilityNodeInfoCompat) item).unwrap());
        }
        return infos;
    }

    @Override
    public AccessibilityNodeInfo findFocus(int focus) {
        AccessibilityNodeInfoCompat info = helper.findFocus(focus);
        return info == null ? null : info.unwrap();
    }

    @Override
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        // The helper's result goes straight back to the framework as the outcome of the action.
        return helper.performAction(virtualViewId, action, arguments);
    }

    @Override
    public void addExtraDataToAccessibilityNodeInfo(int virtualViewId, AccessibilityNodeInfo info, String extraDataKey, Bundle arguments) {
        // Wrapping the platform info lets the helper write extra data into the same node the
        // framework holds; note that the helper takes its arguments in a different order.
        helper.addExtraData(arguments, AccessibilityNodeInfoCompat.wrap(info), extraDataKey, virtualViewId);
    }
}
