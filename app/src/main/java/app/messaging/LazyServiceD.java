package app.messaging;

/**
 * Holds the {@link LazyProvider4} resolved for id 82488.
 */
public final class LazyServiceD {

    /**
     * Resolved once per instance, when the field initializer runs.
     */
    public final LazyProvider4 service =
            ServiceLocator4.resolve(82488);
}
