/*
 * Fetches a ServiceLocator7 from ServiceLocator8 by a fixed key and keeps it final; the
 * constructor is marked never to be inlined.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public final class LazyServiceHolderS2  {
    public final ServiceLocator7 service = ServiceLocator8.getService(147974);

    @NeverInline
    public LazyServiceHolderS2() {}
}
