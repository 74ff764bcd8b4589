package app.messaging;

/**
 * A GraphQL node with one reaction node.
 */
public interface ReactionProvider extends GraphQlNodeMarker {
    IdentifiedNodeModel getReaction();
}
