/*
 * Start callback plus onRead, which may throw IOException to its caller.
 */
package app.messaging;

import java.io.IOException;

public interface IOListener {
    void onRead() throws IOException;

    void onStart();
}
