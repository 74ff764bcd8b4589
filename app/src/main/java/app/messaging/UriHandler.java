/*
 * Interface deciding whether a Uri can be handled and exposing a string key; implementers must
 * define equals and hashCode.
 */
package app.messaging;

import android.net.Uri;

public interface UriHandler {
    boolean canHandle(Uri uri);

    String getKey();

    @Override
    boolean equals(Object obj);

    @Override
    int hashCode();
}
