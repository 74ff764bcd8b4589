package app.messaging;

/**
 * A GraphQL node with: snapshot source.
 */
public interface SnapshotHolder extends GraphQlNodeMarker {
    SnapshotSource2 getSnapshotSource();
}
