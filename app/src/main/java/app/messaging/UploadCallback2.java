/*
 * Upload callback where onStart takes no arguments and readStream receives an InputStream.
 */
package app.messaging;

import java.io.InputStream;

/**
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface UploadCallback2 {
    default void onStart() { }

    default void readStream(InputStream inputStream) { onUploadSucceeded(inputStream); }
    default void onUploadSucceeded(InputStream inputStream) { }

    default void onUploadFailed() { }
}
