package app.messaging;

/**
 * A node with its action node.
 */
public interface ActionHolderLike extends GraphQlNodeMarker {
    ListHolder72 getActionNode();
}
