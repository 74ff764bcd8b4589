package app.messaging;

/**
 * Options for parsing a URI, as bit flags (0: none).
 */
public final class UriOptions {
    public final int flags;

    public UriOptions(int flags) {
        this.flags = flags;
    }
}
