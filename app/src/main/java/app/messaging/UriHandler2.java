/*
 * Handles an Android Uri that arrives with a UriCallback, and returns nothing.
 */
package app.messaging;

import android.net.Uri;

public interface UriHandler2 {
    void handle(Uri uri, UriCallback uriCallback);
}
