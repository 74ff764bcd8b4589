/*
 * Looks services up by id (see ServiceTable) for the scope the caller names (a Context for the
 * application, or a user session).
 */
package app.messaging;

@SuppressWarnings("unchecked")
public final class ContextServiceLocator {
    private ContextServiceLocator() {
    }

    public static <T> T get(Object scope, int id) {
        return (T) ServiceTable.get(id, scope);
    }

    public static <T> T getInstance(Object scope, int id) {
        return (T) ServiceTable.get(id, scope);
    }

    public static <T> T getLazy(Object scope, int id) {
        return (T) new ServiceLocator7(id, scope);
    }

    public static <T> T getService(Object scope, int id) {
        return (T) ServiceTable.get(id, scope);
    }
}
