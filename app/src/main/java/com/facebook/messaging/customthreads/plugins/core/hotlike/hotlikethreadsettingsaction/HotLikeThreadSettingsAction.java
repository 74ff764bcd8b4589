/*
 * Keeps a single provider that it fetches from the service locator when constructed, and has no
 * other behavior.
 */
package com.facebook.messaging.customthreads.plugins.core.hotlike.hotlikethreadsettingsaction;

import app.messaging.ServiceLocator7;
import app.messaging.ServiceLocator8;

public final class HotLikeThreadSettingsAction {
    public final ServiceLocator7 hotLikeProvider;

    public HotLikeThreadSettingsAction() {
        hotLikeProvider = ServiceLocator8.provide(66280);
    }
}
