/*
 * Captures the app Context, one ProviderFactory2 lookup by id, and a new ServiceLocatorPair that
 * performs its own two lookups during this constructor.
 */
package app.messaging;

import android.content.Context;

/**
 * Context bundle
 */
public final class ContextBundle2 {
    public final Context context;
    public final ServiceLocator7 service;
    public final ServiceLocatorPair helper;

    public ContextBundle2() {
        this.context = AppContextProvider.get();
        this.service = ProviderFactory2.get(132426);
        this.helper = new ServiceLocatorPair();
    }
}
