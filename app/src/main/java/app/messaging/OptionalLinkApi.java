package app.messaging;

/**
 * A node with its link node.
 */
public interface OptionalLinkApi extends GraphQlNodeMarker {
    LinkApi getLinkNode();
}
