/*
 * Upload callback where onStart takes no arguments and readStream receives an InputStream.
 */
package app.messaging;

import java.io.InputStream;

public interface UploadCallback2 {
    void onStart();

    void readStream(InputStream inputStream);
}
