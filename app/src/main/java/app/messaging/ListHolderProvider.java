package app.messaging;

/**
 * A GraphQL node that exposes one ListProvider2 and its rows.
 */
public interface ListHolderProvider extends GraphQlNodeMarker {
    ListProvider2 getListProvider();
}
