package app.messaging;

/**
 * A GraphQL node that pairs an EntryNode with a string id.
 */
public interface EntryHolder extends GraphQlNodeMarker {
    EntryNode getEntry();

    String getId();
    default ButtonContainer getButtonContainer() { return null; }
    default EntryList getEntryList() { return null; }
}
