/*
 * Creates a ThreadFilter scoped to one FbUserSession and one ThreadKey per call.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

public interface ThreadSourceFactory3 {
    ThreadFilter create(FbUserSession fbUserSession, ThreadKey threadKey);
}
