package app.messaging;

/**
 * The kind that its implementers (PurposeHolderModel) are; it asks nothing of them.
 */
public interface PurposeHolderProvider extends GraphQlNodeMarker {

    default PurposeListProvider getPurpose() {
        return null;
    }
}
