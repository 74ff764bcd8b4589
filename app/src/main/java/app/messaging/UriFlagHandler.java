/*
 * Handles a Uri paired with a boolean flag.
 */
package app.messaging;

import android.net.Uri;

public interface UriFlagHandler {
    void handle(boolean persistent, Uri uri);
}
