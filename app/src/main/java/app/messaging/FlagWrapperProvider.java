package app.messaging;

/**
 * The outermost flag link: wrapper, then provider, then FlagHolder2.
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface FlagWrapperProvider extends GraphQlNodeMarker {
    default FlagProvider2 getFlagProvider() { return getFlagHolder(); }
    default FlagProvider2 getFlagHolder() { return null; }
    default FlaggedNodeProvider getFlaggedItemWrapper() { return null; }
}
