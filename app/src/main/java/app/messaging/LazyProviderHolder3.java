/*
 * Holds the ServiceLocator7 from ServiceLocator8.getProvider(66397), fetched once for each
 * constructed instance.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public final class LazyProviderHolder3 {
    public final ServiceLocator7 provider = ServiceLocator8.getProvider(66397);

    @NeverInline
    public LazyProviderHolder3() {}
}
