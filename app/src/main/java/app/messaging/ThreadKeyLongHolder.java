/*
 * Pairs a long id, zero by default, with a messaging ThreadKey.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;

public final class ThreadKeyLongHolder {
    public long id;
    public ThreadKey threadKey;
}
