package app.messaging;

/**
 * A GraphQL node with: snapshot item list holder.
 */
public interface SnapshotItemListSource extends GraphQlNodeMarker {
    SnapshotItemListHolder getSnapshotItemListHolder();
}
