package app.messaging;

/**
 * A GraphQL node with: actions.
 */
public interface ActionNode14Api extends GraphQlNodeMarker {
    ProfileRefData getActions();
}
