package app.messaging;

/**
 * A GraphQL node with: snapshot.
 */
public interface SnapshotSource2 extends GraphQlNodeMarker {
    IdHolder42 getSnapshot();
}
