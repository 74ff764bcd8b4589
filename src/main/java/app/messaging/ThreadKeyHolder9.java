/*
 * Pairs a ThreadKey with a ThreadLink. The constructor takes the key first, and both are final.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;

public final class ThreadKeyHolder9 {
    public final ThreadLink link;
    public final ThreadKey key;

    public ThreadKeyHolder9(final ThreadKey threadKey, final ThreadLink link) {
        this.link = link;
        this.key = threadKey;
    }
}
