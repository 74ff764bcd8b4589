package app.messaging;

/**
 * A GraphQL connection's paging state: whether another page follows, and the cursor that asks
 * for it.
 */
public interface PageInfo extends GraphQlNodeMarker {
    boolean hasNextPage();

    String getEndCursor();
}
