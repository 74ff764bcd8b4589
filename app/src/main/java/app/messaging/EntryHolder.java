package app.messaging;

/**
 * A GraphQL node that pairs an EntryNode with a string id.
 */
public interface EntryHolder extends GraphQlNodeMarker {
    default Object getEntry() {
        return null;
    }

    default String getId() {
        return null;
    }
    default EntryList getEntryList() { return null; }
}
