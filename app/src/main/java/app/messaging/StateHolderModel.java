package app.messaging;

/**
 * A GraphQL node with: state node.
 */
public interface StateHolderModel extends GraphQlNodeMarker {
    StateNodeModel getStateNode();
}
