package app.messaging;

import android.view.View;

public interface ActionListener2 {
    default void onViewAttached(View view) {
    }
    default void onLinkClicked(String url) {
    }
    default void onViewDetached(View view) {
    }
    /**
     * Only onViewAction pairs a view with an action string.
     */
    default void onViewAction(View view, String action) {
    }
    default void onTextChanged(String text) {
    }

    void onLogEvent(String event);

    void onPrimaryAction(View view);

    void onLogEventSecondary(String event);

    void onSecondaryAction(View view);

    void onActionWithLog(View view, String event);
}
