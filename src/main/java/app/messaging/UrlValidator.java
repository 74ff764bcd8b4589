/*
 * Turns a raw string into a lowercase web host. parseHttpUrl keeps only http or https URIs after
 * ImageUrls normalization. getNormalizedHost lowercases the host, drops trailing dots and one
 * leading prefix, and accepts the result only if it matches hostPattern.
 */
package app.messaging;

import android.net.Uri;

import java.util.Iterator;
import java.util.List;

public abstract class UrlValidator {
    public static final List ignoredPrefixes = ProviderFactory.listOf("www.", "m.");
    public static final LinkFilter hostPattern = LayoutHelpers.newFromString("^[a-z0-9-]+(\\.[a-z0-9-]+)+$");

    public static final Uri parseHttpUrl(String str) {
        Uri parse;
        String normalizeOrNull = ImageUrls.normalizeOrNull(str);
        if (normalizeOrNull == null || (parse = Uri.parse(normalizeOrNull)) == null) {
            return null;
        }
        // The scheme check ignores case, so HTTPS passes; a missing scheme becomes null and fails.
        if (ListUtils.containsElement(SetFactory2.setOf("http", "https"), parse.getScheme() != null ? InternalHelpers.toLowerRoot(parse.getScheme()) : null)) {
            return parse;
        }
        return null;
    }

    public static final String getNormalizedHost(String str) {
        String host;
        Uri parseHttpUrl = parseHttpUrl(str);
        if (parseHttpUrl == null || (host = parseHttpUrl.getHost()) == null) {
            return null;
        }
        String trimTrailing = StringUtils.trimTrailing(InternalHelpers.toLowerRoot(host), '.');
        if (trimTrailing == null) {
            return null;
        }
        Iterator it = ignoredPrefixes.iterator();
        Object obj;
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            String prefix = (String) obj;
            Preconditions2.requireNonNullAt(prefix, 1);
            if (trimTrailing.startsWith(prefix)) {
                break;
            }
        }
        String str2 = (String) obj;
        if (str2 != null) {
            String removePrefix = StringUtils.removePrefix(str2, trimTrailing);
            if (removePrefix != null) {
                trimTrailing = removePrefix;
            }
        }
        if (hostPattern.matches(trimTrailing)) {
            return trimTrailing;
        }
        return null;
    }
}
