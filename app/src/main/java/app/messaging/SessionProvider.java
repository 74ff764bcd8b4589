/*
 * Supplies an FbUserSession through a single getter; lambda-compatible.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public interface SessionProvider {
    FbUserSession getUserSession();
}
