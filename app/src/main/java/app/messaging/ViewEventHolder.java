/*
 * Mutable holder of a view and its accessibility delegate, both null until assigned.
 */
package app.messaging;

import androidx.core.view.AccessibilityDelegateCompat;

import android.view.View;

public final class ViewEventHolder {
    public View view;
    public AccessibilityDelegateCompat handler;


    public ViewEventHolder() {
    }

    public ViewEventHolder(int i) {
    }
}
