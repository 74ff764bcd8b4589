package app.messaging;

/**
 * Node interface pairing an id string with the ItemHeader2 returned by getUserCards.
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface IdentifiedHolder extends GraphQlNodeMarker {
    default ItemHeader2 getUserCards() { return null; }
    String getId();
}
