package app.messaging;

/**
 * A GraphQL node with two independent primitive flags, hidden and locked.
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface FlagHolder22 extends GraphQlNodeMarker {
    default boolean isHidden() { return isFlagA(); }
    default boolean isFlagA() { return false; }

    default boolean isLocked() { return isFlagB(); }
    default boolean isFlagB() { return false; }
}
