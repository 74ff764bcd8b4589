package app.messaging;

/**
 * A GraphQL node with: action group.
 */
public interface ActionGroupFields extends GraphQlNodeMarker {
    ActionFields3 getActionGroup();
}
