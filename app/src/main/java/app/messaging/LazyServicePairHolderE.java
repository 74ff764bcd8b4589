/*
 * Looks up services 115649 and 164208 at construction, the same ids as LazyServicePairHolderA; its
 * constructor is marked NeverInline.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public final class LazyServicePairHolderE {
    public final ServiceLocator7 service;
    public final ServiceLocator7 serviceB;

    @NeverInline
    public LazyServicePairHolderE() {
        this.service = ServiceLocator8.lookup(115649);
        this.serviceB = ServiceLocator8.lookup(164208);
    }
}
