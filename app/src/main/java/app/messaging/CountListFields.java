package app.messaging;

/**
 * The kind that its implementers (CountListModel3) are; it asks nothing of them.
 */
public interface CountListFields extends GraphQlNodeMarker {
}
