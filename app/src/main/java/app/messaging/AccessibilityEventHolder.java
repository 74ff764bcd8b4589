/*
 * Mutable holder tying an AccessibilityEvent to its view, parent ViewGroup and an AccessibilityDelegateCompat.
 */
package app.messaging;

import androidx.core.view.AccessibilityDelegateCompat;

import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

public final class AccessibilityEventHolder {

    public AccessibilityEvent event;

    public View view;

    public AccessibilityDelegateCompat listener;

    public ViewGroup parentView;

    /**
     * Both constructors leave every field null; the int in the other one is ignored.
     */
    public AccessibilityEventHolder() {}

    public AccessibilityEventHolder(int i) {}
}
