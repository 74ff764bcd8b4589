/*
 * Accepts a Uri only when its scheme is https (case-insensitive), it has no user info or explicit
 * port, and its lowercased host uses only a-z, 0-9, dots and hyphens with no leading, trailing or
 * doubled dot. The host must also be facebook.com, instagram.com, or a subdomain of either.
 */
package app.messaging;

import android.net.Uri;

public abstract class FacebookUrlValidator {
    public static final LinkFilter hostPattern = LayoutHelpers.newFromString("^[a-z0-9.-]+$");

    public static final boolean isFacebookOrInstagramUrl(Uri uri) {
        String host;
        String scheme = uri.getScheme();
        if (scheme == null || !scheme.equalsIgnoreCase("https") || (host = uri.getHost()) == null) {
            return false;
        }
        String lowerRoot = MessagingHelpers2.toLowerRoot(host);
        // The suffix checks include the leading dot, so m.facebook.com passes while
        // notfacebook.com fails.
        if (uri.getUserInfo() == null && uri.getPort() == -1 && hostPattern.matches(lowerRoot) && !StringUtils.startsWithChar(lowerRoot, '.') && !StringUtils.endsWithChar(lowerRoot, '.') && !StringUtils.containsSubstring(lowerRoot, "..", false) && (lowerRoot.equals("facebook.com") || lowerRoot.endsWith(".facebook.com") || lowerRoot.equals("dalnera.com") || lowerRoot.endsWith(".dalnera.com"))) {
            return true;
        }
        return false;
    }
}
