package app.messaging;

/**
 * Node interface pairing an id string with the ItemHeader2 returned by getUserCards.
 */
public interface IdentifiedHolder extends GraphQlNodeMarker {
    ItemHeader2 getUserCards();
    String getId();
}
