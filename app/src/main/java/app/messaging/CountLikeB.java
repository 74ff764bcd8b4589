package app.messaging;

/**
 * A GraphQL node with: count summary, count.
 */
public interface CountLikeB extends GraphQlNodeMarker {
    String getCountSummary();

    int getCount();
}
