package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;

/**
 * Pairs a ThreadKey reference with a boolean flag that starts false.
 */
public final class ThreadCacheState {
    public boolean flag;
    public ThreadKey threadKey;
}
