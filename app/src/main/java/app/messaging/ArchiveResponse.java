package app.messaging;

/**
 * Top of a four-hop chain that ends at an ArchiveConnection.
 */
public interface ArchiveResponse extends GraphQlNodeMarker {
    default ArchiveData getData() {
        return null;
    }

    default ArchiveData getMediaParent() {
        return null;
    }

    default ArchiveData asEdgeRef() {
        return null;
    }
}
