/*
 * Creates three values at construction, each from a fixed integer key.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public final class LazyServiceHolder4 {
    public final ServiceLocator7 first;
    public final ServiceLocator7 second;
    public final ServiceLocator7 third;

    @NeverInline
    public LazyServiceHolder4() {
        this.first = ProviderFactory2.create(197313);
        // Unlike first, which comes from ProviderFactory2, second and third come from
        // ServiceLocator4.create.
        this.second = ServiceLocator4.create(98443);
        this.third = ServiceLocator4.create(98444);
    }

}
