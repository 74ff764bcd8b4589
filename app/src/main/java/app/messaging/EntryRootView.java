package app.messaging;

/**
 * A GraphQL node with one field, which some models read as getEntryNode and others as
 * getLocationItem (the same field), so each name hands on to the other.
 */
public interface EntryRootView extends GraphQlNodeMarker {
    default EntryNodeView getEntryNode() {
        return getLocationItem();
    }

    default EntryNodeView getLocationItem() {
        return getEntryNode();
    }
}
