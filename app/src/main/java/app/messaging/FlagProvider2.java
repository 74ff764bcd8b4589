package app.messaging;

/**
 * A GraphQL node that exposes one FlagHolder2 and its flag.
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface FlagProvider2 extends GraphQlNodeMarker {
    default FlagHolder2 getFlagHolder() { return getFlag(); }
    default FlagHolder2 getFlag() { return null; }
}
