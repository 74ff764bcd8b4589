/*
 * File operations keyed by a String, covering delete, existence and readability checks, and
 * opening as an InputStream.
 */
package app.messaging;

import java.io.InputStream;

public interface HatchKitFactory {
    void deleteFile(String str);

    boolean checkFileExists(String str);

    boolean checkFileReadable(String str);

    InputStream openFile(String str);
}
