package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

/**
 * Gives the drawable resource that shows a row's icon for a session.
 */
public interface IconResolver {
    int resolve(FbUserSession session, IconRowModel icon);
}
