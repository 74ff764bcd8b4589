package app.messaging;

/**
 * Holds the {@link LazyProvider4} resolved for id 83557.
 */
public final class LazyServiceB {

    /**
     * Resolved once per instance, as part of each construction.
     */
    public final LazyProvider4 service =
            ServiceLocator4.resolve(83557);
}
