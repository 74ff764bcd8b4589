/*
 * Resolves an effective port, appends a trailing slash to single-segment spaces paths, and checks
 * that a SecureWebView's current page matches the origin stored in its tag. The origin check uses
 * getPortOrDefault, so an implicit default port and the same explicit port compare equal.
 */
package app.messaging;

import android.net.Uri;

import com.facebook.secure.securewebview.SecureWebView;

public abstract class WebViewUrlsKt {
    public static final int getPortOrDefault(Uri uri) {
        int port = uri.getPort();
        // An explicit port is returned as is. Otherwise https maps to 443 and http to 80, ignoring
        // case, and any other or missing scheme gives -1.
        if (port != -1) {
            return uri.getPort();
        }
        String scheme = uri.getScheme();
        if (scheme != null && scheme.equalsIgnoreCase("https")) {
            return 443;
        }
        String scheme2 = uri.getScheme();
        if (scheme2 == null || !scheme2.equalsIgnoreCase("http")) {
            return -1;
        }
        return 80;
    }

    public static final String normalizeSpacesUrl(String str) {
        Object obj;
        try {
            obj = Uri.parse(str);
        } catch (Throwable th) {
            obj = MessagingHelpers2.wrapError(th);
        }
        // Input that fails to parse is returned unchanged.
        if (ResultUnwrapper.extractError(obj) != null) {
            return str;
        }
        Uri uri = (Uri) obj;
        String path = uri.getPath();
        if (path == null || !path.startsWith("/spaces/v2/") || path.endsWith("/")) {
            return str;
        }
        String strSuffixAfter = StringUtils.suffixAfter("/spaces/v2/", path);
        // Only one non-empty segment after /spaces/v2/ gets a slash appended, so /spaces/v2/abc
        // becomes /spaces/v2/abc/. Both /spaces/v2/a/b and /spaces/v2/abc/ come back unchanged,
        // and rebuilding from the parsed Uri keeps its query.
        if (strSuffixAfter.length() != 0 && !StringUtils.containsChar(strSuffixAfter, '/')) {
            Uri.Builder builderBuildUpon = uri.buildUpon();
            builderBuildUpon.path(StringUtils2.concatStrings(path, "/"));
            return ColorUtils2.buildUriString(builderBuildUpon);
        }
        return str;
    }

    public static final boolean isSecureSameOrigin(SecureWebView secureWebView) {
        String string;
        Uri uri;
        Object tag = secureWebView.getTag();
        WebViewTag webViewTag = tag instanceof WebViewTag ? (WebViewTag) tag : null;
        if (webViewTag == null || webViewTag.webConfig == null || (string = webViewTag.originUrl) == null || !ComposeHelpers.regionMatchesIgnoreCase("https://", string, true)) {
            return false;
        }
        String url = secureWebView.getUrl();
        if (url == null) {
            return false;
        }
        Uri uri2 = null;
        try {
            uri = UriParser.parse(url);
        } catch (SecurityException | UnsupportedOperationException unused) {
            uri = null;
        }
        if (uri == null) {
            return false;
        }
        try {
            uri2 = UriParser.parse(string);
        } catch (SecurityException | UnsupportedOperationException unused2) {
        }
        if (uri2 == null) {
            return false;
        }
        String scheme = uri.getScheme();
        String host = uri.getHost();
        return (scheme == null || host == null || !scheme.equalsIgnoreCase(uri2.getScheme()) || !host.equalsIgnoreCase(uri2.getHost()) || getPortOrDefault(uri) != getPortOrDefault(uri2)) ? false : true;
    }
}
