package app.messaging;

import android.net.Uri;

import java.util.Locale;
import kotlin.text.RegexOption;

public abstract class CartUrls {
    /**
     * Matches paths starting with checkouts/, optionally after one numeric segment, e.g.
     * /123/checkouts/abc.
     */
    public static final LinkFilter checkoutsPathPattern = LayoutHelpers.newFromString("^/(?:\\d+/)?checkouts/");
    /**
     * Matches checkout thank-you pages such as /123/checkouts/x/thank_you, or any numeric orders
     * path.
     */
    public static final LinkFilter thankYouPathPattern = LayoutHelpers.newFromString("^/(?:\\d+/)?checkouts/.+/thank[_-]you/?$|^/\\d+/orders/");
    /**
     * Case-insensitive: /checkout, optionally after a locale prefix such as /en/ or /fr-ca/, with
     * an optional trailing slash.
     */
    public static final LinkFilter checkoutPathPattern = ResultWrapper.compile("^/(?:[a-z]{2}(?:-[a-z]{2,4})?/)?checkout/?$", RegexOption.IGNORE_CASE);

    /**
     * Returns null for empty input, for a parse failure, for a non-https scheme, for a missing
     * host, or for any path other than /cart/add.
     */
    public static final Uri parseCartAddUri(String str) {
        if (str == null || str.length() == 0) {
            return null;
        }
        Uri uri = null;
        try {
            uri = UriParser.parse(str);
        }
        catch (SecurityException | UnsupportedOperationException ignored) {
        }

        if (uri == null || !"https".equalsIgnoreCase(uri.getScheme())) {
            return null;
        }
        String host = uri.getHost();
        if ((host == null || host.length() == 0) || !"/cart/add".equals(uri.getPath())) {
            return null;
        }
        return uri;
    }

    public static final String getReturnToPath(Uri uri) {
        String returnToParam = uri.getQueryParameter("return_to");
        if (returnToParam == null) {
            return null;
        }
        int length = returnToParam.length();
        // Only single-slash rooted paths pass, so //host forms, which would name another
        // authority, are rejected.
        if (length == 0 || !returnToParam.startsWith("/") || returnToParam.startsWith("//")) {
            return null;
        }
        // Reject control characters, spaces, DEL and backslashes
        for (int index = 0; index < length; index++) {
            char c = returnToParam.charAt(index);
            if (Preconditions2.compareToSpace(c) <= 0 || c == '\u007f' || c == '\\') {
                return null;
            }
        }
        Uri returnToUri = null;
        try {
            returnToUri = UriParser.parse(returnToParam);
        }
        catch (SecurityException | UnsupportedOperationException ignored) {
        }
        // The path is accepted only when it parses with neither a scheme nor an authority; the
        // query and fragment are dropped, e.g. /cart?x=1 gives /cart.
        if (returnToUri != null && returnToUri.getScheme() == null && returnToUri.getEncodedAuthority() == null) {
            return returnToUri.getPath();
        }
        return null;
    }

    public static final boolean isCartAddFromHost(Uri uri, String storeHost) {
        if (uri == null) {
            return false;
        }
        String path = uri.getPath();
        if (!"/cart/add".equals(path)) {
            return false;
        }
        String host = uri.getHost();
        return isSameHost(host, storeHost);
    }

    public static final boolean isSameHost(String host, String str2) {
        if (host == null) {
            return false;
        }
        Locale locale = Locale.ROOT;
        // Both hosts are lowercased with Locale.ROOT and go through the same withPrefix call. An
        // empty result, or a null second host, yields false.
        String normalizedHost = StringUtils.withPrefix("www.", host.toLowerCase(locale));
        if (normalizedHost == null || normalizedHost.isEmpty()) {
            return false;
        }

        String normalizedOther = str2 != null ? StringUtils.withPrefix("www.", str2.toLowerCase(locale)) : null;
        return normalizedHost.equals(normalizedOther);
    }
}
