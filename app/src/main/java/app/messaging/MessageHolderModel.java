package app.messaging;

/**
 * Holder interface returning a ChangeListProvider and an UpdatedDateProvider side by side.
 */
public interface MessageHolderModel extends GraphQlNodeMarker {
    default ChangeListProvider getChangeList() {
        return null;
    }
    default UpdatedDateProvider getUpdatedDate() {
        return null;
    }

    default ChangeListProvider getChanges() {
        return null;
    }
    default UpdatedDateProvider getUpdatedDateHolder() { return null; }
    default UpdatedDateProvider getUpdatedDateProvider() { return null; }
}
