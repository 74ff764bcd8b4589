/*
 * A GraphQL node with an action, its link edge, link and type; only getAction defaults to null.
 */
package app.messaging;

public interface ActionNodeProvider extends GraphQlNodeMarker {
    default ActionNode getAction() {
        return null;
    }

    LocationOwner getLinkEdge();

    EndpointProvider getActionLink();

    String getActionType();
}
