package app.messaging;

/**
 * A GraphQL node with: text value node.
 */
public interface TextNodeInterface extends GraphQlNodeMarker {
    String getTextValueNode();
}
