/*
 * Action applied to a thread, given both its ThreadKey and its MessageThreadInfo.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;

public interface ThreadAction2 {
    void apply(ThreadKey threadKey, MessageThreadInfo messageThreadInfo);
}
