package app.messaging;

/**
 * The kind that its implementers (PurposeGroupModel) are; it asks nothing of them.
 */
public interface PurposeGroupProvider extends GraphQlNodeMarker {
}
