/*
 * Checks a Uri against a user session and answers with a boolean.
 */
package app.messaging;

import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;

public interface UriAccessCheck {
    boolean check(Uri uri, FbUserSession fbUserSession);
}
