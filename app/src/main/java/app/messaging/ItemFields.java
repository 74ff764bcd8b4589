package app.messaging;

/**
 * A GraphQL node with: link node, id node, id.
 */
public interface ItemFields extends GraphQlNodeMarker {
    LinkFields3 getLinkNode();

    IdFields2 getIdNode();

    String getId();
}
