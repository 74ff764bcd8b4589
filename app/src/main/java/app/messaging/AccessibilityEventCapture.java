/*
 * Mutable holder grouping an accessibility event with its view and delegate; both constructors
 * leave every field null, and the int argument is ignored.
 */
package app.messaging;

import androidx.core.view.AccessibilityDelegateCompat;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

public final class AccessibilityEventCapture {

    public AccessibilityEvent event;
    public View view;
    public AccessibilityDelegateCompat handler;

    public AccessibilityEventCapture() {
    }

    public AccessibilityEventCapture(int i) {
    }
}
