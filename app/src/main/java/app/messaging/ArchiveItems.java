package app.messaging;

/**
 * Holds ArchiveEdges, two hops from the ArchiveConnection.
 */
public interface ArchiveItems extends GraphQlNodeMarker {
    default ArchiveEdges getEdges() {
        return null;
    }

    default ArchiveEdges getMediaNode() {
        return null;
    }

    default ArchiveEdges asNodeRef() {
        return null;
    }
}
