package app.messaging;

/**
 * A GraphQL node with a primary and a secondary string; StyleHolder uses it.
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface StringHolder extends GraphQlNodeMarker {
    default String getPrimaryString() { return getPrimaryText(); }
    default String getPrimaryText() { return null; }

    default String getSecondaryString() { return getSecondaryText(); }
    default String getSecondaryText() { return null; }
}
