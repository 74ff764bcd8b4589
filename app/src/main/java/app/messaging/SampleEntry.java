package app.messaging;

/**
 * An entry's next links either the window or the pool, never both at once.
 */
public final class SampleEntry {
    public long timestampNanos;
    public SampleEntry next;
    public boolean shaken;

    public SampleEntry() {
    }

    public SampleEntry(int i) {
    }
}
