package app.messaging;

/**
 * Holds the {@link LazyProvider4} resolved for id 231130.
 */
public final class LazyServiceC {

    /**
     * Resolved once for each instance, when that instance is constructed.
     */
    public final LazyProvider4 service =
            ServiceLocator4.resolve(231130);
}
