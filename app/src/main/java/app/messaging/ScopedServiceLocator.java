/*
 * The lookups that a component makes while it builds what it makes, between enter(component) and
 * exit(): the services behind the ids are those of the application scope (see ServiceTable), or of
 * the scope that a Context gives.
 */
package app.messaging;

import android.content.Context;

@SuppressWarnings("unchecked")
public final class ScopedServiceLocator {
    private ScopedServiceLocator() {
    }

    /** Marks the start of a component's lookups; the services stay those of the application. */
    public static void enter(Object component) {
    }

    public static void exit() {
    }

    public static <T> T get(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T getService(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T getSingleton(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T getWithContext(Context context, int id) {
        return (T) ServiceTable.get(id, context);
    }
}
