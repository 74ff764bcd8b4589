/*
 * Deletes the thread named by a ThreadKey within the given FbUserSession.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

public interface ThreadDeleter {
    void delete(FbUserSession fbUserSession, ThreadKey threadKey);
}
