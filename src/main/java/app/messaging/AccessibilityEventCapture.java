package app.messaging;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

/**
 * Same three mutable slots as AccessibilityEventRecord, all null until assigned.
 */
public final class AccessibilityEventCapture {

    public AccessibilityEvent event;
    public View view;
    public EventListener3 handler;

    public AccessibilityEventCapture() {
    }

    public AccessibilityEventCapture(int i) {
    }
}
