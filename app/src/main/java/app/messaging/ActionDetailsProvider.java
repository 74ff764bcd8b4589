package app.messaging;

/**
 * A node that holds an action's details.
 */
public interface ActionDetailsProvider extends GraphQlNodeMarker {
    ActionDetails getActionDetails();
}
