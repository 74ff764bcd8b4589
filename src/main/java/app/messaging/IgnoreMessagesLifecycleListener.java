/*
 * Passes only the hidden event of thread settings on to the ignore-messages lifecycle's delegate;
 * onShown has an empty body.
 */
package app.messaging;

import com.facebook.messaging.wellbeing.selfremediation.ignore.plugins.core.threadsettingslifecycle.IgnoreMessagesThreadSettingsLifecycle;

public final class IgnoreMessagesLifecycleListener implements ThreadSettingsVisibilityListener {
    public final IgnoreMessagesThreadSettingsLifecycle lifecycle;

    public IgnoreMessagesLifecycleListener(IgnoreMessagesThreadSettingsLifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Override
    public void onShown() {
    }

    @Override
    public void onHidden() {
        // The delegate is read from the lifecycle on each call, so it must be set by the time
        // settings hide.
        this.lifecycle.delegate.notifyHidden();
    }
}
