/*
 * Holds lazily resolved providers for the user session and for the performance-marker logger.
 */
package com.facebook.odml.ranking.appjob;

import app.messaging.ServiceLocator7;
import app.messaging.ProviderFactory;

public final class VmEagerWarmUpAppJob {
    public final ServiceLocator7 sessionProvider = ProviderFactory.createSessionProvider();
    public final ServiceLocator7 loggerProvider = ProviderFactory.create(132299);
}
