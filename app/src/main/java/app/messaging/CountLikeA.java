package app.messaging;

/**
 * A GraphQL node with: count summary, count.
 */
public interface CountLikeA extends GraphQlNodeMarker {
    String getCountSummary();

    int getCount();
}
