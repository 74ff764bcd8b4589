package app.messaging;

/**
 * Lazily supplied values for the ids 74 and 75.
 */
public abstract class FeatureParams {

    /**
     * Both are created at class initialization, each keyed only by its integer id.
     */
    public static final LazyValue primaryParam = DefaultValueSupplier.create(74);
    public static final LazyValue secondaryParam = DefaultValueSupplier.create(75);
}
