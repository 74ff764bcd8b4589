package app.messaging;

/**
 * A GraphQL node with: count summary, count.
 */
public interface CountLikeD extends GraphQlNodeMarker {
    String getCountSummary();

    int getCount();
}
