/*
 * Node interface with two strings, an isEnabled boolean and an int count.
 */
package app.messaging;

/**
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface MediaCountEntry extends GraphQlNodeMarker {
    default String getFirst() { return getCounterLabel(); }
    default String getCounterLabel() { return null; }
    default String getSecond() { return getCounterKind(); }
    default String getCounterKind() { return null; }
    default boolean isEnabled() { return hasCount(); }
    default boolean hasCount() { return false; }
    int getCount();
}
