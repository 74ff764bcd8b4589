/*
 * Builds deduplication keys for deep-link URIs, and gives each tracker an insertion-ordered set
 * for keys already seen.
 */
package app.messaging;

import android.net.Uri;

import dalvik.annotation.optimization.NeverInline;

import java.util.LinkedHashSet;

public final class DeepLinkTracker {
    public static final LinkTrackerDefaults defaultInstance = new LinkTrackerDefaults(0);
    public final LinkedHashSet seenKeys = StdHelpers.newLinkedSet();

    @NeverInline
    public DeepLinkTracker() {
    }

    // Key of the form "<lower-case host>|<id query parameter>", or null if either part is missing
    public static final String buildDeepLinkKey(String str) {
        Uri parseUri = UriParser.parse(str);
        if (parseUri == null) {
            return null;
        }
        String host = parseUri.getHost();
        String key = null;
        if (host != null) {
            String normalizedHost = TextOps.lowerCase(host);
            String queryParameter = parseUri.getQueryParameter("id");
            // An id parameter that is present but empty counts as missing, so "?id=" also yields
            // null.
            if (!(queryParameter == null || queryParameter.length() == 0)) {
                key = BooleanUtils2.concatThreeStrings(normalizedHost, "|", queryParameter);
            }
        }
        return key;
    }
}
