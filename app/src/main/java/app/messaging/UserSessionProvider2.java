/*
 * The user session service (id 82373): the session of the signed-in user.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public interface UserSessionProvider2 {
    FbUserSession getCurrentSession();

    FbUserSession getUserSession();

    FbUserSession getSession();
}
