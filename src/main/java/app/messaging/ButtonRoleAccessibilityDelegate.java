/*
 * Reports a view to screen readers as a plain button unless a visible CompoundButton sits
 * somewhere in its tree, in which case the node keeps its own class so the checkable child is
 * described as it is. The screen-reader-focusable flag is always applied.
 */
package app.messaging;

import kotlin.ranges.IntRange;

import androidx.core.view.AccessibilityDelegateCompat;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import java.util.Collection;
import java.util.Iterator;

public final class ButtonRoleAccessibilityDelegate extends AccessibilityDelegateCompat {
    public ButtonRoleAccessibilityDelegate() {}

    /**
     * Depth-first search: a view whose visibility is not 0 counts as absent along with all its
     * children, a visible CompoundButton returns true, and a group returns true as soon as any
     * child does and false when it has no children or none match.
     */
    private final boolean containsCheckableView(View view) {
        if (view.getVisibility() == 0) {
            if (view instanceof CompoundButton) return true;
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                IntRange range = MathUtils.rangeOf(0, group.getChildCount());
                if (!(range instanceof Collection) || !CoroutineUtils.isEmpty(range)) {
                    Iterator iterator = range.iterator();
                    do {
                        if (!iterator.hasNext()) return false;
                    } while (!this.containsCheckableView(ViewHelpers3.getChildViewAt(CoroutineUtils.next(iterator), group)));
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat compat) {
        // Computed before super runs and written after it, so this value is the final setting on
        // the node.
        boolean focusable = RuntimeHelpers.resolveBoolean(view, compat);
        super.onInitializeAccessibilityNodeInfo(view, compat);
        compat.unwrap().setScreenReaderFocusable(focusable);
        // E.g. a visible row holding a CheckBox keeps its own class, while a row with no visible
        // CompoundButton is reported as a Button.
        if (!this.containsCheckableView(view)) {
            compat.setClassName("android.widget.Button");
        }
    }

    public ButtonRoleAccessibilityDelegate(int unused) {}
}
