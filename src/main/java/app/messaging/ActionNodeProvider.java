package app.messaging;

/**
 * A GraphQL node that exposes one ActionNode.
 */
public interface ActionNodeProvider extends GraphQlNodeMarker {
    ActionNode getAction();
}
