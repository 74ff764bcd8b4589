/*
 * Classifies link strings by matching them against fixed regular expressions for one host, each
 * allowing an optional http or https scheme and an optional www prefix. isOpenInVibesUrl instead
 * checks two runtime config flags and a query parameter.
 */
package app.messaging;

import android.net.Uri;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

import java.util.regex.Pattern;

public abstract class UrlClassifier {
    public static final Pattern postPattern = Pattern.compile("^(https?:\\/\\/)?(www\\.)?meta\\.ai/@[a-zA-Z0-9_.-]+/post/[a-zA-Z0-9_-]+(?:[/?].*)?$");
    public static final Pattern requestPattern = Pattern.compile("^(https?:\\/\\/)?(www\\.)?meta\\.ai/@[a-zA-Z0-9_.-]+/request/[a-zA-Z0-9_-]+(?:[/?].*)?$");
    public static final Pattern mediaSharePattern = Pattern.compile("^(https?:\\/\\/)?(www\\.)?meta\\.ai/(media-share|share/m)/[a-zA-Z0-9_-]+(?:[/?].*)?$");
    /**
     * Accepts only a bare handle, optionally followed by one slash and a query, so any deeper path
     * fails here.
     */
    public static final Pattern profilePattern = Pattern.compile("^(https?:\\/\\/)?(www\\.)?meta\\.ai/@[a-zA-Z0-9_.-]+\\/?(?:\\?.*)?$");
    public static final Pattern sharePattern = Pattern.compile("^(https?:\\/\\/)?(www\\.)?meta\\.ai/share/[a-zA-Z0-9_-]+(?:[/?].*)?$");
    public static final Pattern shareAPattern = Pattern.compile("^(https?:\\/\\/)?(www\\.)?meta\\.ai/share/a/[a-zA-Z0-9_-]+(?:[/?].*)?$");
    public static final Pattern shareCPattern = Pattern.compile("^(https?:\\/\\/)?(www\\.)?meta\\.ai/share/c/[a-zA-Z0-9_-]+(?:[/?].*)?$");
    public static final Pattern sharePPattern = Pattern.compile("^(https?:\\/\\/)?(www\\.)?meta\\.ai/share/p/[a-zA-Z0-9_-]+(?:[/?].*)?$");

    /**
     * Also accepts the share/a, share/c, share/p and share/m forms, because the id segment may be
     * followed by further path. For example, "share/a/xyz" matches with "a" as the id.
     */
    public static final boolean isShareUrl(String url) {
        Preconditions2.checkParameterNotNull(url, 0);
        return sharePattern.matcher(url).matches();
    }

    public static final boolean isRequestUrl(String url) {
        Preconditions2.checkParameterNotNull(url, 0);
        return requestPattern.matcher(url).matches();
    }

    /**
     * The checks short-circuit in order, and the string is non-null after the precondition check.
     */
    public static final boolean isAnyMetaAiLink(String url) {
        Preconditions2.checkParameterNotNull(url, 0);
        return isPostUrl(url) ||
               isRequestUrl(url) ||
               mediaSharePattern.matcher(url).matches() ||
               profilePattern.matcher(url).matches() ||
               shareAPattern.matcher(url).matches() ||
               shareCPattern.matcher(url).matches() ||
               sharePPattern.matcher(url).matches() ||
               isShareUrl(url);
    }

    public static final boolean isPostUrl(String url) {
        Preconditions2.checkParameterNotNull(url, 0);
        return postPattern.matcher(url).matches();
    }

    public static final boolean isOpenInVibesUrl(String url) {
        Preconditions2.checkParameterNotNull(url, 0);
        MobileConfigUnsafeContext context = (MobileConfigUnsafeContext) MobileConfigProvider.getContext();
        // Both flags are read before the early return. The second flag gates everything, and the
        // first must also be set for a true result.
        boolean supportsExternal = context.B1R(72342191455938571L);
        boolean supportsVibes = context.B1R(72342191456200717L);

        if (!supportsVibes) {
            return false;
        }

        Uri uri = null;
        try {
            // Parse failures of these two exception types leave uri null, which makes the result
            // false.
            uri = UriParser.parse(url);
        } catch (SecurityException | UnsupportedOperationException e) {
        }

        if (uri != null) {
            String val = uri.getQueryParameter("open_in_vibes");
            // Boolean.parseBoolean is true only for "true" in any case. open_in_vibes=TRUE gives
            // true, while =1 or =yes gives false.
            if (val != null && Boolean.parseBoolean(val) && supportsExternal) {
                return true;
            }
        }

        return false;
    }
}
