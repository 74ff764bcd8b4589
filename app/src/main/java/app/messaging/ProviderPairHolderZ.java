package app.messaging;

import dalvik.annotation.optimization.NeverInline;

/**
 * Holds two providers via ServiceLocator8 (IDs 148441 and 148439).
 */
public final class ProviderPairHolderZ {

    public final ServiceLocator7 first;
    public final ServiceLocator7 second;

    /**
     * Constructs the holder with two service providers.
     * first: ID 148441
     * second: ID 148439
     */
    @NeverInline
    public ProviderPairHolderZ() {
        // @NeverInline keeps this constructor from being inlined; lookups run first, then second.
        this.first = ServiceLocator8.provide(148441);
        this.second = ServiceLocator8.provide(148439);
    }
}
