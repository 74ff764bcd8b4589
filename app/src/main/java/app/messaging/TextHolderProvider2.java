package app.messaging;

/**
 * A GraphQL node that exposes one TextHolder2.
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface TextHolderProvider2 extends GraphQlNodeMarker {
    default TextHolder2 getTextHolder() { return null; }

    default String getText() { return null; }
}
