/*
 * Tells data URIs (scheme "data", the content inline in the URI) from the others.
 */
package app.messaging;

import android.net.Uri;

public final class DataUris {
    private DataUris() {
    }

    public static boolean isDataUri(Uri uri) {
        return uri != null && "data".equals(uri.getScheme());
    }
}
