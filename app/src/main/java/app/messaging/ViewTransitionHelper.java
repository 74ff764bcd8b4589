package app.messaging;

import android.view.View;

/**
 * Applies insets to a View and an AccessibilityNode with an untyped payload, and exposes enter and
 * exit Class objects.
 */
public interface ViewTransitionHelper {
    AccessibilityNode applyInsets(View view, AccessibilityNode accessibilityNode, Object payload);

    Class getEnterClass();

    Class getExitClass();
}
