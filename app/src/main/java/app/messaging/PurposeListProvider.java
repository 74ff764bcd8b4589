package app.messaging;

/**
 * The kind that its implementers (PurposeListModel) are; it asks nothing of them.
 */
public interface PurposeListProvider extends GraphQlNodeMarker {
}
