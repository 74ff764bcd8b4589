package app.messaging;

/**
 * A GraphQL node with: action detail node, action node, card container.
 */
public interface ActionsLike extends GraphQlNodeMarker {
    ActionDetailLike getActionDetailNode();

    ActionLike getActionNode();

    CardContainer2 getCardContainer();
}
