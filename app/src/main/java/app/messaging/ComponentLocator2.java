/*
 * Looks services up by id in the scope that a Context gives (see ServiceTable).
 */
package app.messaging;

import android.content.Context;

/**
 * The unchecked cast lets each caller take the service as whatever type it assigns it to; a wrong
 * type fails with a ClassCastException at the caller, not here.
 */
@SuppressWarnings("unchecked")
public final class ComponentLocator2 {
    /**
     * Only static lookups, so it is never instantiated.
     */
    private ComponentLocator2() {
    }

    /**
     * Each of the ten lookups makes the same single ServiceTable.get call, so a caller gets the
     * same service whichever name it uses.
     */
    public static <T> T get(Context context, int id) {
        // ServiceTable takes the id first and the context second, the reverse of these signatures.
        return (T) ServiceTable.get(id, context);
    }

    public static <T> T getComponent(Context context, int id) {
        return (T) ServiceTable.get(id, context);
    }

    public static <T> T resolve(Context context, int id) {
        return (T) ServiceTable.get(id, context);
    }

    public static <T> T getService(Context context, int id) {
        return (T) ServiceTable.get(id, context);
    }

    public static <T> T getInstance(Context context, int id) {
        return (T) ServiceTable.get(id, context);
    }

    public static <T> T resolveComponent(Context context, int id) {
        return (T) ServiceTable.get(id, context);
    }

    public static <T> T locate(Context context, int id) {
        return (T) ServiceTable.get(id, context);
    }

    public static <T> T getForContext(Context context, int id) {
        return (T) ServiceTable.get(id, context);
    }

    public static <T> T getComponents(Context context, int id) {
        return (T) ServiceTable.get(id, context);
    }

    /**
     * Despite its name, it only looks the service up, exactly as get does.
     */
    public static <T> T ensureComponent(Context context, int id) {
        return (T) ServiceTable.get(id, context);
    }
}
