package app.messaging;

/**
 * A GraphQL node with: node a.
 */
public interface ChildHolderA extends GraphQlNodeMarker {
    UserListView getNodeA();
}
