/*
 * Holds the thread settings listener that the ignore-messages lifecycle delegates to.
 */
package com.facebook.messaging.wellbeing.selfremediation.ignore.plugins.core.threadsettingslifecycle;

import app.messaging.ThreadSettingsListener;

public final class IgnoreMessagesThreadSettingsLifecycle {
    public ThreadSettingsListener delegate;
}
