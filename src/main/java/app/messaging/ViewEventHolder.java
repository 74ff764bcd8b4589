package app.messaging;

import android.view.View;

/**
 * Mutable view and handler slots, both null until assigned; int ignored.
 */
public final class ViewEventHolder {
    public View view;
    public EventListener3 handler;


    public ViewEventHolder() {
    }

    public ViewEventHolder(int i) {
    }
}
