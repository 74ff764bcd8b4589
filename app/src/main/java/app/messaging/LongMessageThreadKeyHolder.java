/*
 * Bundles a long with a messaging Message and a ThreadKey; the object fields start null.
 */
package app.messaging;

import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class LongMessageThreadKeyHolder {
    public long time;
    public Message message;
    public ThreadKey threadKey;
}
