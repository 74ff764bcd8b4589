/*
 * Pairs a thread key with a user key, as plain data with no behavior.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.user.model.UserKey;

public final class ThreadUserKeys {
    public ThreadKey threadKey;
    public UserKey userKey;
}
