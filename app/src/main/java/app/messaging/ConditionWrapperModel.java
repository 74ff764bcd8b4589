package app.messaging;

/**
 * A GraphQL node with: condition.
 */
public interface ConditionWrapperModel extends GraphQlNodeMarker {
    ConditionModel getCondition();
}
