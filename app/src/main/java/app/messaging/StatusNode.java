package app.messaging;

/**
 * Two independent flags: live and seen.
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface StatusNode extends GraphQlNodeMarker {
    default boolean isLive() { return isFlagged(); }
    default boolean isFlagged() { return false; }

    default boolean isSeen() { return hasValue(); }
    default boolean hasValue() { return false; }
}
