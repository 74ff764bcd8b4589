package app.messaging;

/**
 * Top of a four-hop chain that ends at an ArchiveConnection.
 */
public interface ArchiveResponse extends GraphQlNodeMarker {
    ArchiveData getData();
}
