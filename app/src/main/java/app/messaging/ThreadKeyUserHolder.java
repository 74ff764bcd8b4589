/*
 * Groups a ThreadKey, a User and an untyped Object value in writable fields.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.user.model.User;

public final class ThreadKeyUserHolder {
    public ThreadKey threadKey;
    public User user;
    public Object value;
}
