/*
 * Holds two set-valued services, fetched and checked when the object is constructed, plus two lazy
 * providers. primaryProvider is created by its field initializer before the constructor body
 * fetches the sets.
 */
package app.messaging;

import java.util.Set;

public final class ConfigServiceHolder {
    public final Set primarySet;
    public final Set secondarySet;
    public final LazyProvider4 primaryProvider = ProviderFactory.create(229396);
    public final LazyProvider4 secondaryProvider;

    public ConfigServiceHolder() {
        Set set = ServiceLocator3.getSetService(118);
        Preconditions2.checkNonNullCollection(set);
        this.primarySet = set;
        Set set2 = ServiceLocator2.getSetService(124);
        Preconditions2.checkNonNullCollection(set2);
        this.secondarySet = set2;
        this.secondaryProvider = ProviderFactory.create(16432);
    }
}
