/*
 * Holds two lazy providers and a set of keys, all created once at construction.
 */
package app.messaging;

import java.util.Set;

public final class ProviderSetHolder {
    public final LazyProvider4 primaryProvider = MessagingUtils.getFeature16446();
    public final LazyProvider4 secondaryProvider = ProviderFactory2.provide(115499);
    public final Set keys = CoroutineUtils.createSet();
}
