package app.messaging;

/**
 * A GraphQL node that exposes one ActionBundle; a type separate from SpanProvider.
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface SpanProvider3 extends GraphQlNodeMarker {
    default ActionBundle getActionBundle() { return getSpan(); }
    default ActionBundle getSpan() { return null; }
}
