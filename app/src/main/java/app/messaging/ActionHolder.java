package app.messaging;

/**
 * A GraphQL node that exposes one ActionDetailNode.
 */
public interface ActionHolder extends GraphQlNodeMarker {
    default ActionDetailNode getActionDetail() {
        return null;
    }
    default ListLike getAction() { return null; }
}
