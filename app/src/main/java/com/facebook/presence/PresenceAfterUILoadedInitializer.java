/*
 * Holds a lazily created presence provider obtained from ProviderFactory.
 */
package com.facebook.presence;

import app.messaging.ProviderFactory;
import app.messaging.LazyProvider4;

public final class PresenceAfterUILoadedInitializer {
    public final LazyProvider4 presenceProvider = ProviderFactory.create(114938);
}
