package app.messaging;

/**
 * Holds a ServiceLocator7 and LazyValue4 reference. Fields: pages (ServiceLocator7), helper (LazyValue4).
 */
public final class PagesAndHelperHolder {
    /**
     * Both references start null until a caller assigns them.
     */
    public ServiceLocator7 pages;

    public LazyValue4 helper;
}
