package app.messaging;

/**
 * Holder interface returning a ChangeListProvider and an UpdatedDateProvider side by side.
 */
public interface MessageHolderModel extends GraphQlNodeMarker {
    ChangeListProvider getChangeList();
    UpdatedDateProvider getUpdatedDate();
}
