/*
 * A GraphQL node that refers to an entry's root view (EntryRef2: getEntryRoot; ThreadLocationHolder:
 * getLocationNode), or null when it holds none.
 */
package app.messaging;

public interface EntryRefView extends GraphQlNodeMarker {
    default EntryRootView getEntryRoot() {
        return null;
    }

    default EntryRootView getLocationNode() {
        return null;
    }
}
