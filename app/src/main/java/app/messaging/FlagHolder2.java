package app.messaging;

/**
 * A GraphQL node with one primitive flag, so it can never be null.
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface FlagHolder2 extends GraphQlNodeMarker {
    default boolean isFlagged() { return isFlagSet(); }
    default boolean isFlagSet() { return false; }
}
