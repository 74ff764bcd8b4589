/*
 * Immutable pairing of a ThreadKey with a long id, usable wherever a ThreadMarker is expected.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;

public final class ThreadKeyAndId implements ThreadMarker {
    public final ThreadKey threadKey;
    public final long id;

    public ThreadKeyAndId(ThreadKey threadKey, long id) {
        this.threadKey = threadKey;
        this.id = id;
    }
}
