/*
 * Picks an id. A non-empty fbid argument is returned as is. Otherwise the url is parsed and its
 * "fbid" query parameter is returned, but only if it is non-empty and made only of digits. A
 * failed parse, an opaque URI, a missing value or any non-digit character gives null.
 */
package app.messaging;

import android.net.Uri;

public final class FbidExtractor {
    public static final FbidExtractor INSTANCE = new FbidExtractor(0);

    public FbidExtractor() {}

    public final String extractFbid(String url, String fbid) {
        Uri uri;
        if (fbid != null && fbid.length() > 0) {
            return fbid;
        }
        if (url == null || url.length() <= 0) {
            return null;
        }
        try {
            uri = UriParser.parse(url);
        } catch (SecurityException | UnsupportedOperationException unused) {
            uri = null;
        }
        // Android's Uri throws UnsupportedOperationException from getQueryParameter on opaque URIs
        // such as "mailto:x", so those are rejected before the lookup.
        if (uri == null || !uri.isHierarchical()) {
            return null;
        }
        String queryParameter = uri.getQueryParameter("fbid");
        if (queryParameter != null && queryParameter.length() > 0) {
            int length = queryParameter.length();
            int i = 0;
            // Character.isDigit also accepts non-ASCII digits. For example, "123a" fails at index
            // 3 and returns null, while "123" is returned unchanged.
            while (i < length) {
                if (Character.isDigit(queryParameter.charAt(i))) {
                    i++;
                } else {
                    return null;
                }
            }
            return queryParameter;
        }
        return null;
    }

    public FbidExtractor(int i) {}
}
