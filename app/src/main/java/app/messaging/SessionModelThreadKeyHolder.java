package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

/**
 * Fields:
 *   userSession: FbUserSession
 *   model: ThreadRecord
 *   threadKey: ThreadKey
 */
public final class SessionModelThreadKeyHolder {
    /**
     * Session, model and thread key start null, and each is set on its own.
     */
    public FbUserSession userSession;
    public ThreadRecord model;
    public ThreadKey threadKey;
}
