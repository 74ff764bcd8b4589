package app.messaging;

/**
 * Resolves a ListState service from a TitleProvider.
 */
public abstract class ImagineServiceLocator {

    /**
     * Gets a ListState service from the given TitleProvider.
     *
     * @param adapter the TitleProvider
     * @return the resolved ListState service
     */
    public static final ListState getService(TitleProvider adapter) {
        Preconditions2.checkNotNull(adapter);
        // The result is cast to ListState, so a service of another type under this lookup throws
        // ClassCastException.
        return (ListState) ServiceLocator4.resolveService(
                adapter, 132084);
    }
}
