package app.messaging;

/**
 * Node exposing an ArchiveConnection, which ArchiveItems wraps.
 */
public interface ArchiveEdges extends GraphQlNodeMarker {
    ArchiveConnection getConnection();

    default ArchiveConnection getMedia() {
        return null;
    }

    default ArchiveConnection getVideo() {
        return null;
    }
}
