package app.messaging;

/**
 * A GraphQL node with one primitive visibility flag, so it can never be null.
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface VisibilityHolder extends GraphQlNodeMarker {
    default boolean isVisible() {
        return false;
    }

    default boolean hasVisibility() { return false; }

    default Visibility getVisibility() {
        return null;
    }
}
