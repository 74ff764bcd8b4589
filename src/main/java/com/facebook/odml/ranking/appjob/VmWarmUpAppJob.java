/*
 * Holds lazily resolved providers for the user session and for the performance-marker logger.
 */
package com.facebook.odml.ranking.appjob;

import X.CoreProviders;
import app.messaging.LazyProvider;
import app.messaging.ProviderFactory;

public final class VmWarmUpAppJob {
    public final LazyProvider sessionProvider = CoreProviders.userSessionProvider();
    public final LazyProvider loggerProvider = ProviderFactory.create(132299);
}
