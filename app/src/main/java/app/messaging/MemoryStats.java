package app.messaging;

/**
 * A memory figure that a SizeRule sizes against: its byte count.
 */
public final class MemoryStats {
    public final long bytes;

    public MemoryStats(long bytes) {
        this.bytes = bytes;
    }
}
