/*
 * Accessibility delegate that describes its host as a checkable control. The content description
 * comes from resources and the class name from a string table.
 */
package app.messaging;

import androidx.core.view.AccessibilityDelegateCompat;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class ToggleAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final boolean checked;

    public ToggleAccessibilityDelegate(boolean checked2) {
        this.checked = checked2;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        boolean checked2 = BooleanUtils2.checkViewAndArg(host, info);
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.setContentDescription(host.getResources().getString(2132030256));
        info.setClassName(StringTable2.lookupString(6));
        info.setCheckable(checked2);
        // The reported checked value never follows the host view; it stays whatever was passed to
        // the constructor, so a new delegate is needed when the state changes.
        info.setChecked(this.checked);
    }
}
