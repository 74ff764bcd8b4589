package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;

// -----------------------------------------------------------------------------
// Holds the key of a thread whose pending sheet has not been shown yet.
// Readers and writers synchronize on the holder.
//
public final class PendingThreadHolder {

    public ThreadKey pendingThreadKey;

    public PendingThreadHolder() {}

    /**
     * The int argument is ignored. Both constructors leave pendingThreadKey null.
     */
    public PendingThreadHolder(int i) {}
}
