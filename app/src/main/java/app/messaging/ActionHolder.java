package app.messaging;

/**
 * A GraphQL node that exposes one ActionDetailNode.
 */
public interface ActionHolder extends GraphQlNodeMarker {
    ActionDetailNode getActionDetail();
    default ListLike getAction() { return null; }
}
