package app.messaging;

/**
 * Node interface that returns two strings, read through getLeft and getRight.
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface PairLike extends GraphQlNodeMarker {
    default String getLeft() { return getText(); }
    default String getText() { return null; }
    default String getRight() { return getDescription(); }
    default String getDescription() { return null; }
}
