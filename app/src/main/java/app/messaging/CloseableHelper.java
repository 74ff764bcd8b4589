/*
 * Closing helpers that keep the failure that was already under way.
 */
package app.messaging;

import java.io.Closeable;

public final class CloseableHelper {
    private CloseableHelper() {
    }

    /** Closes closeable; a failure while closing is added to cause as suppressed. */
    public static void closeAndSuppress(Closeable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeError) {
            if (cause != null && cause != closeError) {
                cause.addSuppressed(closeError);
            }
        }
    }
}
