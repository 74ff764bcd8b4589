package app.messaging;

/**
 * A GraphQL node with: count summary, count.
 */
public interface CountLikeC extends GraphQlNodeMarker {
    String getCountSummary();

    int getCount();
}
