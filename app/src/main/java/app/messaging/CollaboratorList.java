package app.messaging;

/**
 * A GraphQL node that holds an item's collaborators (ItemOptions reads it); it adds no field of
 * its own to the node.
 */
public interface CollaboratorList extends GraphQlNodeMarker {
}
