/*
 * Builds a cache whose values come from the given function, or from a default supplier when none
 * is given, and pairs it with a timing state.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class ValueSupplierHolder {
    public final TypedLruCache buffer;
    public final TimingState5 state;

    public ValueSupplierHolder() {
        this(DefaultSupplier.INSTANCE);
    }

    public ValueSupplierHolder(Function0 function) {
        TypedLruCache cache = new TypedLruCache(0);
        cache.valueSupplier = function;
        // Both limits are set to -1 before the cache is published through the final field.
        cache.sizeLimit = -1;
        cache.countLimit = -1;
        // Store fence before the object is published
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        buffer = cache;
        state = new TimingState5(22);
    }
}
