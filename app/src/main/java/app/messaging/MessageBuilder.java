/*
 * buildMessage returns null by default, so implementers need not override it and callers must
 * allow for null.
 */
package app.messaging;

import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.threadkey.ThreadKey;

public interface MessageBuilder {
    default Message buildMessage(ThreadKey threadKey, MessageThreadInfo threadInfo) {
        return null;
    }
}
