/*
 * Gathers the application context and three service locators in the constructor: one numbered lazy
 * provider, the messaging service registry and one direct lookup.
 */
package app.messaging;

import android.content.Context;

public final class ServiceHolder24 {
    public final ServiceLocator7 lazyA;
    public final ServiceLocator7 lazyB;
    public final ServiceLocator7 lazyC;
    public final Context context;
    public ServiceHolder24() {
        this.context = AppContextProvider.get();
        this.lazyA = ProviderFactory2.provideLazy(82375);
        this.lazyB = MessagingHelpers2.getServiceRegistry();
        // The direct lookup runs last, after the context and the other two locators are already
        // set.
        ServiceLocator7 serviceLocator7 = ServiceLocator8.locate(82954);
        this.lazyC = serviceLocator7;
    }
}
