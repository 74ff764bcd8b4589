package app.messaging;

/**
 * A GraphQL node that exposes one TextHolderProvider in the text chain.
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface TextProviderWrapper extends GraphQlNodeMarker {
    default TextHolderProvider getTextHolderProvider() { return getTextWrapper(); }
    default TextHolderProvider getTextWrapper() { return null; }
}
