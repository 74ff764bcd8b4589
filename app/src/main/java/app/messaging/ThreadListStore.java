package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

/**
 * Holds one user session reference, null until assigned.
 */
public final class ThreadListStore {
    public FbUserSession foaUserSession;
}
