package app.messaging;

/**
 * Node exposing an ArchiveConnection, which ArchiveItems wraps.
 */
public interface ArchiveEdges extends GraphQlNodeMarker {
    ArchiveConnection getConnection();
}
