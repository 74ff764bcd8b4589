/*
 * Holds the session ServiceLocator7 from ProviderFactory, fetched once for each instance.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public final class SessionScopedHolder {
    public final ServiceLocator7 sessionHolder = ProviderFactory.userScoped();

    @NeverInline
    public SessionScopedHolder() {}
}
