/*
 * Plain container for an accessibility event, view and delegate; all three start null whichever
 * constructor runs, since the int parameter is ignored.
 */
package app.messaging;

import androidx.core.view.AccessibilityDelegateCompat;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

public final class AccessibilityEventSnapshot {
    public AccessibilityEvent event;
    public View view;
    public AccessibilityDelegateCompat handler;

    public AccessibilityEventSnapshot() {
    }

    public AccessibilityEventSnapshot(int i) {
    }
}
