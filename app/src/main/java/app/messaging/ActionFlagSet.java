package app.messaging;

/**
 * A GraphQL node with: action source, action type, reversible, silent.
 */
public interface ActionFlagSet extends GraphQlNodeMarker {
    ActionSource getActionSource();

    ActionType getActionType();

    boolean isReversible();

    boolean isSilent();
}
