package app.messaging;

/**
 * A GraphQL node with: action group.
 */
public interface ActionGroupHolder extends GraphQlNodeMarker {
    ActionHolder getActionGroup();
}
