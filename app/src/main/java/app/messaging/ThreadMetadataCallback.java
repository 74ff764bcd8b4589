package app.messaging;

/**
 * The listener that a social cue provider registers for a thread's metadata: kind 0 for the thread
 * metadata provider, kind 1 for the trailing label provider; owner is the provider.
 */
public final class ThreadMetadataCallback {
    public final Object owner;
    public final int kind;

    public ThreadMetadataCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
