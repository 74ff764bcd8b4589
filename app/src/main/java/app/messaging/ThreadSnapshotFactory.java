/*
 * Copies the fields of any implementing source into a new ThreadSnapshot. The reason supplied by
 * the caller replaces the source's own getReason, which is never read.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public interface ThreadSnapshotFactory {
    long getTimestamp();
    String getSnippet();
    Integer getSequence();
    String getReason();
    String getThreadKey();
    Long getExpiry();
    int getType();

    static ThreadSnapshot fromSource(ThreadSnapshotFactory source, String reason) {
        long timestamp = source.getTimestamp();
        String threadKey = source.getThreadKey();
        // Stops before any snapshot is allocated if the source has no thread key.
        Preconditions2.checkNotNull(threadKey);
        int type = source.getType();
        Integer sequence = source.getSequence();
        String snippet = source.getSnippet();
        Long expiry = source.getExpiry();
        // Every getter has been read by this point, so the new object is filled from local values
        // only.
        ThreadSnapshot factory = new ThreadSnapshot();
        factory.timestamp = timestamp;
        factory.reason = reason;
        factory.snippet = snippet;
        factory.sequence = sequence;
        factory.threadKey = threadKey;
        factory.type = type;
        factory.expiry = expiry;
        // store fence after the field writes
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return factory;
    }
}
