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
        return getActionSource();
    }

    /** The same child as getLink, as LayoutNode3 names it (same key); null for the nodes that have none. */
    default GamingStatusType getActionSource() {
        return null;
    }
}
