package app.messaging;

/**
 * A GraphQL node with: menu node list.
 */
public interface MenuNodeHolderApi extends GraphQlNodeMarker {
    MenuNodeListApi getMenuNodeList();
}
