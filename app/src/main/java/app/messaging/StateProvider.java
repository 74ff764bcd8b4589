package app.messaging;

/**
 * A GraphQL node that exposes a FlagHolder22 with hidden and locked flags.
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface StateProvider extends GraphQlNodeMarker {
    default FlagHolder22 getFlagHolder() { return getState(); }
    default FlagHolder22 getState() { return null; }

    default VisibilityHolder getVisibility() {
        return null;
    }
}
