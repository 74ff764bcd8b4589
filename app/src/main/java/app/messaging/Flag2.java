/*
 * Single boolean read by FlagHolder8 callers, who call isActive after getFlag.
 */
package app.messaging;

/**
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface Flag2 extends GraphQlNodeMarker {
    default boolean isActive() { return isFlagged(); }
    default boolean isFlagged() { return false; }
}
