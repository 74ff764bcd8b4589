package app.messaging;

/**
 * A node with its items node.
 */
public interface Compound extends GraphQlNodeMarker {
    ItemsNode getItemsNode();
}
