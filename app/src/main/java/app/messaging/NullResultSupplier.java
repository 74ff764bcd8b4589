/*
 * Ignores its input entirely and returns whatever CollectionFactory.createEmptyResult builds, on
 * every call.
 */
package app.messaging;

import com.google.common.base.Function;

public final class NullResultSupplier implements Function {
    public static final NullResultSupplier INSTANCE = new NullResultSupplier();

    @Override
    public final Object apply(Object obj) {
        return CollectionFactory.createEmptyResult();
    }
}
