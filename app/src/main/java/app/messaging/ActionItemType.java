/*
 * ActionItemNode2 reads it from a tree and ActionTargetHolder from a model, under other names for
 * the same keys (getActionType for getActionLabel, getTarget for getAction): either name gives the
 * other.
 */
package app.messaging;

public interface ActionItemType extends GraphQlNodeMarker {
    default String getActionLabel() {
        return getActionType();
    }

    default String getActionType() {
        return getActionLabel();
    }

    default ActionType5 getAction() {
        return getTarget();
    }

    default ActionType5 getTarget() {
        return getAction();
    }
}
