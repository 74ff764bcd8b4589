package app.messaging;

/**
 * Holds the {@link LazyProvider4} resolved for id 82820.
 */
public final class LazyServiceA {

    /**
     * Resolved once per instance, when the field initializer runs at construction.
     */
    public final LazyProvider4 service =
            ServiceLocator4.resolve(82820);
}
