/*
 * Delivers either a File or an Exception through separate callbacks.
 */
package app.messaging;

import java.io.File;

public interface FileListener {
    void onException(Exception exc);

    void onFile(File file);
}
