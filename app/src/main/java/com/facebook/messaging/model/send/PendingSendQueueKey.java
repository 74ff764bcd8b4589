package com.facebook.messaging.model.send;

import com.facebook.messaging.model.threadkey.ThreadKey;

import java.util.Objects;

/**
 * Names one queue of messages waiting to be sent: the kind of send (a PendingSendType, kept as
 * Object while it is not in the build yet) and the thread. Two keys with the same kind and thread
 * name the same queue.
 */
public final class PendingSendQueueKey {
    public final Object sendType;
    public final ThreadKey threadKey;

    public PendingSendQueueKey(Object sendType, ThreadKey threadKey) {
        this.sendType = sendType;
        this.threadKey = threadKey;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PendingSendQueueKey)) return false;
        PendingSendQueueKey that = (PendingSendQueueKey) o;
        return Objects.equals(sendType, that.sendType) && Objects.equals(threadKey, that.threadKey);
    }

    @Override
    public int hashCode() {
        return Objects.hash(sendType, threadKey);
    }
}
