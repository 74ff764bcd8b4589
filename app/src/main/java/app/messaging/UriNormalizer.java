/*
 * Normalizes a data URI before it is set on an intent.
 */
package app.messaging;

import android.net.Uri;

public final class UriNormalizer {
    private UriNormalizer() {
    }

    /** The URI with its scheme in lower case, as Intent.setDataAndNormalize does. */
    public static Uri normalize(Uri uri) {
        return uri.normalizeScheme();
    }
}
