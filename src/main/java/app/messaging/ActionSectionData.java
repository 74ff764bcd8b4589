package app.messaging;

/**
 * A GraphQL node with: action.
 */
public interface ActionSectionData extends GraphQlNodeMarker {
    ActionHolderData getAction();
}
