package app.messaging;

/**
 * A GraphQL node that exposes one VisibilityHolder and its flag.
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface VisibilityProvider extends GraphQlNodeMarker {
    default VisibilityHolder getVisibilityHolder() { return getVisibility(); }
    default VisibilityHolder getVisibility() { return null; }
}
