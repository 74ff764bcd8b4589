package app.messaging;

/**
 * Holds ArchiveItems, three hops from the ArchiveConnection.
 */
public interface ArchiveData extends GraphQlNodeMarker {
    default ArchiveItems getItems() {
        return null;
    }

    default ArchiveItems getMediaOuter() {
        return null;
    }

    default ArchiveItems asNodeRef() {
        return null;
    }
}
