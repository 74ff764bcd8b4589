package app.messaging;

import android.view.View;

/**
 * Receives the View to bind and the item to bind into it.
 */
public interface ViewBinder9 {
    void bindView(View value, BindableItem item);
}
