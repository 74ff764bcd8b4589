package app.messaging;

/**
 * A GraphQL node that exposes one ActionBundle; SpanProvider3 and SpanProvider6 have the same
 * shape.
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface SpanProvider extends GraphQlNodeMarker {
    default ActionBundle getActionBundle() { return getSpan(); }
    default ActionBundle getSpan() { return null; }
}
