package app.messaging;

/**
 * The kind that its implementers (OptionListModel) are; it asks nothing of them.
 */
public interface OptionListFields extends GraphQlNodeMarker {
}
