/*
 * Hands out handles (ServiceLocator7) on the services behind ids in a Context's scope (the
 * application's; see ServiceTable), under the names that callers use.
 */
package app.messaging;

import android.content.Context;

@SuppressWarnings("unchecked")
public final class ContextServiceProviders {
    private ContextServiceProviders() {
    }

    public static <T> T createProvider(Context context, int id) {
        return (T) new ServiceLocator7(id, context);
    }

    public static <T> T forContext(Context context, int id) {
        return (T) new ServiceLocator7(id, context);
    }

    public static <T> T get(Context context, int id) {
        return (T) new ServiceLocator7(id, context);
    }

    public static <T> T getProvider(Context context, int id) {
        return (T) new ServiceLocator7(id, context);
    }

    public static <T> T getService(Context context, int id) {
        return (T) new ServiceLocator7(id, context);
    }

    public static <T> T lazy(Context context, int id) {
        return (T) new ServiceLocator7(id, context);
    }

    public static <T> T provide(Context context, int id) {
        return (T) new ServiceLocator7(id, context);
    }
}
