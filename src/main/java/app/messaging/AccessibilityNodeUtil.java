/*
 * Decides whether a view's accessibility node is one a screen reader could act on or read aloud.
 * The two checks recurse into each other: a node that is not actionable itself only counts if it
 * speaks, and a group speaks if any visible, non-actionable child speaks. The walk can therefore
 * go as deep as the view tree below the start node.
 */
package app.messaging;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.facebook.systrace.Systrace;

import java.util.ArrayList;

public abstract class AccessibilityNodeUtil {
    /**
     * Returns true at once for a visible node that is clickable, long-clickable or focusable, or
     * that lists one of those actions. Other visible nodes need an accessibility parent. Unless
     * the node itself can scroll, either the grandparent must be a list or the parent must be a
     * button, checkbox, radio button or switch. Such a node must then also pass isSpeakingNode.
     */
    public static boolean isAccessibilityActionable(View view,
                                                    AccessibilityNodeInfoCompat info) {
        AccessibilityNodeInfo nodeInfo = info.unwrap();
        if (!nodeInfo.isVisibleToUser()) {
            return false;
        }

        boolean actionable =
                nodeInfo.isClickable() || nodeInfo.isLongClickable() || nodeInfo.isFocusable();
        // The flags alone miss nodes whose actions were added only to the action list, so that
        // list is checked as a fallback.
        if (!actionable) {
            ArrayList actions = info.A07();
            if (InternalHelpers.listContainsInt(
                    AccessibilityNodeInfoCompat.ACTION_CLICK, actions)
                    || InternalHelpers.listContainsInt(
                    AccessibilityNodeInfoCompat.ACTION_LONG_CLICK, actions)
                    || InternalHelpers.listContainsInt(
                    AccessibilityNodeInfoCompat.ACTION_FOCUS, actions)) {
                actionable = true;
            } else {
                actionable = false;
            }
        }

        if (!actionable) {
            View parent = (View) view.getParentForAccessibility();
            if (parent == null) {
                return false;
            }
            // A node that scrolls, either by flag or through a forward or backward scroll action,
            // skips the role test on its ancestors.
            if (!nodeInfo.isScrollable()) {
                ArrayList actions = info.A07();
                if (!InternalHelpers.listContainsInt(
                        AccessibilityNodeInfoCompat.ACTION_SCROLL_FORWARD, actions)
                        && !InternalHelpers.listContainsInt(
                        AccessibilityNodeInfoCompat.ACTION_SCROLL_BACKWARD, actions)) {
                    View grandParent = (View) parent.getParentForAccessibility();
                    Integer role;
                    // Example: a plain text child inside a button whose own parent is not a list
                    // passes this test, while the same child inside a plain container returns
                    // false here.
                    if (grandParent == null
                            || AccessibilityTextUtil.getRole(grandParent) != LazyMode.LIST) {
                        role = AccessibilityTextUtil.getRole(parent);
                        if (role != LazyMode.BUTTON
                                && role != LazyMode.CHECKBOX
                                && role != LazyMode.RADIO_BUTTON
                                && role != LazyMode.SWITCH) {
                            return false;
                        }
                    }
                }
            }
            if (!isSpeakingNode(view, info)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Each child gets a freshly obtained node info filled by the child's own
     * onInitializeAccessibilityNodeInfo, and the loop stops at the first child that is visible,
     * not actionable and speaking. A view that is not a group and fails the own-content test
     * returns false.
     */
    public static boolean isSpeakingNode(View view, AccessibilityNodeInfoCompat info) {
        BaseCloseable trace;
        if (Systrace.A0F(1L)) {
            trace = new BaseCloseable(0);
            LogUtil.beginSection("AccessibilityEvaluationUtil.isSpeakingNode");
        } else {
            trace = LogUtil.NO_OP;
        }
        boolean speaking = false;
        try {
            int importantForAccessibility = view.getImportantForAccessibility();
            AccessibilityNodeInfo nodeInfo = info.unwrap();
            // A node speaks for itself when it is important and carries checkable state or text;
            // otherwise one of its visible, non-actionable children has to speak.
            if (importantForAccessibility != View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
                    && (importantForAccessibility != View.IMPORTANT_FOR_ACCESSIBILITY_NO
                    || nodeInfo.getChildCount() > 0)
                    && (nodeInfo.isCheckable() || info.A04() == null
                    && (!TextUtils.isEmpty(info.A06())
                    || !TextUtils.isEmpty(nodeInfo.getContentDescription())))) {
                speaking = true;
            } else if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                int childCount = group.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View child = group.getChildAt(i);
                    if (child != null) {
                        AccessibilityNodeInfoCompat childInfo =
                                new AccessibilityNodeInfoCompat(AccessibilityNodeInfo.obtain());
                        AccessibilityNodeInfo childNodeInfo = childInfo.unwrap();
                        child.onInitializeAccessibilityNodeInfo(childNodeInfo);
                        if (childNodeInfo.isVisibleToUser()
                                && !isAccessibilityActionable(child, childInfo)
                                && isSpeakingNode(child, childInfo)) {
                            speaking = true;
                            break;
                        }
                    }
                }
            }
        } catch (Throwable t) {
            try {
                trace.close();
            } catch (Throwable suppressed) {
                t.addSuppressed(suppressed);
            }
            throw t;
        }
        trace.close();
        return speaking;
    }
}
