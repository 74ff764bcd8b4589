/*
 * Stand-in for the maker's UI component framework (not available): a style item that carries one
 * accessibility setting (its role says which) and its value, and sets it on the view that shows
 * the component. A focus order is kept on the style for whoever reads it; no view takes it.
 */
package app.messaging;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import java.util.Objects;

public final class AccessibilityDelegate implements ComponentBox.Item {
    public final AccessibilityRole role;
    public final Object value;

    public AccessibilityDelegate(AccessibilityRole role, Object value) {
        this.role = role;
        this.value = value;
    }

    @Override
    public void applyTo(View view, ComponentContext c) {
        switch (role) {
            case IMPORTANT_FOR_ACCESSIBILITY:
                view.setImportantForAccessibility((Integer) value);
                break;
            case LIVE_REGION:
                view.setAccessibilityLiveRegion((Integer) value);
                break;
            case CONTENT_DESCRIPTION:
                view.setContentDescription((CharSequence) value);
                break;
            case STATE_DESCRIPTION:
                view.setStateDescription((CharSequence) value);
                break;
            case ACCESSIBILITY_HEADING:
                view.setAccessibilityHeading((Boolean) value);
                break;
            case SCREEN_READER_FOCUSABLE:
                view.setScreenReaderFocusable((Boolean) value);
                break;
            case ACCESSIBILITY_ROLE:
            case ACCESSIBILITY_ROLE_DESCRIPTION:
                view.setAccessibilityDelegate(new View.AccessibilityDelegate() {
                    @Override
                    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                        super.onInitializeAccessibilityNodeInfo(host, info);
                        if (role == AccessibilityRole.ACCESSIBILITY_ROLE) {
                            info.setClassName((CharSequence) value);
                        } else {
                            AccessibilityNodeInfoCompat.wrap(info).setRoleDescription((CharSequence) value);
                        }
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AccessibilityDelegate && ((AccessibilityDelegate) o).role == role
                && Objects.equals(((AccessibilityDelegate) o).value, value);
    }

    @Override
    public int hashCode() {
        return role.hashCode() * 31 + Objects.hashCode(value);
    }
}
