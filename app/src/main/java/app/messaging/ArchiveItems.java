package app.messaging;

/**
 * Holds ArchiveEdges, two hops from the ArchiveConnection.
 */
public interface ArchiveItems extends GraphQlNodeMarker {
    ArchiveEdges getEdges();
}
