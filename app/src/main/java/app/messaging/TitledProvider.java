/*
 * Node interface with title, id and name; ItemPairProvider returns it as the primary provider.
 */
package app.messaging;

/**
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface TitledProvider extends GraphQlNodeMarker {
    default String getTitle() { return getKind(); }
    default String getKind() { return null; }
    String getId();
    String getName();
}
