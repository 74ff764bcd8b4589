/*
 * Captures a non-null context and two service handles when constructed, so later click handling
 * can consult feature and gating services. The constructor rejects a null context before any field
 * is set, and both services are looked up once per instance.
 */
package com.facebook.messaging.aibot.plugins.core.threadsettings.disclaimerrow.clickhandler;

import app.messaging.Preconditions2;
import app.messaging.ServiceLocator7;
import app.messaging.ServiceLocator8;
import app.messaging.MessagingHelpers2;

import android.content.Context;

public final class ThreadSettingsAiBotDisclaimerClickHandler {
    public final Context context;
    public final ServiceLocator7 featureProvider;
    public final ServiceLocator7 gatingProvider;

    public ThreadSettingsAiBotDisclaimerClickHandler(Context context) {
        Preconditions2.checkNotNull(context);
        this.context = context;
        // The feature handle comes from a numbered locator entry, while the gating handle comes
        // from the shared messaging service registry.
        this.featureProvider = ServiceLocator8.of(148335);
        this.gatingProvider = MessagingHelpers2.getServiceRegistry();
    }
}
