/*
 * A GraphQL node with a required id; entry and entry list default to null.
 */
package app.messaging;

public interface EntryHolder extends GraphQlNodeMarker {
    default Object getEntry() {
        return null;
    }

    String getId();
    default EntryList getEntryList() { return null; }
}
