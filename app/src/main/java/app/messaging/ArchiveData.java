package app.messaging;

/**
 * Holds ArchiveItems, three hops from the ArchiveConnection.
 */
public interface ArchiveData extends GraphQlNodeMarker {
    ArchiveItems getItems();
}
