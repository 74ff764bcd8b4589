package app.messaging;

/**
 * The kind that its implementers (CountHolderModel) are; it asks nothing of them.
 */
public interface CountHolderProvider extends GraphQlNodeMarker {
}
