package app.messaging;

/**
 * Two independent flags: live and seen.
 */
public interface StatusNode extends GraphQlNodeMarker {
    boolean isLive();
    default boolean isFlagged() { return false; }

    boolean isSeen();
    default boolean hasValue() { return false; }
}
