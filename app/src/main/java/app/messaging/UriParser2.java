/*
 * Parses URI strings for the app's links (help pages, deep links, media URLs) into android.net.Uri.
 * The OrNull forms give null for a null or empty string instead of parsing it.
 */
package app.messaging;

import android.net.Uri;

public final class UriParser2 {
    private UriParser2() {}

    public static Uri parse(String uriString) {
        return Uri.parse(uriString);
    }

    public static Uri parseUri(String uriString) {
        return Uri.parse(uriString);
    }

    public static Uri parseOrNull(String uriString) {
        if (uriString == null || uriString.isEmpty()) {
            return null;
        }
        return Uri.parse(uriString);
    }
}
