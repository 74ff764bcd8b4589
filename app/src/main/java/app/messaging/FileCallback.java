/*
 * Callback receiving a java.io.File through the single method handleFile.
 */
package app.messaging;

import java.io.File;

/**
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface FileCallback {
    default void handleFile(File file) { onFileReady(file); }
    default void onFileReady(File file) { }
}
