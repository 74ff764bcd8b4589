package app.messaging;

/**
 * Node interface with two strings, read through getValue and getId.
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface IdentifiedNodeModel extends GraphQlNodeMarker {
    default String getValue() { return getNodeType(); }
    default String getNodeType() { return getTitleText(); }
    default String getTitleText() { return null; }
    String getId();
}
