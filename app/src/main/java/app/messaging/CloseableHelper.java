/*
 * Closing helpers that keep the failure that was already under way (kotlin.io's closeFinally does the work).
 */
package app.messaging;

import java.io.Closeable;

import kotlin.io.CloseableKt;

public final class CloseableHelper {
    private CloseableHelper() {
    }

    /** Closes closeable; a failure while closing is added to cause as suppressed. */
    public static void closeAndSuppress(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
