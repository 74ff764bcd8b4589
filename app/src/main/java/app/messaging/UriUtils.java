/*
 * Checks on URIs. An internal URI is one of the app's own deep links (the fb scheme and the
 * fb-messenger schemes), which the app handles itself.
 */
package app.messaging;

import android.net.Uri;

import java.util.Locale;

public abstract class UriUtils {
    public static boolean isInternalUri(Uri uri) {
        String scheme = uri.getScheme();
        if (scheme == null) {
            return false;
        }
        String lower = scheme.toLowerCase(Locale.ROOT);
        return lower.equals("fb") || lower.equals("fb-messenger") || lower.startsWith("fb-messenger-");
    }
}
