/*
 * Mutable holder tying an AccessibilityEvent to its view, parent ViewGroup and an EventListener3.
 */
package app.messaging;

import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

public final class AccessibilityEventHolder {

    public AccessibilityEvent event;

    public View view;

    public EventListener3 listener;

    public ViewGroup parentView;

    /**
     * Both constructors leave every field null; the int in the other one is ignored.
     */
    public AccessibilityEventHolder() {}

    public AccessibilityEventHolder(int i) {}
}
