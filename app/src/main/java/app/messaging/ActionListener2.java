/*
 * Declares view and text callbacks. Most take either a View or a String, while onViewAction and
 * onActionWithLog take both a View and a String.
 */
package app.messaging;

import android.view.View;

public interface ActionListener2 {
    void onViewAttached(View view);
    void onLinkClicked(String url);
    void onViewDetached(View view);
    void onViewAction(View view, String action);
    void onTextChanged(String text);

    void onLogEvent(String event);

    void onPrimaryAction(View view);

    void onLogEventSecondary(String event);

    void onSecondaryAction(View view);

    void onActionWithLog(View view, String event);
}
