package app.messaging;

/**
 * A GraphQL node with: paginated list provider.
 */
public interface PaginatedListHolder2 extends GraphQlNodeMarker {
    PaginatedListProvider getPaginatedListProvider();
}
