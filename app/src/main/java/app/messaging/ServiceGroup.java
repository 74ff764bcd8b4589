/*
 * Collects a context provider, the thread provider, an Optional typed provider and one
 * ProviderFactory2 lookup, all resolved once at construction; the Optional lets the third service
 * be absent.
 */
package app.messaging;

import com.google.common.base.Optional;

/**
 * Service group holder
 */
public final class ServiceGroup {
    public final ServiceLocator7 context;
    public final ServiceLocator7 session;
    public final Optional additionalService;
    public final ServiceLocator7 dynamicService;

    public ServiceGroup() {
        this.context = ProviderFactory.getContextProvider();
        this.session = ThreadViewHelper.getThreadProvider();
        this.additionalService = ThreadViewHelper.getTypedProvider();
        this.dynamicService = ProviderFactory2.get(131188);
    }
}
