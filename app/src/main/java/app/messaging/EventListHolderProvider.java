package app.messaging;

/**
 * The kind that its implementers (ActionHolderModel) are; it asks nothing of them.
 */
public interface EventListHolderProvider extends GraphQlNodeMarker {
}
