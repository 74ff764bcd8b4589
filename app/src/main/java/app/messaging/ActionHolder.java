package app.messaging;

/**
 * A GraphQL node that exposes one ActionDetailNode (or, for a link item, its linked gaming status).
 */
public interface ActionHolder extends GraphQlNodeMarker {
    default ActionDetailNode getActionDetail() {
        return null;
    }
    default ListLike getAction() { return null; }
    default GamingStatusType getLink() {
        return null;
    }
}
