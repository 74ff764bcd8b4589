package app.messaging;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.ComponentName;
import android.view.accessibility.AccessibilityManager;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public abstract class AccessibilityChecker {
    /**
     * True when the "is_accessibility_enabled" system property is "true" (any case), or touch
     * exploration is on. Otherwise true only if accessibility is enabled and Switch Access is
     * among the enabled services. A null manager gives false unless the property is set.
     */
    public static final boolean isSwitchAccessOrScreenReaderActive(AccessibilityManager manager) {
        boolean forceA11y = Boolean.getBoolean("is_accessibility_enabled");

        boolean a11yFlag = forceA11y;
        if (!forceA11y) {
            if (manager == null) return false;
            a11yFlag = manager.isTouchExplorationEnabled();
        }

        boolean result = true;
        if (!a11yFlag) {
            if (manager == null || !manager.isEnabled()) {
                return false;
            }
            // -1 sets every feedback-type bit, so services of all feedback types are listed.
            List services = manager.getEnabledAccessibilityServiceList(-1);
            Preconditions2.requireNonNullResult(services);

            boolean hasSwitchAccess = false;
            boolean isEmpty = true;
            if (services instanceof Collection) {
                isEmpty = services.isEmpty();
            }
            if (!isEmpty) {
                Iterator iterator = services.iterator();
                while (iterator.hasNext()) {
                    Object service = iterator.next();
                    AccessibilityServiceInfo info = (AccessibilityServiceInfo) service;
                    String id = info.getId();

                    // Ids that are null or cannot be parsed leave className null, which never
                    // matches.
                    String className = null;
                    if (id != null) {
                        ComponentName component = ComponentName.unflattenFromString(id);
                        if (component != null) {
                            className = component.getClassName();
                        }
                    }

                    boolean isSwitchAccess = "com.android.switchaccess.SwitchAccessService".equals(className);
                    if (isSwitchAccess) {
                        hasSwitchAccess = true;
                        break;
                    }
                }
            }
            result = hasSwitchAccess;
        }
        return result;
    }
}
