/*
 * A view that IgnoreMessagesLifecycleListener implements. It holds only the methods that the
 * implementer marks @Override.
 */
package app.messaging;

public interface ThreadSettingsVisibilityListener {
    void onShown();

    void onHidden();
}
