/*
 * Creates one ServiceLocator7 from ProviderFactory2 with a fixed numeric argument when constructed
 * and exposes it as the final prefetchProvider field.
 */
package com.meta.metaai.messenger.modelselection.appjob;

import app.messaging.ProviderFactory2;
import app.messaging.ServiceLocator7;

public final class MessengerModelSelectionPrefetchAppJob {

    public final ServiceLocator7 prefetchProvider;

    public MessengerModelSelectionPrefetchAppJob() {
        ServiceLocator7 serviceLocatorPair = ProviderFactory2.createProvider(82373);
        this.prefetchProvider = serviceLocatorPair;
    }
}
