/*
 * Holds only a lazily created provider for a lifecycle object and defines no behavior beyond that
 * construction.
 */
package com.facebook.mobileconfig.init.applifecycle.fb;

import app.messaging.ProviderFactory2;
import app.messaging.ServiceLocator7;

public final class FbMobileConfigLifecycleRegistrar {
    public final ServiceLocator7 lifecycleHolder;

    public FbMobileConfigLifecycleRegistrar() {
        super();
        lifecycleHolder = ProviderFactory2.create(230864);
    }
}
