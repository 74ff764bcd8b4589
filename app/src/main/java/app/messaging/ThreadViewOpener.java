package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

/**
 * Opens a thread's view for a session; source names the surface that opened it.
 */
public interface ThreadViewOpener {
    void openThread(FbUserSession session, ThreadKey threadKey, String source);
}
