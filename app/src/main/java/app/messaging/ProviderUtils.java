/*
 * Reads the service behind a lazy provider as the type that the caller uses it as.
 */
package app.messaging;

import android.os.Handler;

public final class ProviderUtils {
    private ProviderUtils() {
    }

    /** The Handler that the provider gives. */
    public static Handler asHandler(LazyProvider4 provider) {
        return (Handler) LazyProvider4.resolveHandle(provider);
    }
}
