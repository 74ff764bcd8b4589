/*
 * A handle on the service behind an id of the locators, looked up on first use (see
 * LazyProvider4, which implements it, and ServiceTable), and the statics that callers resolve such
 * handles with.
 */
package app.messaging;

@SuppressWarnings("unchecked")
public interface LazyService extends Provider4 {

    /** A handle on the service behind id in the application scope. */
    static LazyService of(int id) {
        return new ServiceLocator7(id, null);
    }

    /** The service behind id in the application scope. */
    static <T> T get(int id) {
        return (T) ServiceTable.get(id, null);
    }

    static <T> T get(LazyService handle) {
        return (T) handle.get();
    }

    static <T> T get(ServiceLocator7 handle) {
        return (T) handle.get();
    }

    static <T> T resolve(LazyService handle) {
        return (T) handle.get();
    }

    static <T> T ensureLoaded(LazyService handle) {
        return (T) handle.get();
    }

    static <T> T ensureOpen(LazyService handle) {
        return (T) handle.get();
    }

    static <T> T getExecutor(LazyService handle) {
        return (T) handle.get();
    }

    /** The service behind a handle; a value that is no handle is already the service. */
    static <T> T resolveValue(Object handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }
}
