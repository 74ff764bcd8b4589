package app.messaging;

/**
 * A lazy handle on the service behind an id: the handle that the lazy factories give out
 * (ServiceLocator7 is one), under the name its holders use.
 */
public class LazyInstance extends ServiceLocator6 {
    public LazyInstance(int id, Object scope) {
        super(id, scope);
    }

    /** The handle on the service behind id. */
    public static LazyInstance of(int id) {
        return new ServiceLocator7(id, null);
    }
}
