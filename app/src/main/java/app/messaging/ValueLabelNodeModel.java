package app.messaging;

/**
 * A GraphQL node with: tag label, value.
 */
public interface ValueLabelNodeModel extends GraphQlNodeMarker {
    String getTagLabel();

    String getValue();
}
