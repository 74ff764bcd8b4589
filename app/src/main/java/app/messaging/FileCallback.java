/*
 * Callback receiving a java.io.File through the single method handleFile.
 */
package app.messaging;

import java.io.File;

public interface FileCallback {
    void handleFile(File file);
}
