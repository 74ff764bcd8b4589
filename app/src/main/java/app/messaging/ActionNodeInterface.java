package app.messaging;

/**
 * A GraphQL node with: action kind and action name.
 */
public interface ActionNodeInterface extends GraphQlNodeMarker {
    String getActionKind();

    NameNodeInterface getActionName();
}
