package app.messaging;

/**
 * A GraphQL node with: actions node.
 */
public interface ActionsHolderLike extends GraphQlNodeMarker {
    ActionsLike getActionsNode();
}
