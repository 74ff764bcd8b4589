/*
 * Turns an image URI into a shorter key string, chosen by the kind of URI. CDN URIs are passed
 * through stripQuery and then UrlKeys.toKey. Path-based URIs keep scheme, authority and path, and
 * authority-based URIs keep scheme and authority. Any other URI reduces to its scheme, and a null
 * URI gives null.
 */
package app.messaging;

import android.net.Uri;

import java.util.List;

public final class ImageUriNormalizer {
    /**
     * Matches only values of exactly eight hexadecimal digits, in either case.
     */
    public static final LinkFilter EIGHT_HEX_PATTERN = new LinkFilter("^[0-9A-Fa-f]{8}$");
    public final LazyProvider4 settingsProvider = ProviderFactory.lazy(82373);

    public String normalize(Uri uri) {
        if (uri == null) {
            return null;
        }
        if (UriSchemes.isCdnUri(uri)) {
            Uri build;
            Uri normalized = UriSchemes.stripQuery(uri);
            Preconditions2.checkExpressionNotNull(normalized);
            SessionHolder2.resolve(this.settingsProvider.provider);
            // Keeps a well-formed "oe" parameter when the config flag is on
            if (CoroutineErrors.getBoolean(MobileConfigProvider.getConfig(), 36311783827574480L)) {
                List<String> queryParameters = uri.getQueryParameters("oe");
                Preconditions2.checkNotNull(queryParameters);
                // Only the first "oe" value counts: for "?oe=1a2B3c4D&oe=x" the value 1a2B3c4D
                // passes and is appended again, while "oe=123" or no oe at all leaves the stripped
                // URI unchanged.
                String str = (String) ListUtils2.firstOrNull(queryParameters);
                if (str == null || !EIGHT_HEX_PATTERN.matches(str)) {
                    build = normalized;
                } else {
                    build = normalized.buildUpon().appendQueryParameter("oe", str).build();
                    Preconditions2.checkNotNull(build);
                }
            } else {
                build = normalized;
            }
            // toKey receives the stripped URI string, with oe re-added when it was kept.
            return UrlKeys.toKey(build.toString());
        } else if (UriSchemes.isPathBasedUri(uri)) {
            String scheme = uri.getScheme();
            String authority = uri.getAuthority();
            String path = uri.getPath();
            StringBuilder builder = CollectionUtils2.newBuilder();
            CollectionUtils2.appendAll(scheme, "://", authority, builder);
            return CollectionUtils2.appendAndBuild(path, builder);
        } else if (!UriSchemes.isAuthorityBasedUri(uri)) {
            // All such URIs of one scheme share a single key, and a relative URI has no scheme, so
            // it yields null.
            return uri.getScheme();
        } else {
            String scheme2 = uri.getScheme();
            String authority2 = uri.getAuthority();
            StringBuilder builder2 = CollectionUtils2.builderOf(scheme2);
            builder2.append("://");
            return CollectionUtils2.appendAndBuild(authority2, builder2);
        }
    }
}
