/*
 * Creates a LazyService from ProviderFactory by a fixed key, inside a constructor marked to stay
 * un-inlined.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public final class Service132648Holder {
    public final LazyService service = ProviderFactory.create(132648);

    @NeverInline
    public Service132648Holder() {
    }
}
