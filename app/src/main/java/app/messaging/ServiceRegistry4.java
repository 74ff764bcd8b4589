/*
 * Holds three service locators built at construction, one of them bound to the application
 * context.
 */
package app.messaging;

import android.content.Context;

public final class ServiceRegistry4 {

    public final ServiceLocator7 registryA = ServiceLocator8.create(115803);

    /**
     * Field initializers run in declaration order, so appContext is set before registryB uses it.
     */
    public final Context appContext = AppContextProvider.get();

    public final ServiceLocator7 registryB = ContextualProviderFactory.create(appContext, 115324);

    public final ServiceLocator7 registryC = ProviderFactory2.create(83781);
}
