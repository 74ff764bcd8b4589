/*
 * Called on join with a user session, a ThreadKey and a long timestamp.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

public interface ThreadJoiner {
    void onJoin(FbUserSession value, ThreadKey threadKey, long timestamp);
}
