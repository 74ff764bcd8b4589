/*
 * Mutable record of an accessibility event, a view and a delegate; neither constructor sets any
 * field, and the int argument goes unused.
 */
package app.messaging;

import androidx.core.view.AccessibilityDelegateCompat;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

public final class AccessibilityEventRecord {
    public AccessibilityEvent event;
    public View view;
    public AccessibilityDelegateCompat handler;

    public AccessibilityEventRecord() {
    }

    public AccessibilityEventRecord(int i) {
    }
}
