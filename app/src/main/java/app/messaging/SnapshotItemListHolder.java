package app.messaging;

/**
 * A GraphQL node with: snapshot item list.
 */
public interface SnapshotItemListHolder extends GraphQlNodeMarker {
    SnapshotItemList getSnapshotItemList();
}
