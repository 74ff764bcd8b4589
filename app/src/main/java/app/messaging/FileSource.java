package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

/**
 * The source of a screen's files, for one user session.
 */
public class FileSource {
    public final FbUserSession userSession;

    public FileSource(FbUserSession userSession) {
        this.userSession = userSession;
    }
}
