package app.messaging;

/**
 * A GraphQL node with: id, menu node holder.
 */
public interface MenuNodeWrapperApi extends GraphQlNodeMarker {
    String getId();

    MenuNodeHolderApi getMenuNodeHolder();
}
