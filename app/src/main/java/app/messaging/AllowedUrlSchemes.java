/*
 * Fixed-size list of five URL scheme prefixes, each ending in "://", including https and http.
 */
package app.messaging;

import java.util.Arrays;
import java.util.List;

public abstract class AllowedUrlSchemes {
    public static final List allowedUrlSchemes = Arrays.asList(
            "fb://",
            "fb-messenger://",
            "instagram://",
            "https://",
            "http://"
    );
}
