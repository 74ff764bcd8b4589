package app.messaging;

/**
 * A GraphQL node with: action details.
 */
public interface ActionHolderType extends GraphQlNodeMarker {
    ActionDetailsType getActionDetails();
}
