/*
 * Groups a user session with data-source and sender collaborators and a label. All fields are
 * public, so callers read and write them directly.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class SessionConfig8 {
    public FbUserSession userSession;
    public ServiceLocator7 repository;
    public SessionDataSource dataSource;
    public SessionSender sender;
    public String label;
}
