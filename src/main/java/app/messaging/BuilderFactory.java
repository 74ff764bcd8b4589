/*
 * Makes the ThreadSyncState that a delta applicator edits for one thread: each state reads the
 * given thread view and writes its edits back under the sync flags this factory was given.
 */
package app.messaging;

public final class BuilderFactory {
    public final ThreadSyncFlags flags;

    public BuilderFactory(ThreadSyncFlags flags) {
        this.flags = flags;
    }

    /** A new sync state over the thread view that the delta loaded. */
    public ThreadSyncState newBuilder(Object threadView) {
        return new ThreadSyncState(this.flags, (ThreadView) threadView);
    }

    public ThreadSyncState createSyncState(Object threadView) {
        return newBuilder(threadView);
    }

    public ThreadSyncState createThreadSyncState(Object threadView) {
        return newBuilder(threadView);
    }

    public ThreadSyncState newSyncState(Object threadView) {
        return newBuilder(threadView);
    }

    public ThreadSyncState createDeltaBuilder(Object threadView) {
        return newBuilder(threadView);
    }

    public ThreadSyncState writerFor(Object threadView) {
        return newBuilder(threadView);
    }

    public ThreadSyncState create(Object threadView) {
        return newBuilder(threadView);
    }
}
