package app.messaging;

/**
 * Holds a ServiceLocator7 and an ObjectMapHolder reference. Fields: pages (ServiceLocator7), state
 * (ObjectMapHolder).
 */
public final class PagesAndStateHolder {
    /**
     * Both start null; state is an ObjectMapHolder whose own fields can be changed.
     */
    public ServiceLocator7 pages;

    public ObjectMapHolder state;
}
