package app.messaging;

/**
 * A GraphQL node with: condition node.
 */
public interface ConditionContainerModel extends GraphQlNodeMarker {
    ConditionWrapperModel getConditionNode();
}
