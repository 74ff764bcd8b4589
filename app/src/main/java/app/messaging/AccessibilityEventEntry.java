/*
 * Bundles an accessibility event, its source view and a delegate in public fields that stay null
 * until the caller assigns them.
 */
package app.messaging;

import androidx.core.view.AccessibilityDelegateCompat;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

public final class AccessibilityEventEntry {
    public AccessibilityEvent event;
    public View view;
    public AccessibilityDelegateCompat handler;

    public AccessibilityEventEntry() {
    }

    public AccessibilityEventEntry(int i) {
    }
}
