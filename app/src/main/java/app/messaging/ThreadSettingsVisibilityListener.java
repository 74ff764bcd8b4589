package app.messaging;

/**
 * What IgnoreMessagesLifecycleListener implements: onHidden, onShown.
 */
public interface ThreadSettingsVisibilityListener {
    void onHidden();

    void onShown();
}
