/*
 * Returns the string unchanged only if it parses to a URI that matches the URL patterns while a
 * config flag is on; otherwise it returns null.
 */
package app.messaging;

import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;

public abstract class ShareTargetResolver {
    public static final String validateUri(final FbUserSession fbUserSession, final String s) {
        Preconditions2.checkNotNullValue(fbUserSession);
        if (s != null) {
            Uri parse = null;
            try {
                // A SecurityException or UnsupportedOperationException during parsing is
                // swallowed, and the null result still goes to the pattern check.
                parse = UriParser.parse(s);
            }
            catch (SecurityException | UnsupportedOperationException ex) {}
            if (HorizonWeelUrlPatterns.matches(parse)) {
                if (CoroutineErrors.isEnabled(MobileConfigProvider.getUnsafeConfig(), 72342118441494398L)) {
                    return s;
                }
            }
        }
        return null;
    }
}
