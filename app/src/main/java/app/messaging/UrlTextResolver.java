/*
 * Gives the text of a request's URI, or null when there is no URI.
 */
package app.messaging;

import android.net.Uri;

public final class UrlTextResolver {
    public static final UrlTextResolver INSTANCE = new UrlTextResolver();

    private UrlTextResolver() {
    }

    public String resolve(Uri uri) {
        return uri != null ? uri.toString() : null;
    }
}
