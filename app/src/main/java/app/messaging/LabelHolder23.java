package app.messaging;

/**
 * A GraphQL node with a single label string; a type separate from LabelSource.
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface LabelHolder23 extends GraphQlNodeMarker {
    String getLabel();

    default String getSummary() { return null; }
    default String getKind() { return null; }
}
