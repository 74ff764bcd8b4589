package app.messaging;

/**
 * Node exposing an ArchiveConnection, which ArchiveItems wraps.
 */
public interface ArchiveEdges extends GraphQlNodeMarker {
    default ArchiveConnection getConnection() {
        return null;
    }

    default ArchiveConnection getMedia() {
        return null;
    }

    default ArchiveConnection getVideo() {
        return null;
    }
}
